/*
 * Android ViewModel for the order list screen that gives data binding one observable string,
 * coverBg.
 */
package com.alnevio.nft.mine

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel

class MineOrderListViewModel(val app: Application) : AndroidViewModel(app) {
    val coverBg = ObservableField<String>()
}
