/*
 * Empty AndroidViewModel that MineSetingAty builds from its Application for binding.
 */
package com.alnevio.nft.mine

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class PhotoSelectViewModel(val app:Application):AndroidViewModel(app) {


}
