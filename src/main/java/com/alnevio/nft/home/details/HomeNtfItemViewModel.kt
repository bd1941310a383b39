package com.alnevio.nft.home.details

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class HomeNtfItemViewModel(
    application: Application,
    val viewModel: NftViewModel,
    val url: String
) : AndroidViewModel(application) {
    /**
     * Each url string is used unchanged as the image URL.
     */
    val imageUrl: String
        get() = url
}
