/*
 * Empty Android view model that FreeFinishAty creates and binds as viewModel.
 */
package com.alnevio.nft.home.finish

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class PayFreeViewModel(val app: Application) : AndroidViewModel(app) {

}
