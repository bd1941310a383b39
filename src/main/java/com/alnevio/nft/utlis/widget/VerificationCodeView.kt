/*
 * A numeric EditText capped at six characters, whose watcher calls the listener each time the text
 * reaches that full length.
 */
package com.alnevio.nft.utlis.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** Input of the 6-digit SMS code: hands the code to [onInputListener] once all digits are in. */
class VerificationCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    /**
     * Receives the full text. Set it before typing finishes, since a code already complete when
     * the listener is assigned is not reported.
     */
    var onInputListener: ((String?) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // The length filter keeps typed or pasted text from going past CODE_LENGTH, so the
        // equality check below serves as the completion test.
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Deleting and retyping the last digit reports the code again.
                if (s.length == CODE_LENGTH) onInputListener?.invoke(s.toString())
            }
        })
    }

    private companion object {
        const val CODE_LENGTH = 6
    }
}
