/*
 * Detail screen built from a BannerHomeData that comes in the intent extras under "banner". It
 * inflates one image view for each entry of redirectUri and stacks them into homeAddall in list
 * order. The back view finishes the activity, and the view model holds no state.
 */
package com.alnevio.nft.home

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.selnovan.jinux.baselibaray.image.loadImage
import com.garlenia.choose.type.base.BaseActivityX
import com.garlenia.choose.type.common.BannerHomeData
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.databinding.ActivityHomeBannerBinding

//详情页
class HomeBannerAty : BaseActivityX<ActivityHomeBannerBinding, HomeBannerItemViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_home_banner
    }

    override fun obtainViewModelId(): Int {
        return BR.viewModel
    }

    override fun obtainViewModel(): HomeBannerItemViewModel {
        return HomeBannerItemViewModel(application)
    }

    override fun init() {
        viewBinding!!.backView.setOnClickListener {
            finish()
        }
        // extras is asserted non-null, so the activity must be started with a bundle. A missing
        // banner, or an empty redirectUri, leaves the container empty.
        val mBundle = intent.extras!!
        val banner = mBundle.getParcelable<BannerHomeData>("banner")
        if (banner != null && banner.redirectUri.isNotEmpty()) {
            for (item in banner.redirectUri) {
                viewBinding!!.homeAddall.addView(getView(item))
            }
        }
    }

    fun getView(iamgeUrl: String): View {
        val mView = LayoutInflater.from(this@HomeBannerAty)
            .inflate(R.layout.item_home_detalis_enity, null)
        val mImage = mView!!.findViewById<ImageView>(R.id.item_image)
        mImage.loadImage(iamgeUrl)
        return mView
    }


}
