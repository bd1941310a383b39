/*
 * Shows a loading overlay in a PopupWindow and exposes it through DialogInterface, reusing one
 * inflated layout for every show. show fills in the message, puts a fresh KmProgressDrawable on
 * the image and starts it. It then sizes the popup to the activity's content view and posts the
 * display to the UI thread. dismiss and cancel both post popupWindow.dismiss() to the UI thread,
 * and only dismiss also stops the drawable. The popup's own dismiss listener passes the event on
 * to the listener set through setOnDismissListener.
 */
package com.garlenia.choose.type.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.garlenia.choose.type.R
import com.garlenia.choose.type.base.UpThreadPools

class LoadingDialog(val context: Context) : DialogInterface {

    private val root =
        LayoutInflater.from(context).inflate(R.layout.up_layout_loading_dialog, null)

    private val popupWindow = PopupWindow(context)

    private var onDismissListener: DialogInterface.OnDismissListener? = null

    var mKmProgressDrawable: KmProgressDrawable? = null
    var ivLoading: ImageView? = null

    init {
        popupWindow.contentView = root
        popupWindow.elevation = 0.8f
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.animationStyle = android.R.style.Animation_Dialog
        // Both dismiss and cancel end in popupWindow.dismiss(), so the external listener runs for
        // either, receiving this object as the DialogInterface.
        popupWindow.setOnDismissListener {
            onDismissListener?.onDismiss(this)
        }
    }

    fun isShowing(): Boolean {
        return popupWindow.isShowing
    }

    /**
     * The drawable is stopped only if it is running, and only after the popup is hidden.
     */
    override fun dismiss() {
        UpThreadPools.postOnUI {
            popupWindow.dismiss()
            if (mKmProgressDrawable != null) {
                if (mKmProgressDrawable?.isRunning!!) {
                    mKmProgressDrawable?.stop()
                }
            }
        }
    }

    override fun cancel() {
        UpThreadPools.postOnUI {
            popupWindow.dismiss()
        }
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        onDismissListener = listener
    }

    /**
     * A call while the popup is showing does nothing. Each call while it is hidden builds a new
     * drawable, and the context must be an Activity or the cast throws.
     */
    fun show(msg: String = context.getString(R.string.Uploading)) {

        if (popupWindow == null) {
            return
        }

        if (!isShowing()) {
            (context as Activity).also {
                root.findViewById<ImageView>(R.id.iv_loading).visibility = View.VISIBLE

                ivLoading = root.findViewById<ImageView>(R.id.iv_loading)
                mKmProgressDrawable = KmProgressDrawable()
                ivLoading?.let {
                    it.setImageDrawable(mKmProgressDrawable)
                }

                root.findViewById<TextView>(R.id.loadingText).text = msg

                val v = (context as Activity).findViewById<View>(android.R.id.content)
                popupWindow.height = v.height
                popupWindow.width = v.width

                if (mKmProgressDrawable != null) {
                    if (!mKmProgressDrawable?.isRunning!!) {
                        mKmProgressDrawable?.start()
                    }
                }

                // Any exception from showAtLocation is swallowed, so a failed show is silent and
                // isShowing stays false.
                UpThreadPools.postOnUI {
                    try {
                        popupWindow.showAtLocation(v, Gravity.START, 100, 100)
                    } catch (e: Exception) {
                    }
                }

            }
        }
    }

}
