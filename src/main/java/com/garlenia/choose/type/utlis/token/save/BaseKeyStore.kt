/*
 * Keeps small pieces of app state in one private SharedPreferences file: the login token, the
 * login style, the signed-in user, protocol consent and several dialog and guide flags. Each key
 * gets its own save, read or delete helper. init must run first, because every helper uses the
 * lateinit preferences field and would otherwise throw UninitializedPropertyAccessException.
 * Writes go through apply, which updates memory at once and saves to disk in the background, so a
 * read straight after a save already sees the new value.
 */
package com.garlenia.choose.type.utlis.token.save

import android.content.Context
import android.content.SharedPreferences
import com.garlenia.choose.type.common.UserBean
import com.google.gson.Gson

object BaseKeyStore {
    private const val KEY_CERTIFICATION_01 = "key_certification_01" // 保存认证提示

    private const val KEY_IS_SHOW_UPDATE_PWD = "key_show_dialog" // 保存是否弹过修改密码

    private const val PREF_KEY = "pref_key"

    private const val KEY_TOKEN = "key_token"
    private const val LOGIN_STYLE = "login_style"
    private const val KEY_USER = "key_user"
    private const val KEY_SPLASH_AD = "key_splash_ad"
    private const val KEY_PROTOCOL = "key_protocol"

    //判断完新手引导整个流程是否展示过
    private const val KEY_HAS_SHOW_FIRST_GUIDE = "KEY_HAS_SHOW_FIRST_GUIDE"
    private const val KEY_NEED_SHOW_GUIDE_FOR_ENTRY = "KEY_NEED_SHOW_GUIDE_FOR_ENTRY"
    private const val KEY_NEED_SHOW_GUIDE_FOR_START_GUIDE = "KEY_NEED_SHOW_GUIDE_FOR_START_GUIDE"
    private const val KEY_SHOWN_GUIDE_FOR_START_GUIDE = "KEY_SHOWN_GUIDE_FOR_START_GUIDE"

    /**
     * Assigned only in init; the object keeps it for the life of the process.
     */
    private lateinit var mPreferences: SharedPreferences

    /**
     * Calling init again opens the same named file, so state saved earlier is kept.
     */
    fun init(context: Context) {
        mPreferences = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE)
    }

    // 保存是否弹过修改密码
    fun saveIsShowDialog(isShowed: Boolean) {
        val editor = mPreferences.edit()
        editor.putBoolean(KEY_IS_SHOW_UPDATE_PWD, isShowed)
        editor.apply()
    }
    //保存认证提示
    fun saveIsCertifityDialog01(isShowed:Boolean){
        val editor = mPreferences.edit()
        editor.putBoolean(KEY_CERTIFICATION_01, isShowed)
        editor.apply()
    }
    fun getIsCertifity01():Boolean{
      return mPreferences.getBoolean(KEY_CERTIFICATION_01,false)
    }

    //是否弹过修改密码
    fun isShowDialogDD(): Boolean {
        return mPreferences.getBoolean(KEY_IS_SHOW_UPDATE_PWD, false)
    }

    //删除是否弹过修改密码
    fun deleteShowDialogPwd() {
        val editor = mPreferences.edit()
        editor.remove(KEY_IS_SHOW_UPDATE_PWD)
        editor.apply()
    }

    /**
     * The caller picks the key, and it lives in the same file as the fixed keys above; this helper
     * only ever writes true for it.
     */
    fun saveHasShownTip(key: String) {
        val editor = mPreferences.edit()
        editor.putBoolean(key, true)
        editor.apply()
    }

    /**
     * A key never passed to saveHasShownTip reads as false.
     */
    fun isShownTip(key: String): Boolean {
        return mPreferences.getBoolean(key, false)
    }


    /**
     * The user is stored as a JSON string made by Gson, and getUser turns it back into a UserBean.
     */
    fun saveUser(user: UserBean) {
        val editor = mPreferences.edit()
        editor.putString(KEY_USER, Gson().toJson(user))
        editor.apply()
    }

    fun deleteUser() {
        val editor = mPreferences.edit()
        editor.remove(KEY_USER)
        editor.apply()
    }

    /**
     * A missing key or an empty string returns null; malformed JSON makes Gson's fromJson throw
     * instead of returning null.
     */
    fun getUser(): UserBean? {
        val json = mPreferences.getString(KEY_USER, "")
        return if (json.isNullOrEmpty()) {
            null
        } else {
            Gson().fromJson(json, UserBean::class.java)
        }
    }

    fun saveToken(token: String) {
        val editor = mPreferences.edit()
        editor.putString(KEY_TOKEN, token)
        editor.apply()
    }

    fun saveLoginStyle(loginStyle: Int) {
        val editor = mPreferences.edit()
        editor.putInt(LOGIN_STYLE, loginStyle)
        editor.apply()
    }

    fun deleteLoginStyle() {
        val editor = mPreferences.edit()
        editor.remove(LOGIN_STYLE)
        editor.apply()
    }

    /**
     * Returns 1 when nothing is stored, including after deleteLoginStyle.
     */
    fun getLoginStyle(): Int {
        return mPreferences.getInt(LOGIN_STYLE, 1)
    }

    fun deleteToken() {
        val editor = mPreferences.edit()
        editor.remove(KEY_TOKEN)
        editor.apply()
    }

    /**
     * The elvis turns a null from the platform call into "", so callers test for an empty string
     * instead of null.
     */
    fun getToken(): String {
        return mPreferences.getString(KEY_TOKEN, "") ?: ""
    }

    /**
     * Returns true only if the key exists and holds a non-empty string; a stored empty string
     * counts as no ad.
     */
    fun isSplashAd(): Boolean {
        if (mPreferences.contains(KEY_SPLASH_AD)) {
            val json = mPreferences.getString(KEY_SPLASH_AD, "")
            if (!json.isNullOrEmpty()) return true
        }
        return false
    }


    fun clearSplashAd() {
        val editor = mPreferences.edit()
        editor.remove(KEY_SPLASH_AD)
        editor.apply()
    }

    fun saveProtocol(agree: Boolean) {
        val editor = mPreferences.edit()
        editor.putBoolean(KEY_PROTOCOL, agree)
        editor.apply()
    }

    fun isAgreeProtocol(): Boolean {
        return mPreferences.getBoolean(KEY_PROTOCOL, false)
    }

    fun hasShownFirstGuide():Boolean{
        return mPreferences.getBoolean(KEY_HAS_SHOW_FIRST_GUIDE,false)
    }

    fun saveHasShownFirstGuide(){
        val editor = mPreferences.edit()
        editor.putBoolean(KEY_HAS_SHOW_FIRST_GUIDE,true)
        editor.apply()
    }

    fun saveNeedShowGuideForStartGuide(enable:Boolean){
        val editor = mPreferences.edit()
        editor.putBoolean(KEY_NEED_SHOW_GUIDE_FOR_START_GUIDE,enable)
        editor.apply()
    }

    fun saveNeedShowGuideForEntry(enable:Boolean){
        val editor = mPreferences.edit()
        editor.putBoolean(KEY_NEED_SHOW_GUIDE_FOR_ENTRY,enable)
        editor.apply()
    }

    /**
     * The default is true, so the entry guide shows until saveNeedShowGuideForEntry(false) has
     * been saved.
     */
    fun needShowGuideForEntry():Boolean{
      return mPreferences.getBoolean(KEY_NEED_SHOW_GUIDE_FOR_ENTRY,true)
    }

    /**
     * The same default-true rule applies here, for the start-guide flag.
     */
    fun needShowGuideForStartGuide():Boolean{
        return mPreferences.getBoolean(KEY_NEED_SHOW_GUIDE_FOR_START_GUIDE,true)
    }

}
