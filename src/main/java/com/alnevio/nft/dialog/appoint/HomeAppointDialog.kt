/*
 * Shows a booking prompt for one home-list item, with layout and position flags applied in
 * initView. The secondary constructor supplies the item, its adapter and row index, and a fragment
 * manager. initView sets the background and message from the item's user level and seeds a check
 * toggle from a stored flag. Confirming sends users with no token to phone login; otherwise it
 * requests the booking. On success it saves the toggle, marks the item booked, redraws its row,
 * opens the success dialog and closes.
 */
package com.alnevio.nft.dialog.appoint

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager

import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.base.app.AppBaseDialogFragment
import com.garlenia.choose.type.common.HomeHotData
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.alnevio.nft.R
import com.alnevio.nft.home.HomeAdapter
import com.alnevio.nft.home.login.PhoneLoginAty

class HomeAppointDialog() :
    AppBaseDialogFragment() {
    lateinit var dialogContext: Context
    lateinit var childManager: FragmentManager
    lateinit var item: HomeHotData
    lateinit var mAdapter: HomeAdapter
    /**
     * Adapter index of the item, used only to redraw that one row after a successful booking.
     */
    var position = 0

    constructor(dialogContext: Context, childManager: FragmentManager, item: HomeHotData, mAdapter: HomeAdapter, position: Int) : this() {
        this.dialogContext = dialogContext
        this.childManager = childManager
        this.item = item
        this.mAdapter = mAdapter
        this.position = position
    }

    var mContentView: View? = null
    /**
     * Toggle state, seeded from BaseKeyStore; it is written back only after a successful booking,
     * so cancelling never changes the stored value.
     */
    var isChange = false
    var mappint_choose:ImageView?=null
    var mauth_tishi01:TextView?=null
    override fun getLayoutId(): Int {
        return R.layout.home_appointment_tag_view
    }

    override fun initView(contentView: View) {
        setShowBottomEnable(false)
        setShowAtLeftEnable(true)
        setCancelOnTouchOutSide(false)
        mContentView = contentView
        // A copy re-created after a rotation has none of the above: it closes.
        if (!this::item.isInitialized) { dismiss(); return }
        isChange = BaseKeyStore.isShowDialogDD()
        mContentView!!.findViewById<CardView>(R.id.appoint_cancel).setOnClickListener {
            isChange = false
            dismiss()
        }
        mappint_choose = mContentView!!.findViewById(R.id.appint_choose)
        mauth_tishi01 = mContentView!!.findViewById(R.id.auth_tishi01)
        // Appears only in the advanced-user message; other users see item.leadTime alone.
        val adLeadTime = item.adUserLeadTime + item.leadTime
       // Compared as the string "1"; any other value, null included, gets the default background
       // and text.
       if (item.advancedUser=="1"){
           contentView.findViewById<RelativeLayout>(R.id.imageCard_vv).setBackgroundResource(R.mipmap.appoint_gaoji_bg)

           mauth_tishi01!!.text = "拥有未来星球的用户可以提前${adLeadTime}分钟购买相关分类藏品，比普通用户享有更多抢购优势!"
       }else{
           contentView.findViewById<RelativeLayout>(R.id.imageCard_vv).setBackgroundResource(R.mipmap.moren_beij)
           mauth_tishi01!!.text = "参与预约购买的用户可以提前${item.leadTime}分钟开始购买，您也可以将这个机会分享给其他未来数藏的用户"

       }
        // The icon starts in step with the seeded flag, and both click handlers below keep it in
        // step.
        if (isChange) {
            mappint_choose!!.setImageResource(R.mipmap.icon_appoint_yes)
        } else {
            mappint_choose!!.setImageResource(R.mipmap.icon_appoint_no)
        }
        // The icon and the whole card flip the same in-memory flag in the same way.
        mappint_choose!!.setOnClickListener {
            if (isChange) {
                mappint_choose!!.setImageResource(R.mipmap.icon_appoint_no)
                isChange = false
            } else {
                mappint_choose!!.setImageResource(R.mipmap.icon_appoint_yes)
                isChange = true
            }
        }
        contentView.findViewById<RelativeLayout>(R.id.imageCard_vv).setOnClickListener {
            if (isChange) {
                mappint_choose!!.setImageResource(R.mipmap.icon_appoint_no)
                isChange = false
            } else {
                mappint_choose!!.setImageResource(R.mipmap.icon_appoint_yes)
                isChange = true
            }
        }

        mContentView!!.findViewById<CardView>(R.id.appoint_ok_vv).setOnClickListener {
            // With an empty token the dialog stays open and no request is sent.
            if (BaseKeyStore.getToken().isEmpty()) {
                val intent = Intent(dialogContext, PhoneLoginAty::class.java)
                dialogContext.startActivity(intent)
                return@setOnClickListener
            }
            // The failure callback is empty, so on error the dialog stays open and nothing is
            // saved or changed.
            ApiServer.getNftAppointmentData(item.seriesId, {
                BaseKeyStore.saveIsShowDialog(isChange)
                // The item is changed before notifyItemChanged so the redrawn row shows it as
                // booked.
                item.appointment = "1"
                mAdapter.notifyItemChanged(position)
                // The response is passed to the success dialog, shown through childManager before
                // this dialog is dismissed.
                HomeAppontSuceesDialog(item,it,childManager).show(childManager)
                dismiss()
            },{})
        }
    }

    override fun initParams() {
        setAnimStyle(R.style.UpAppTheme_Dialog)
    }


}
