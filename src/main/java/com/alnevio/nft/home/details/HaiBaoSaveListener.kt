/*
 * Forwards the dialog's save callback to the detail screen, handing the received view to
 * saveHaiBao.
 */
package com.alnevio.nft.home.details

import android.view.View
import com.alnevio.nft.dialog.pay.MineNftShawDialog

internal class HaiBaoSaveListener (private val aty: NftDetalisAty) :
    MineNftShawDialog.OnSaveListener {
    override fun onSuccess(view: View) {
        aty.saveHaiBao(view)
    }
}
