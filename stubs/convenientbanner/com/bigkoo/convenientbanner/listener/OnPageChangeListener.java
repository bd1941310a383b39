package com.bigkoo.convenientbanner.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for ConvenientBanner's page listener (com.bigkoo:convenientbanner isn't served): the
 * banner's scroll events and the index of the page that settles.
 */
public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
