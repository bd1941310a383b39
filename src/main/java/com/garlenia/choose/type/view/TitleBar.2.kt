package com.garlenia.choose.type.view

import android.view.View
import androidx.databinding.BindingAdapter

//region TitleBar binding adapter
@BindingAdapter("title")
fun setTitle(v: TitleBar, title: String?) {
    // A null title leaves the current title unchanged instead of clearing it.
    title?.let { v.setTitle(it) }
}

@BindingAdapter("onRightButtonClick")
fun onRightButtonClick(v: TitleBar, onClick: View.OnClickListener) {
    // The listener receives the TitleBar itself as the clicked view.
    v.setOnRightClick { onClick.onClick(v) }
}

@BindingAdapter("onLeftClick")
fun onLeftClick(v: TitleBar, onClick: View.OnClickListener) {
    v.setOnLeftClick { onClick.onClick(v) }
}

@BindingAdapter("showRightButton")
fun showRightButton(v: TitleBar, show: Boolean) {
    v.showRightButton(show)
}

@BindingAdapter("backgroundColor")
fun setBackgroundColor(v: TitleBar, color: Int) {
    v.setBackgroundColor(color)
}
//endregion
