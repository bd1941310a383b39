package com.alnevio.nft.home.details

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class HomeNtfItemViewModel(
    application: Application,
    val viewModel: NftViewModel,
    val item01: String
) : AndroidViewModel(application) {
    /**
     * Each item01 string is used unchanged as the image URL.
     */
    val imageUrl: String
        get() = item01
}
