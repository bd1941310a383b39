/*
 * Shows a booking-success dialog whose one button opens the appointment settings screen through
 * ARouter and then closes the dialog. The host context comes from the fragment's activity, not
 * from a constructor argument.
 */
package com.alnevio.nft.dialog.appoint

import android.content.Context
import android.view.View

import androidx.cardview.widget.CardView

import com.garlenia.choose.type.base.app.AppBaseDialogFragment
import com.garlenia.choose.type.common.HomeHotData
import com.garlenia.choose.type.common.SerierIdData
import com.alnevio.nft.R
import com.alnevio.nft.router.ARouter

class HomeAppointOneDialog(
    val item: HomeHotData? = null,
    val serierIdData: SerierIdData? = null,
    @Suppress("UNUSED_PARAMETER") host: Context? = null
    ):
    AppBaseDialogFragment() {
    // The host, so a copy re-created after a rotation has it too.
    val dialogContext by lazy { requireActivity() as Context }
    var mContentView: View? = null
    override fun getLayoutId(): Int {
        return R.layout.home_success_dialog
    }

    override fun initView(contentView: View) {
        setShowBottomEnable(false)
        setShowAtLeftEnable(true)
        setCancelOnTouchOutSide(false)
        mContentView = contentView

        mContentView!!.findViewById<CardView>(R.id.know_success).setOnClickListener {
            // The route opens first, then dismiss runs, so dialogContext is read while the
            // fragment is still attached.
            ARouter.openSetingAppointmentAty(dialogContext)

            dismiss()
        }

    }

    override fun initParams() {
        setAnimStyle(R.style.UpAppTheme_Dialog)
    }
}
