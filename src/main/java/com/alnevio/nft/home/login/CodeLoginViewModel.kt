/*
 * Empty Android view model bound to CodeNextAty's layout; it holds no state.
 */
package com.alnevio.nft.home.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class CodeLoginViewModel(val app: Application) : AndroidViewModel(app) {

}
