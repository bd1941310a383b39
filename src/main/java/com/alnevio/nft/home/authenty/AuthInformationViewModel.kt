/*
 * Holds the application and host activity for the information screen, and adds no behaviour.
 */
package com.alnevio.nft.home.authenty

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel

class AuthInformationViewModel(
      val app: Application,
      val mActivityX: AppCompatActivity
) :
    AndroidViewModel(app) {


}
