/*
 * Helpers for reading styled view attributes: one obtains a TypedArray from the theme and passes
 * it to a callback, and the others resolve an attribute through its resource id when it has one,
 * else through its inline value.
 */
package com.garlenia.choose.type.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet

fun AttributeSet.obtainTypedArray(
    context: Context,
    res: IntArray,
    function: (typedArray: TypedArray) -> Unit
) {
    val typeArray = context.theme.obtainStyledAttributes(this, res, 0, 0)
    try {
        function.invoke(typeArray)
    } finally {
        // Recycled in finally so the array is released even if the callback throws; callers must
        // not keep the TypedArray after the callback returns.
        typeArray.recycle()
    }
}

fun TypedArray.getStringFromAttr(context: Context, index: Int): String {
    val resId = getResourceId(index, 0)
    // A resource id of 0 means the attribute holds an inline value or is absent, so it is read
    // directly; an absent string becomes empty.
    if (resId == 0) {
        return getString(index) ?: ""
    }
    return context.getString(resId)
}

fun TypedArray.getColorFromAttr(context: Context, index: Int): Int {
    val resId = getResourceId(index, 0)
    if (resId == 0) {
        return getColor(index, 0)
    }
    return context.resources.getColor(resId)
}

fun TypedArray.getDrawableFromAttr(context: Context, index: Int): Drawable? {
    val resId = getResourceId(index, 0)
    if (resId == 0) {
        return getDrawable(index)
    }
    return context.resources.getDrawable(resId)
}
