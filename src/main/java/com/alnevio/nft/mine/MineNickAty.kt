/*
 * Edits the user's nickname. A TextWatcher copies the edit field into `nickname`, and the field is
 * prefilled with the server nickname or a phone-based fallback. Tapping save sends `nickname` to
 * the profile edit call only when it is non-empty, and a success closes the screen.
 */
package com.alnevio.nft.mine

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView

import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.base.BaseActivityX
import com.garlenia.choose.type.view.LoadingDialog
import com.garlenia.choose.type.view.TitleBar
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.databinding.ActivityMyUsernameViewBinding
import com.alnevio.nft.utlis.showShortToast

class MineNickAty : BaseActivityX<ActivityMyUsernameViewBinding, MyNicknameViewModel>() {


    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Mirrors the edit field, updated both by the watcher and after the prefill.
     */
    var nickname = ""

    var avatarUrl = ""

    override fun init() {

        // Read from the "data" extra; `!!` needs extras to be present.
        avatarUrl = intent.extras!!.getString("data", "")

        findViewById<AppCompatEditText>(R.id.edit_nickname).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Keeps `nickname` in step with every edit, so save always reads the current text.
                nickname = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })



        findViewById<TitleBar>(R.id.titleBar).setOnLeftClick {
            finish()
        }

        findViewById<CardView>(R.id.save_view).setOnClickListener {
            // If the field is empty, a tap does nothing and shows no message.
            if (nickname.isNotEmpty()){
                getUpdate()
            }
        }
        // Runs after the watcher is registered, so the watcher also sees the prefilled setText.
        getMineUserInfo()
    }

    fun getMineUserInfo(){
        ApiServer.getMineUserInfo({
            if (it.user.userDetails.nickName.isNotEmpty()){
                findViewById<AppCompatEditText>(R.id.edit_nickname).setText(it.user.userDetails.nickName)
                nickname = findViewById<AppCompatEditText>(R.id.edit_nickname).text.toString()
            }else if (it.user.userDetails.mobile.isNotEmpty()){
                // show the last four digits of the phone number
                val phone= it.user.userDetails.mobile.substring(it.user.userDetails.mobile.length-4,it.user.userDetails.mobile.length)
                findViewById<AppCompatEditText>(R.id.edit_nickname).setText("用户"+phone)
                nickname = findViewById<AppCompatEditText>(R.id.edit_nickname).text.toString()
            }

        }, {

        })
    }

    fun getUpdate(){
        loadingDialog.show("上传中")
        // The first argument, the avatar URL slot, is empty; after finish(), MineJcAty's onResume
        // fetches and shows the new name.
        ApiServer.getEditUserInfoData(
            "",nickname,{
                loadingDialog.dismiss()
                finish()
            },{
                loadingDialog.dismiss()
                showShortToast(application,it.msg!!)
            }
        )
    }



    override fun obtainViewModel(): MyNicknameViewModel = MyNicknameViewModel(application)

    override fun getLayoutId(): Int = R.layout.activity_my_username_view


    override fun obtainViewModelId(): Int = BR.viewModel


}
