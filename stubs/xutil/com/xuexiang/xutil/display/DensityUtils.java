package com.xuexiang.xutil.display;

import android.content.Context;

/**
 * Stand-in for com.github.xuexiangjys:XUtil's DensityUtils, which isn't served: dp to pixels at
 * the context's screen density, rounded.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
