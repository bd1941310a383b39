/*
 * Supplies a dialog base in which subclasses provide a layout id and initView. onCreate applies
 * STYLE_NO_TITLE with themeId, and onCreateView inflates the layout and hands it to initView.
 * Every onStart calls initParams and then copies the configuration fields into the dialog window,
 * so a field changed after onStart takes effect only at the next onStart. Dismissal is passed on
 * to onDismissListener after the normal handling.
 */
package com.garlenia.choose.type.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garlenia.choose.type.utlis.dpToPx
import com.garlenia.choose.type.utlis.getScreenWidth

/**
 * <p>
 *  dialog 基类
 * <p>
 */
abstract class BaseDialogFragment(val themeId: Int) : DialogFragment() {


    var onDismissListener: DialogInterface.OnDismissListener? = null
    private var showBottomEnable: Boolean = true
    private var showAtLeftEnable: Boolean = false
    /**
     * Written to the window on every onStart; Android applies a dim amount only while
     * FLAG_DIM_BEHIND is set, and that flag depends on dimBehind.
     */
    var dimAmount: Float = 0.8f
    var dimBehind: Boolean = true
    private var receiveTouch: Boolean = true
    private var margin: Float = 0F
    /**
     * Width in dp; 0 selects the screen width minus the margin on both sides. For example, if
     * dpToPx turns the margin into 48 px on a 1080 px screen, the window is 1080 - 96 = 984 px
     * wide.
     */
    var width: Float = 0F
    /**
     * Positive values are dp passed through dpToPx. Zero or negative values go to the window
     * unchanged, so -2 is WRAP_CONTENT, -1 would be MATCH_PARENT, and 0 gives a zero height.
     */
    var height: Float = -2F  //WRAP_CONTENT
    private var animStyle: Int = 0
    private var isCancelOnTouchOutSide: Boolean = true  //是否点击外部取消

    // Private fields with Java-style setters, the form the dialogs call.
    fun setShowBottomEnable(enable: Boolean) { showBottomEnable = enable }
    fun setShowAtLeftEnable(enable: Boolean) { showAtLeftEnable = enable }
    fun setReceiveTouch(receive: Boolean) { receiveTouch = receive }
    fun setMargin(margin: Float) { this.margin = margin }
    fun setAnimStyle(animStyle: Int) { this.animStyle = animStyle }
    fun setCancelOnTouchOutSide(cancel: Boolean) { isCancelOnTouchOutSide = cancel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, themeId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = inflater.inflate(getLayoutId(), container, false)
        initView(contentView)
        return contentView
    }

    /**
     * 布局id
     */
    abstract fun getLayoutId(): Int

    /**
     * 根据这设置参数
     */
    protected open fun initParams() {}

    /**
     * 根据这里设置view
     */
    abstract fun initView(contentView: View)

    override fun onStart() {
        super.onStart()
        // initParams runs right before setupParams, so subclass overrides can change the fields
        // just before they are applied.
        initParams()
        setupParams()
    }

    private fun setupParams() {
        dialog?.window?.let {
            val attributes = it.attributes
            attributes.dimAmount = dimAmount
            // When bottom placement is off, gravity keeps the window's existing value, and the
            // left option is ORed onto whatever gravity is already there.
            if (showBottomEnable) {
                attributes.gravity = Gravity.BOTTOM
            }
            if (showAtLeftEnable) {
                attributes.gravity = attributes.gravity or Gravity.START
            }
            attributes.width =
                if (width != 0f) dpToPx(context!!, width) else context!!.getScreenWidth() - dpToPx(
                    context!!,
                    margin
                ) * 2
            // Plain assignment replaces every flag the window already had instead of adding to
            // them; only the flags below are then ORed back in.
            attributes.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
            if (dimBehind) {
                attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            if (!receiveTouch) {
                attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            }
            if (height > 0) {
                attributes.height = dpToPx(context!!, height)
            } else {
                attributes.height = height.toInt()
            }
            if (animStyle != 0) {        //设置dialog进出动画
                it.setWindowAnimations(animStyle)
            }
            it.attributes = attributes
        }
        dialog?.setCanceledOnTouchOutside(isCancelOnTouchOutSide)
    }


    /**
     * 监听dismiss
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    /**
     * 外部调用的显示
     */
    open fun show(manager: FragmentManager) {
        // The current time in milliseconds becomes the fragment tag, so each call uses its own tag
        // string; nothing checks whether an instance is already showing.
        super.show(manager, System.currentTimeMillis().toString())
    }
}
