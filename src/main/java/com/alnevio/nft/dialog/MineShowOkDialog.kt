/*
 * Shows a confirmation dialog that lists account-removal terms as numbered paragraphs. Each
 * paragraph is built as an HTML string, with key phrases wrapped in font color tags, and
 * Html.fromHtml turns those tags into colored spans. The activity passed to the constructor
 * supplies the string resources, the context for the agreement web page and the fragment manager
 * for the next dialog. Confirming hands the flow on to MineShowAuth02Dialog and closes this one,
 * while cancelling only closes it.
 */
package com.alnevio.nft.dialog

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.garlenia.choose.type.base.app.AppBaseDialogFragment
import com.alnevio.nft.R
import com.alnevio.nft.router.ARouter

class MineShowOkDialog(val dialogActivity: AppCompatActivity) : AppBaseDialogFragment() {
    /**
     * Set in initView and null before that runs, which is why the cancel lookup uses !!.
     */
    var mContentView: View? = null

    override fun getLayoutId(): Int {
        return R.layout.mine_zhuxiao_auth_dialog
    }

    override fun initParams() {
        setAnimStyle(R.style.UpAppTheme_Dialog)
    }

    override fun initView(contentView: View) {
        setShowBottomEnable(false)
        setShowAtLeftEnable(true)
        setCancelOnTouchOutSide(false)
        mContentView = contentView

        mContentView!!.findViewById<CardView>(R.id.zhuxiao_cancel).setOnClickListener {
            dismiss()
        }

        val text2 = StringBuilder()
            .append("1.注销账户")
            .append("<font color=\"#FE6026\">").append("不是退出登录").append("</font>")
            .append(",是指完全删除您在本应用的所有记录。\n")
            .toString()
        // In HTML a trailing "\n" counts as whitespace, so the line break between paragraphs comes
        // from the separate TextViews, not from the text.
        contentView.findViewById<TextView>(R.id.auth_tishi01).text = Html.fromHtml(
            text2
        )

        val text3 = StringBuilder()
            .append("2.这些记录包括您的注册信息,认证信息、名称、头像、以及")
            .append("<font color=\"#FE6026\">").append("您所购买的任何NFT商品").append("</font>")
            .append("等。\n")
            .toString()
        contentView.findViewById<TextView>(R.id.auth_tishi02).text = Html.fromHtml(
            text3
        )

        val text4 = StringBuilder()
            .append("3.注销成功后,上述资料均")
            .append("<font color=\"#FE6026\">").append("不可找回").append("</font>")
            .append("。\n")
            .toString()
        contentView.findViewById<TextView>(R.id.auth_tishi03).text = Html.fromHtml(
            text4
        )

        val coolingOffText : String = "4.为了保障您的权益,我们为注销设置了7天冷静期,您确认注销后,7个自然天内," +
                "只要您再次登录本App,我们即视为您放弃注销流程。\n"
        // This paragraph has no tags but still goes through Html.fromHtml, so it is rendered the
        // same way as the styled ones.
        contentView.findViewById<TextView>(R.id.auth_tishi04).text = Html.fromHtml(coolingOffText)


        // The resource string is inserted into the markup unescaped, so any HTML characters in it
        // are interpreted as tags.
        val msg = dialogActivity.resources.getString(R.string.zhuxiao_auth)
        val text5 = "5.如果您选择开启注销，即视为您同意我们的"+
                        "<font color=\"#14E9FE\">" +msg+"</font>"
        contentView.findViewById<TextView>(R.id.auth_tishi05).text = Html.fromHtml(text5)
        // The listener is on the whole TextView, so tapping anywhere in paragraph 5 opens the
        // agreement page, not only the colored link text.
        contentView.findViewById<TextView>(R.id.auth_tishi05).setOnClickListener {
            ARouter.openWebShow(
                dialogActivity,
                "https://image.nft.example/privacy/cancel.html",
                "用户注销协议",
                ""
            )
        }


        // The next dialog is shown on the activity's fragment manager before this one is
        // dismissed, so showing it does not depend on this fragment still being attached.
        contentView.findViewById<CardView>(R.id.auth01_ok).setOnClickListener {
            val dialog = MineShowAuth02Dialog(dialogActivity)
            val manager = dialogActivity.supportFragmentManager
            dialog.show(manager)
            dismiss()
        }

        // Replaces the cancel listener set earlier with one that has the same dismiss behaviour.
        contentView.findViewById<CardView>(R.id.zhuxiao_cancel).setOnClickListener {
            dismiss()
        }

    }

}
