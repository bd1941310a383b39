/*
 * Holds the observable cover, video visibility, name and price values the pay screen binds to, all
 * filled in NftOrderPayAty.obtainViewModel.
 */
package com.alnevio.nft.home.order

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel

class NftOrderPayViewModel(val app: Application): AndroidViewModel(app) {
    val coverBg = ObservableField<String>()
    val isVisibityVideoView = ObservableField<Boolean>()
    val name = ObservableField<String>()
    val price = ObservableField<String>()
}
