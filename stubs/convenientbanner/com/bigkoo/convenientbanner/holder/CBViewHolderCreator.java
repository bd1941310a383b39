package com.bigkoo.convenientbanner.holder;

import android.view.View;

/**
 * Stand-in for ConvenientBanner's holder factory (com.bigkoo:convenientbanner isn't served): the
 * page layout to inflate and the Holder that binds it.
 */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
