/*
 * View model for the login screen. It holds the agreement flag and the typed phone number as
 * LiveData, and it opens the user agreement and privacy policy pages in the web viewer through the
 * activity passed in.
 */
package com.alnevio.nft.home.login

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.alnevio.nft.binding.commend.BindingCommand
import com.alnevio.nft.binding.commend.BindingConsumer
import com.alnevio.nft.router.ARouter

class LoginViewModel(val app: Application, val mActivityX: AppCompatActivity) : AndroidViewModel(app) {
    var onAgreeBoolean = MutableLiveData<Boolean>()
    var phoneLiveData = MutableLiveData<String>()
    /**
     * Binding command that copies each text change from the bound field into phoneLiveData.
     */
    var searchTextChanged = BindingCommand(BindingConsumer { s: String -> phoneLiveData.value = s })

    init {
        // Starts as false, so observers see a non-null value before any change.
        onAgreeBoolean.value = false
    }

    fun onEnterClick() {
        mActivityX.finish()
    }

    fun onWebUrl() {
        ARouter.openWebShow(
            mActivityX,
            "https://image.example/privacy/user.html",
            "用户协议",
            ""
        )
    }

    fun onAgreeView() {
        ARouter.openWebShow(
            mActivityX,
            "https://image.example/privacy/privacy.html?xxxx",
            "隐私政策",
            ""
        )
    }

    override fun onCleared() {
        super.onCleared()
    }

}
