/*
 * Empty AndroidViewModel that HomeBannerAty creates and binds as its viewModel; it keeps only the
 * application.
 */
package com.alnevio.nft.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class HomeBannerItemViewModel(
    application: Application
) : AndroidViewModel(application) {
}
