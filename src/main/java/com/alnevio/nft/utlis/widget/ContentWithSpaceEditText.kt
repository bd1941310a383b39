package com.alnevio.nft.utlis.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Phone number field that groups the 11 digits as "138 1234 5678" while typing (verifyMobile
 * strips the spaces again).
 */
class ContentWithSpaceEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        filters = arrayOf(InputFilter.LengthFilter(13))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val digits = s.toString().replace(" ", "")
                val spaced = StringBuilder()
                digits.forEachIndexed { i, c ->
                    if (i == 3 || i == 7) spaced.append(' ')
                    spaced.append(c)
                }
                if (spaced.toString() != s.toString()) {
                    // the replace below calls back here once more, with the text already grouped
                    s.replace(0, s.length, spaced)
                }
            }
        })
    }
}
