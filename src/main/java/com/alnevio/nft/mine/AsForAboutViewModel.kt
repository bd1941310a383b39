package com.alnevio.nft.mine

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 *@describe 关于我们
 */
class AsForAboutViewModel(val app: Application) : AndroidViewModel(app) {



}
