package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for ConvenientBanner's click listener (com.bigkoo:convenientbanner isn't served): the
 * index of the tapped page.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
