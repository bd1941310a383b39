package com.alnevio.nft.utlis.widget

import androidx.recyclerview.widget.PagerSnapHelper

/** Settles a paging list on one whole item; ViewPagerLayoutManager asks it for the current item. */
class SquarePagerSnapHelper : PagerSnapHelper()
