/*
 * Extension helpers that turn dp into pixels and start activities by reified class type. Both
 * getDp overloads scale by the system display metrics, so a density of 2.0 turns 8 dp into 16 px.
 * The start helpers build an explicit Intent for T, let an optional block fill it, and then launch
 * it from the given context. Uri.toFile turns a media Uri into a File.
 */
package com.garlenia.choose.type.utlis.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.provider.MediaStore
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import java.io.File

/**
 * @description:一些扩展方法.
 */

fun getDp(dp: Float): Float {
    val res = Resources.getSystem()
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.displayMetrics)
}

fun getDp(dp: Int): Float {
    val res = Resources.getSystem()
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), res.displayMetrics)
}

//带返回结果的
inline fun <reified T> cStartActivityForResultWithData(context: Activity, requestCode: Int, block: (Intent) -> Unit) {
    // The block runs before launch, so any extras it adds reach the target activity along with
    // requestCode.
    val intent = Intent(context, T::class.java).apply { block(this) }
    context.startActivityForResult(intent, requestCode)
}


/**
 * 从context内部调用,未指定类型参数[T]
 */
inline fun <reified T> Context.toThisActivity() {
    val intent = Intent(this, T::class.java)
    startActivity(intent)
}

inline fun <reified T> cStartActivity(context: Context) {
    val intent = Intent(context, T::class.java)
    context.startActivity(intent)
}

/**
 * 从Actvity内部调用,未指定类型参数[T]
 */
inline fun <reified T : AppCompatActivity> T.toThisActivity() {
    val intent = Intent(this, T::class.java)
    startActivity(intent)
}

inline fun <reified T> cStartActivityWithData(context: Context, block: (Intent) -> Unit) {
    val intent = Intent(context, T::class.java).apply { block(this) }
    context.startActivity(intent)
}

//获取URI指向的文件
fun Uri.toFile(activity: Activity): File {
    val proj = arrayOf(MediaStore.Images.Media.DATA)
    // managedQuery ties the cursor to the activity's lifecycle; a null or empty cursor falls back
    // to the Uri's own path.
    val actualImageCursor = activity.managedQuery(this, proj, null, null, null)
    val actual_image_path: String = (if (null == actualImageCursor) {
        this.path
    } else {
        // This throws if the cursor has no DATA column. An empty cursor falls back to the Uri's
        // path.
        val actual_image_column_index = actualImageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        if (actualImageCursor.moveToFirst()) actualImageCursor.getString(actual_image_column_index)
        else this.path
    })!!
    return File(actual_image_path)
}
