/*
 * Starts the app's screens from any Context through one-call helpers that each build an explicit
 * Intent for a fixed Activity and launch it at once. Some helpers carry a string: openMineJcAty
 * and openMineNickNameAty put it under the extra key "data", and openAddressAty puts it under
 * "address". Only openLoginAty adds FLAG_ACTIVITY_NEW_TASK, which Android needs when the Context
 * is not an Activity.
 */
package com.alnevio.nft.router

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alnevio.nft.home.authenty.FailPerfectInformationAty
import com.alnevio.nft.home.login.PhoneLoginAty
import com.alnevio.nft.mine.AsForAboutAty
import com.alnevio.nft.mine.MineAuthCodeAty
import com.alnevio.nft.mine.MineJcAty
import com.alnevio.nft.mine.MineNickAty
import com.alnevio.nft.mine.MineSetingAppointmentAty
import com.alnevio.nft.mine.MyAddressAty
import com.alnevio.nft.web.WebBrowserActivity

object ARouter {

    /**
     * 跳转浏览器
     */
    fun openWebShow(context: Context, url: String, title: String = "", desc: String = "", sharebtn: Boolean = false) {
        WebBrowserActivity.openActivity(context,url, title, "")
    }


    /**
     * 完善信息
     */
    fun openPerfectInformationAty(context: Context){
        context.startActivity(Intent(context, FailPerfectInformationAty::class.java))
    }

    /**
     * 计材认购
     */
    fun openMineJcAty(context: Context,data :String){
        // Inside apply, putExtra runs before startActivity on the same Intent, so the extra is
        // already set when the screen starts.
        Intent(context, MineJcAty::class.java).apply {
            putExtra("data", data)
            context.startActivity(this)
        }
    }

    /**
     * 修改昵称
     */
    fun openMineNickNameAty(context: Context,data :String){
        Intent(context, MineNickAty::class.java).apply {
            putExtra("data", data)
            context.startActivity(this)
        }
    }

    /**
     * 预约设置
     */
    fun openSetingAppointmentAty(context: Context){
        context.startActivity(Intent(context, MineSetingAppointmentAty::class.java))

    }


    /**
     * 授权码
     */
    fun openMineAuthCodeAty(context: Context){
        context.startActivity(Intent(context, MineAuthCodeAty::class.java))
    }


    /**
     * 手机号登录
     */
    fun openPhoneLoginAty(context: Context){
        context.startActivity(Intent(context, PhoneLoginAty::class.java))
    }

    /**
     * 关于
     */
    fun openAsForAty(context: Context){
        context.startActivity(Intent(context, AsForAboutAty::class.java))
    }



    /**
     * 去登录
     */
    fun openLoginAty(context: Context){
        val intent = Intent(context, PhoneLoginAty::class.java)
        // Assigning flags replaces any flags already on the Intent rather than adding to them.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * 地址管理
     */
    fun openAddressAty(context: Context,address : String){
        val intent = Intent(context, MyAddressAty::class.java)
        val bundle = Bundle()
        bundle.putString("address", address)
        // The Bundle's entries are copied into the Intent's extras, so the target reads "address"
        // just as it would a putExtra value.
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
