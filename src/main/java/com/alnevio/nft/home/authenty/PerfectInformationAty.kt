/*
 * Collects a name and ID number, shows the stored phone number masked, and submits card type, ID,
 * phone and name through ApiServer.getPlatformData. Two text watchers copy the edit fields into
 * properties. They keep the submit image enabled only while both fields are non-empty. On success
 * the form panel is swapped for the finish panel, and the stored user is marked as authenticated
 * and saved. On failure the loading dialog closes and ARouter.openPerfectInformationAty is called
 * with this activity.
 */
package com.alnevio.nft.home.authenty

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.base.BaseActivityX
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.garlenia.choose.type.view.LoadingDialog
import com.garlenia.choose.type.view.TitleBar
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.databinding.ActivityPerfectInformationViewBinding
import com.alnevio.nft.router.ARouter

class PerfectInformationAty : BaseActivityX<ActivityPerfectInformationViewBinding, AuthInformationViewModel>() {
/**
 * Created on first use in getPlatformData and dismissed by both of its callbacks.
 */
private val loadingDialog by lazy {  LoadingDialog(this)}

    /**
     * Sent unchanged as the card type, since nothing in this class reassigns it.
     */
    var  cardType: String ="1"
    /**
     * idCard and personName start empty and are updated only by the watchers, so submission waits
     * until both fields hold text.
     */
    var  idCard:String  =""
    var  mobile: String =""
    var  personName: String  =""

    override fun init() {
        // Every step is forced non-null, so a missing user, user or userDetails throws here.
        mobile =  BaseKeyStore.getUser()!!.user!!.userDetails!!.mobile

        findViewById<FrameLayout>(R.id.renzheng_one).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.renzheng_finish).visibility = View.GONE
        // Keeps the first three characters and everything from index 7 on, so 13812345678 shows as
        // 138****5678. A number shorter than seven characters makes subSequence throw.
        findViewById<TextView>(R.id.tv_phone).text = mobile.subSequence(0, 3).toString() + "****" + mobile.subSequence(7, mobile.length)


        findViewById<TitleBar>(R.id.titleBar).setOnLeftClick { finish() }


        findViewById<EditText>(R.id.edit_name).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }


            // The enable check also reads idCard, which the other watcher sets. Both watchers must
            // apply the same rule, or the button state would depend on which field was edited
            // last.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 0) {
                    personName = ""
                } else {
                    personName = s.toString()
                }

                if (idCard.isNotEmpty() && personName.isNotEmpty()) {
                    findViewById<ImageView>(R.id.information_tv).isEnabled = true
                    findViewById<ImageView>(R.id.information_tv).setBackgroundResource(R.mipmap.wnashan_edit_release)
                } else {
                    findViewById<ImageView>(R.id.information_tv).isEnabled = false
                    findViewById<ImageView>(R.id.information_tv).setBackgroundResource(R.mipmap.wanshan_edit)
                }

            }
        })

        findViewById<EditText>(R.id.edit_idcard).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }


            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 0) {
                    idCard = ""
                } else {
                    idCard = s.toString()
                }

                if (idCard.isNotEmpty() && personName.isNotEmpty()) {
                    findViewById<ImageView>(R.id.information_tv).isEnabled = true
                    findViewById<ImageView>(R.id.information_tv).setBackgroundResource(R.mipmap.wnashan_edit_release)
                } else {
                    findViewById<ImageView>(R.id.information_tv).isEnabled = false
                    findViewById<ImageView>(R.id.information_tv).setBackgroundResource(R.mipmap.wanshan_edit)
                }

            }
        })



        // Watchers fire only on text changes, so the image is disabled here to cover the empty
        // starting state.
        findViewById<ImageView>(R.id.information_tv).isEnabled = false
        findViewById<ImageView>(R.id.information_tv).setOnClickListener {
           getPlatformData()
        }

        findViewById<ImageView>(R.id.auth_finish).setOnClickListener {
            finish()
        }
    }



     /**
      * Uses whatever the watchers last stored; the two callbacks are the only places the loading
      * dialog is dismissed.
      */
     fun     getPlatformData(){
            loadingDialog.show("加载中")
         ApiServer.getPlatformData(cardType, idCard, mobile, personName, {
            loadingDialog.dismiss()
             findViewById<FrameLayout>(R.id.renzheng_one).visibility = View.GONE
             findViewById<RelativeLayout>(R.id.renzheng_finish).visibility = View.VISIBLE
             // Reads the stored user again, sets its auth flag and saves it back, so later reads
             // of BaseKeyStore see the verified state.
             val user = BaseKeyStore.getUser()!!
             user.user.userDetails.auth = true
             BaseKeyStore.saveUser(user)

         }, {
            // Dismissing before routing means the dialog is closed on the failure path as well as
            // on success.
            loadingDialog.dismiss()
             ARouter.openPerfectInformationAty(mActivity!!)
         })
     }




    /**
     * Builds the view model from this activity's application and the base class's mActivity.
     */
    override fun obtainViewModel(): AuthInformationViewModel {
        return AuthInformationViewModel(application, mActivity!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_perfect_information_view
    }

    override fun obtainViewModelId(): Int {
        return BR.viewModel
    }
}
