/*
 * Shows a non-cancellable success dialog for an appointment. initView turns dateString into a
 * display start time and writes a message naming the work and that time. It also fills a second
 * styled text that tells the user where to find the QR code. Tapping the fail_know card dismisses
 * the dialog and then calls refreshData on the MineSetingAppointmentAty passed to the constructor.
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
import com.alnevio.nft.utlis.DateUtlis

class CaptureSuccessAppDilaog(
    val activity: MineSetingAppointmentAty, val titleString: String,
    val dateString: String, val contentStr: String
) : AppBaseDialogFragment() {
    var mContentView: View? = null
    override fun getLayoutId(): Int {
        return R.layout.capture_appoint_success_dialog;
    }

    override fun initParams() {
        setAnimStyle(R.style.UpAppTheme_Dialog)
    }


    override fun initView(contentView: View) {
        setShowBottomEnable(false)
        setShowAtLeftEnable(true)
        setCancelOnTouchOutSide(false)
        mContentView = contentView;
        val titleTv = contentView.findViewById<TextView>(R.id.title_tv)
        val knowButton = contentView.findViewById<CardView>(R.id.fail_know)
        // dateString is expected in the DateUtlis.yyyy_MM_ddHHmmss pattern. It is parsed to a long
        // and formatted again with yyyyAMM_ddHHmmss, so only the display format changes.
        var time = DateUtlis.parseToLong(dateString, DateUtlis.yyyy_MM_ddHHmmss);
        var beginTimeText = DateUtlis.formatDate(DateUtlis.yyyyAMM_ddHHmmss, time);
        titleTv.setText("恭喜你获得《${titleString}》作品的优先购买/领取权,您可以在${beginTimeText} 开始购买/领取。")

        // On every tap, dismiss runs first and refreshData runs after it, in that order.
        knowButton.setOnClickListener {
            dismiss();
            activity.refreshData();
        }
        var tvContentTv = contentView.findViewById<TextView>(R.id.tv_content)
        // Only the four appended runs carry spans: 「设置」 and 「我的预约」 in bold white, the dash in
        // white at normal weight, and the closing sentence in up_80white at normal weight. The
        // leading plain string keeps the TextView's default style.
        tvContentTv.setText(
            "同时您可以在 ".addSpan(
                "「设置」",
                listOf(
                    ColorSpan(Color.WHITE),
                    StyleSpan(Typeface.BOLD),
                )
            ).addSpan(
                " - ",
                listOf(
                    ColorSpan(Color.WHITE),
                    StyleSpan(Typeface.NORMAL),
                )
            ).addSpan(
                "「我的预约」",
                listOf(
                    ColorSpan(Color.WHITE),
                    StyleSpan(Typeface.BOLD),
                )
            ).addSpan(
                " 中找到这个二维码，并分享给更多的人。",
                listOf(
                    ColorSpan(contentView.resources.getColor(R.color.up_80white)),
                    StyleSpan(Typeface.NORMAL),
                )
            )
        );

    }
}
