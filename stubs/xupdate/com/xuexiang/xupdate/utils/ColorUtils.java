package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for XUpdate's ColorUtils (com.github.xuexiangjys:XUpdate isn't served).
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** Dark when its perceived brightness (ITU-R 601 weights) is below half. */
    public static boolean isColorDark(int color) {
        double brightness = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        return brightness < 127.5;
    }
}
