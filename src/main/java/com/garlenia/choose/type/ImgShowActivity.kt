/*
 * Shows a swipeable set of images passed in through the intent, starting at a chosen page, with a
 * "current/total" counter in the title and a close button. init reads the PicData extra and passes
 * its list and start index to showBanner. showBanner gives the ConvenientBanner one ImgShowHolder
 * per string and updates the counter on every page change.
 */
package com.garlenia.choose.type

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bigkoo.convenientbanner.listener.OnPageChangeListener
import com.garlenia.choose.type.base.BaseActivity
import com.garlenia.choose.type.body.PicData
import java.util.ArrayList

class ImgShowActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.up_activity_img_show

    override fun init() {
        // The extra must be present: an as-cast of a missing (null) extra to the non-null PicData
        // throws, so callers have to put a PicData under the key "data".
        val data: PicData = intent.getSerializableExtra("data")as PicData
        showBanner(data.data,data.pos)
        findViewById<ImageView>(R.id.iv_finish).setOnClickListener {
            finish()
        }
    }

    private fun showBanner(
        bannerData: ArrayList<String>,
        position: Int
    ) {
        // The counter is one-based: a start position of 2 in a list of 5 shows "3/5", and
        // onPageSelected applies the same formula to the new index.
        findViewById<TextView>(R.id.tv_title).text = "${position + 1}/${bannerData.size}"
        findViewById<ConvenientBanner<String>>(R.id.convenientBanner)
            .setPages(object : CBViewHolderCreator {
                override fun getLayoutId(): Int {
                    return R.layout.item_img_show
                }

                override fun createHolder(itemView: View): Holder<String> {

                    return ImgShowHolder(itemView)
                }

            }, bannerData)
            .setOnPageChangeListener(object : OnPageChangeListener {
                override fun onScrolled(
                    recyclerView: RecyclerView?, dx: Int, dy: Int
                ) {
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
                }

                override fun onPageSelected(index: Int) {
                    findViewById<TextView>(R.id.tv_title).text =
                        "${index + 1}/${bannerData.size}"

                }

            }).setOnItemClickListener { }
        // The start page is set after setPages, once the banner has its data.
        findViewById<ConvenientBanner<String>>(R.id.convenientBanner).setFirstItemPos(
            position)
    }
}
