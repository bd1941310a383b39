/*
 * Shows an upload result as a full-screen PopupWindow over the host Activity's content view,
 * reusing one inflated layout for both failure and success. show() fills the layout with failure
 * texts and no status image, while showFinish() sets the success image and picks a description
 * from its type argument. Both buttons call the upload listener and then close the popup. Display
 * and dismissal are posted through UpThreadPools.postOnUI.
 */
package com.garlenia.choose.type.dialog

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

class UploadTypeSuFailDialog(val context: Context):DialogInterface{

     private val popupWindow: PopupWindow= PopupWindow(context)
     private val root: View = LayoutInflater.from(context).inflate(R.layout.up_material_upload_finish,null)
     private var onDismissListener: DialogInterface.OnDismissListener?=null
     /**
      * Must be set through setOnUploadOperationListener before either button is tapped, or the
      * lateinit access throws.
      */
     lateinit  var  onUploadListener:OnUploadOpaerationListener
     /**
      * Passed unchanged to onContinueUoloadCallBack. showFinish's own type parameter does not
      * change it, so callers set this field directly.
      */
     var  type =-1

    init {
        popupWindow.contentView =root
        popupWindow.setElevation(0f)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.animationStyle= android.R.style.Animation_Dialog
        popupWindow.setOnDismissListener {
            onDismissListener?.apply {
                onDismiss(this@UploadTypeSuFailDialog)
            }
        }
        root.run {
            findViewById<TextView>(R.id.up_load_again).setOnClickListener {
               onUploadListener.onContinueUoloadCallBack(type)
               dismiss()
            }
            findViewById<TextView>(R.id.up_load_first).setOnClickListener {
                 onUploadListener.onBackFirstCallBack()
                dismiss()
            }
        }
    }



    override fun dismiss() {
        UpThreadPools.postOnUI {
            popupWindow.dismiss()
        }
    }

    fun isShowing() =popupWindow.isShowing


    fun show(){
        // The context must be an Activity or this cast throws. The popup takes the content view's
        // size, which is 0 if the view has not been laid out yet.
        val parent: View  = (context as Activity).findViewById(android.R.id.content)
        popupWindow.height = parent.height
        popupWindow.width = parent.width
        root.findViewById<ImageView>(R.id.up_load_status).setImageDrawable(null)
        root.findViewById<TextView>(R.id.tv_up_load_text).text ="上传失败!！"
        root.findViewById<TextView>(R.id.tv_up_load_describe).text ="网络错误，请稍后重新再试"
        root.findViewById<TextView>(R.id.up_load_again).text ="重新上传"
        // The popup is shown with Gravity.START and a 100,100 offset relative to the parent's
        // window.
        UpThreadPools.postOnUI {
            popupWindow.showAtLocation(parent,Gravity.START,100,100)

        }
    }

    fun showFinish(type:Int){
        val parent: View  = (context as Activity).findViewById(android.R.id.content)
        popupWindow.height = parent.height
        popupWindow.width = parent.width
        root.findViewById<ImageView>(R.id.up_load_status).setImageResource(R.mipmap.up_upload_finish)
        root.findViewById<TextView>(R.id.tv_up_load_text).text ="上传成功！"

        // Only a type of 3 selects the first description, and any other value selects the second.
        if(type ==3){
            root.findViewById<TextView>(R.id.tv_up_load_describe).text ="媒体号后台能编辑素材后发布"
        }else{
            root.findViewById<TextView>(R.id.tv_up_load_describe).text ="审核通过后可直接发布到媒体号里显示"
        }

        root.findViewById<TextView>(R.id.up_load_again).text ="继续上传"
        UpThreadPools.postOnUI {
            popupWindow.showAtLocation(parent,Gravity.START,100,100)
        }
    }

    /**
     * Behaves the same as dismiss(), since both post popupWindow.dismiss() to the UI thread.
     */
    override fun cancel() {
        UpThreadPools.postOnUI {
            popupWindow.dismiss()
        }
    }


    fun setOnUploadOperationListener(onUploadListener: OnUploadOpaerationListener){
        this.onUploadListener= onUploadListener
    }

    interface  OnUploadOpaerationListener{
        fun onContinueUoloadCallBack(type:Int)
        fun onBackFirstCallBack()
    }



}
