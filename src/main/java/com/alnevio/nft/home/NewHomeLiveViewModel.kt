/*
 * AndroidViewModel with no members of its own, exposing the application as the public app
 * property.
 */
package com.alnevio.nft.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class NewHomeLiveViewModel(val app: Application) : AndroidViewModel(app) {

}
