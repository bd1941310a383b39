/*
 * Styles a pager tab title so that it switches between a 14sp regular look in the normal color and
 * a 16.777sp bold look in the selected color. Each switch happens once the scroll passes the
 * halfway point, rather than blending gradually. The indicator library calls onEnter on the tab
 * being scrolled toward and onLeave on the tab being scrolled away from.
 */
package com.alnevio.nft.mine.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BoldPagerTitleView extends SimplePagerTitleView {

    /**
     * Scroll fraction at which the style flips; 0.5 means the switch happens exactly at mid-swipe.
     */
    private float mChangePercent = 0.5f;

    private Context context;

    public BoldPagerTitleView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Intentionally empty: the look is set entirely by onEnter and onLeave, so selection callbacks
     * add nothing.
     */
    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // For example, a leavePercent of 0.6 reverts this tab to normal, while 0.4 keeps it bold
        // and selected.
        if (leavePercent >= mChangePercent) {
            this.setTextColor(mNormalColor);
            this.setTypeface(null, Typeface.NORMAL);
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        } else {
            this.setTextColor(mSelectedColor);
            this.setTypeface(null, Typeface.BOLD);
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP,16.777f);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Mirror of onLeave: an enterPercent of 0.5 or more makes the tab bold, larger and
        // selected-colored.
        if (enterPercent >= mChangePercent) {
            this.setTextColor(mSelectedColor);
            this.setTypeface(null, Typeface.BOLD);
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP,16.777f);
        } else {
            this.setTextColor(mNormalColor);
            this.setTypeface(null, Typeface.NORMAL);
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }
    }
}
