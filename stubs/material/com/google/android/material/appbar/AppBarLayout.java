package com.google.android.material.appbar;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for Material's AppBarLayout (com.google.android.material:material 1.4.0 is served, but
 * Debian's aapt, which links this build's resources, refuses its layouts: they name ids with @id/
 * before they are declared, e.g. material_clock_period_toggle.xml), only so that
 * SmartRefreshLayout's kernel links on the JVM: its DesignUtil, which looks for an app bar inside a
 * CoordinatorLayout, names AppBarLayout.OnOffsetChangedListener, and the JVM's verifier (unlike
 * Android's) loads that type before the kernel runs. No layout here holds a CoordinatorLayout or an
 * app bar, so nothing reaches this class at run time.
 */
public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
