/*
 * Shows the agreement dialog, whose text carries tappable titles that open the user agreement and
 * privacy policy in a web page. Agreeing stores the consent flag and starts an XUpdate update
 * check. Disagreeing closes it and opens ProtocolNextDialog, whose agree button shows a fresh
 * ProtocolDialog, so the user can go back and forth between the two until a choice ends it. The
 * host activity is read from the fragment, not from the constructor argument.
 */
package com.alnevio.nft.dialog.agree

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garlenia.choose.type.base.app.AppBaseDialogFragment
import com.garlenia.choose.type.constants.UpConstant
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.alnevio.nft.MainActivity
import com.alnevio.nft.R
import com.alnevio.nft.router.ARouter
import com.alnevio.nft.utlis.ClickSpan
import com.xuexiang.xupdate.XUpdate

/**
 * The constructor argument is never read, so callers may pass the host or nothing.
 */
class ProtocolDialog(@Suppress("UNUSED_PARAMETER") host: MainActivity? = null) : AppBaseDialogFragment() {

    // The host, so a copy re-created after a rotation has it too.
    val mainActivity by lazy { requireActivity() as MainActivity }

    override fun initParams() {
        setAnimStyle(R.style.XUpdate_Dialog)
        //设置底部显示
        setShowBottomEnable(false)
        setCancelOnTouchOutSide(false)
        setMargin(52f)
    }

    override fun initView(contentView: View) {

        val protocol = contentView.context.getString(R.string.proctrol_content)
        // Each title must appear in the string resource, since indexOf returns -1 otherwise and
        // setSpan rejects a negative start.
        val userProtocolIndex = protocol.indexOf("《未来数藏用户服务协议》", 0)
        val privacyIndex = protocol.indexOf("《未来数藏隐私保护政策》", 0)
        // Finds the title followed by a full stop, which can be the same occurrence found above,
        // and then two spans cover the same characters. Example: a match at 40 with the
        // 13-character title plus stop gives a span from 40 to 52, which leaves the stop at 52
        // out.
        val privacyPeriodIndex = protocol.indexOf("《未来数藏隐私保护政策》。", 0)
        val tvProtocol = contentView.findViewById<TextView>(R.id.tvProtocol)
        val style = SpannableString(protocol)
        style.setSpan(
            ClickSpan(ContextCompat.getColor(contentView.context, R.color.color_14E9FE)
            ) {
                ARouter.openWebShow(
                    contentView.findViewById<TextView>(R.id.tvProtocol).context, "https://image.nft.example/privacy/user.html",
                    "用户协议",""
                )
            },
            userProtocolIndex,
            userProtocolIndex + "《未来数藏用户服务协议》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        style.setSpan(
            ClickSpan(ContextCompat.getColor(contentView.context, R.color.color_14E9FE)
            ) {
                ARouter.openWebShow(
                    contentView.findViewById<TextView>(R.id.tvProtocol).context, "https://image.nft.example/privacy/privacy.html?xxxx",
                    "隐私政策",""
                )
            },
            privacyIndex,
            privacyIndex + "《未来数藏隐私保护政策》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // the trailing full stop is left out of the clickable span
        style.setSpan(
            ClickSpan(ContextCompat.getColor(contentView.context, R.color.color_14E9FE)
            ) {
                ARouter.openWebShow(
                    contentView.findViewById<TextView>(R.id.tvProtocol).context, "https://image.nft.example/privacy/privacy.html?xxxx",
                    "隐私政策","")
            },
            privacyPeriodIndex,
            privacyPeriodIndex + "《未来数藏隐私保护政策》。".length -1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvProtocol.text = style
        // LinkMovementMethod routes taps in the text to the clickable spans, and the transparent
        // highlight keeps a tapped title from being shaded.
        tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        tvProtocol.highlightColor=(Color.TRANSPARENT)
        contentView.findViewById<TextView>(R.id.tvAgree).setOnClickListener {
            BaseKeyStore.saveProtocol(true)
            // mainActivity is first resolved on this tap, while the fragment is attached, so
            // requireActivity succeeds and the cast needs the host to be MainActivity.
            val param = UpConstant.BASE_URL + "/nft-api/app/update?deviceType=1"
            XUpdate.newBuild(mainActivity)
                .updateUrl(param).update()
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.tvDisagree).setOnClickListener {
            dismiss()
            // The second prompt: its agree shows this dialog again, its disagree closes the app.
            val next = ProtocolNextDialog()
            next.setOnclickListener(object : ProtocolNextDialog.OnClickProtoColListener {
                // A new instance is shown, because this one has already been dismissed.
                override fun onCallBack() = ProtocolDialog(mainActivity).show(mainActivity.supportFragmentManager)
            })
            next.show(mainActivity.supportFragmentManager)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_protocol
    }


}
