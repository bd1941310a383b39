/*
 * Binds one banner page for ImgShowActivity: each image string is handed to loadImage for the
 * ivCover view, and initView has nothing to prepare.
 */
package com.garlenia.choose.type

import android.view.View
import android.widget.ImageView
import com.bigkoo.convenientbanner.holder.Holder
import com.garlenia.choose.type.utlis.image.loadImage

class ImgShowHolder(itemView: View) : Holder<String>(itemView) {
    override fun initView(itemView: View?) {
    }

    override fun updateUI(data: String) {
        loadImage(itemView.findViewById<ImageView>(R.id.ivCover), data)
    }

}
