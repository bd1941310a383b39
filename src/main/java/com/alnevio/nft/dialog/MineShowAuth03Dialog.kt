/*
 * Final step of account cancellation: shows when the pending cancellation ends and, on confirm,
 * calls the cancellation API while a loading dialog is shown. On success it deletes the stored
 * token and user data, calls AppManager.finishActivity and opens the phone login screen; on error
 * it only hides the loading dialog.
 */
package com.alnevio.nft.dialog

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.base.AppManager
import com.garlenia.choose.type.base.app.AppBaseDialogFragment
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.garlenia.choose.type.view.LoadingDialog
import com.alnevio.nft.R
import com.alnevio.nft.router.ARouter
import com.alnevio.nft.utlis.DateUtlis

class MineShowAuth03Dialog(val activity: AppCompatActivity) : AppBaseDialogFragment() {

    var mContentView: View? = null

    /**
     * Built on first use with the constructor activity, not the fragment's context.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(activity)
    }

    override fun initParams() {
        setAnimStyle(R.style.UpAppTheme_Dialog)
    }

    override fun initView(contentView: View) {
        setShowBottomEnable(false)
        setShowAtLeftEnable(true)
        setReceiveTouch(true)
        mContentView = contentView
        // The deadline from DateUtlis.getSenvenDayTime is padded with spaces and wrapped in a
        // colored font tag, then rendered as HTML.
        contentView.findViewById<TextView>(R.id.tishi_tv).text = Html.fromHtml("注销流程已开始，截止到<font color=\"#FE6026\">"+" "+DateUtlis.getSenvenDayTime()+" "+"</font>之前，只要您重新登录本App， 即可放弃当前注销流程")
        contentView.findViewById<TextView>(R.id.auth03_ok_dd).setOnClickListener {
            // The request starts before dismiss, so its callbacks run after this dialog is gone
            // and rely only on activity and loadingDialog.
            getLoginCancellationData()
            dismiss()
        }
    }

    fun getLoginCancellationData() {
        loadingDialog.show("loading...")
        // The token is deleted before the user record, then the screen stack changes.
        ApiServer.getLoginCancellationData(
            onSuc = {
                loadingDialog.dismiss()
                //清理本地token
                BaseKeyStore.deleteToken()
                //清理本地数据
                BaseKeyStore.deleteUser()
                AppManager.finishActivity()
                ARouter.openPhoneLoginAty(activity)
            },
            onError = {
                loadingDialog.dismiss()
            })
    }

    override fun getLayoutId(): Int = R.layout.mine_zhuxiao_auth03_dialog
}
