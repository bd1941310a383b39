/*
 * Builds the tab strip for a MagicIndicator CommonNavigator, with one BoldPagerTitleView per
 * MoreTitleBean and a rounded line underneath. Tapping a title moves the bound ViewPager to that
 * position. Colors come from app resources, and dp values are converted to pixels with
 * DensityUtils for each context passed in. The title list is held by reference, so getCount
 * reflects whatever the list contains when the navigator asks.
 */
package com.alnevio.nft.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.garlenia.choose.type.common.MoreTitleBean;
import com.alnevio.nft.R;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class HomeTabIndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * These padding fields are overwritten on every getTitleView call rather than cached once.
     */
    private int dpPadding15=0;
    private int dpPadding10=0;
    private int dpPadding_first=0;
    private List<MoreTitleBean> mShowTabBeans;

    private ViewPager mViewPager;

    public HomeTabIndicatorAdapter(List<MoreTitleBean> dataSourceList, ViewPager viewPager) {
        this.mShowTabBeans = dataSourceList;
        this.mViewPager=viewPager;
    }

    @Override
    public int getCount() {
        return mShowTabBeans.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        dpPadding15=  DensityUtils.dip2px(context, 15);
        dpPadding10=  DensityUtils.dip2px(context, 10);
        dpPadding_first=  DensityUtils.dip2px(context, 20);
        BoldPagerTitleView commonPagerTitleView = new BoldPagerTitleView(context);
        // The first tab gets a left padding of 12 raw pixels, not converted from dp, and a 10dp
        // right padding; other tabs get 15dp on both sides.
        if(position==0){
            commonPagerTitleView.setPadding( 12, 0, dpPadding10, 0);
        }else {
            commonPagerTitleView.setPadding(dpPadding15, 0, dpPadding15, 0);
        }
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // throwing.
        commonPagerTitleView.setText("" + mShowTabBeans.get(position).getTitleString());

        commonPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.up_80white));
        commonPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.up_white));
        // The listener captures the final position, so each title always jumps to its own page.
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(position);
            }
        });

        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // 2dp line height, which is also reused below as the corner radius so the line ends are
        // fully rounded.
        int mLineHeight = DensityUtils.dip2px(context, 2);
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // In wrap-content mode the line width follows the title's text width instead of the whole
        // tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setLineHeight(mLineHeight);
        // The start edge accelerates and the end edge decelerates, so the line stretches and then
        // catches up during a swipe.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.up_80white));
        indicator.setRoundRadius(mLineHeight);
        return indicator;
    }
}
