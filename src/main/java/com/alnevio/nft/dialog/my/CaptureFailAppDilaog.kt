/*
 * Shows a non-cancellable failure dialog. initView finds the message TextView and the fail_know
 * card, fills the message from the constructor's title and failure text according to code, and
 * makes the card close the dialog. The layout and the enter animation style are supplied through
 * the getLayoutId and initParams overrides.
 */
package com.alnevio.nft.dialog.my

import android.graphics.Color
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.drake.spannable.addSpan
import com.drake.spannable.span.ColorSpan
import com.garlenia.choose.type.base.app.AppBaseDialogFragment
import com.alnevio.nft.R
import com.alnevio.nft.mine.MineSetingAppointmentAty

class CaptureFailAppDilaog(
    val activity: MineSetingAppointmentAty, val mTitleStr: String, val failString: String,
    val code: Int
) : AppBaseDialogFragment() {
    var mContentView: View? = null
    override fun getLayoutId(): Int {
        return R.layout.capture_fail_dialog;
    }

    override fun initParams() {
        setAnimStyle(R.style.UpAppTheme_Dialog)
    }


    override fun initView(contentView: View) {
        setShowBottomEnable(false)
        setShowAtLeftEnable(true)
        // Outside touches are turned off; the fail_know card's listener below is what calls
        // dismiss.
        setCancelOnTouchOutSide(false)
        mContentView = contentView;
        val failTv = contentView.findViewById<TextView>(R.id.tishi_tv)
        val knowButton = contentView.findViewById<CardView>(R.id.fail_know)
        // Code 411 shows the failure text alone, without the title prefix
        if (code != 411) {
            // For any code other than 411, the text starts from an empty string and gets two
            // styled runs: the title in 《》 in bold white, then failString in up_fawhite at normal
            // weight. For example, title A and failure text x read 《A》x.
            failTv.setText("".addSpan(
                "《${mTitleStr}》",
                listOf(
                    ColorSpan(Color.WHITE),
                    StyleSpan(Typeface.BOLD),
                )
            ).addSpan(
                failString,
                listOf(
                    ColorSpan(contentView.resources.getColor(R.color.up_fawhite)),
                    StyleSpan(Typeface.NORMAL)
                ))
            )
        } else {
            failTv.setText(failString)
        }

        knowButton.setOnClickListener { dismiss() }
    }
}
