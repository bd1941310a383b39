/*
 * Splash screen that applies ImmersionBar styling, then posts a task with 2000 to
 * UpThreadPools.postOnQueue. That task starts MainActivity and finishes the splash, so Back does
 * not return to it.
 */
package com.alnevio.nft.home

import android.content.Intent
import com.garlenia.choose.type.base.BaseActivity
import com.garlenia.choose.type.base.UpThreadPools
import com.gyf.immersionbar.ImmersionBar
import com.alnevio.nft.MainActivity
import com.alnevio.nft.R

class SplashAty : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun init() {
        ImmersionBar.with(this@SplashAty).init()
        UpThreadPools.postOnQueue(2000) {
            val intnet = Intent(this@SplashAty, MainActivity::class.java)
            startActivity(intnet)
            finish()
        }
    }

}
