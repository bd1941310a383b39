/*
 * Presents two video-source choices and reports the tapped one to a listener registered through
 * setOnMasterVideoListener, closing the dialog on either tap.
 */
package com.garlenia.choose.type.dialog

import android.view.View
import android.widget.RelativeLayout
import com.garlenia.choose.type.R
import com.garlenia.choose.type.base.app.AppBaseDialogFragment

class MasterialVideoDailog :AppBaseDialogFragment(){

    /**
     * Stays null until a listener is set, and until then a tap only closes the dialog.
     */
    private  var listener:OnMasterialVideoListener? = null

    override  fun getLayoutId() = R.layout.up_material_choose_video

    override  fun initParams() {
        setAnimStyle(R.style.UpAppTheme_Dialog)
    }

    override fun initView(contentView: View) {
        contentView.findViewById<RelativeLayout>(R.id.up_carmera_video).setOnClickListener {
            listener?.onCarermCallBack()
            dismiss()
        }
        // Unlike the camera row, this row dismisses first and notifies the listener afterwards.
        contentView.findViewById<RelativeLayout>(R.id.up_choose_video).setOnClickListener {

            dismiss()
            listener?.onChooseVdCallBack()
        }
    }

   fun setOnMasterVideoListener(listener:OnMasterialVideoListener){
        this.listener =listener
   }

   interface OnMasterialVideoListener{
       fun onCarermCallBack()
       fun onChooseVdCallBack()
   }
}
