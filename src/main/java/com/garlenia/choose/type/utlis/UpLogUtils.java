/*
 * Static logging wrappers over android.util.Log for the debug, info, verbose and error levels,
 * each in a default-tag form and an explicit-tag form. Every call is gated by the LOG_ENABLE
 * constant. Since that constant is false, none of the calls writes anything as the code stands.
 */
package com.garlenia.choose.type.utlis;

import android.util.Log;

public class UpLogUtils {

    private static final boolean LOG_ENABLE = false;
    /**
     * Tag used by the one-argument overloads.
     */
    private static final String DEFAULT_LOG = "UpLogUtils";

    private UpLogUtils() {
        // Throwing here blocks instantiation, even when the constructor is reached through
        // reflection.
        throw new IllegalArgumentException("cannot be instantiated");
    }


    public static void d(String msg) {
        if (LOG_ENABLE) {
            Log.d(DEFAULT_LOG, msg);
        }
    }


    public static void d(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.d(tag, msg);
        }
    }


    public static void i(String msg) {
        if (LOG_ENABLE) {
            Log.i(DEFAULT_LOG, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.i(tag, msg);
        }
    }


    public static void v(String msg) {
        if (LOG_ENABLE) {
            Log.v(DEFAULT_LOG, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.v(tag, msg);
        }
    }

    public static void e(String msg) {
        if (LOG_ENABLE) {
            Log.e(DEFAULT_LOG, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.e(tag, msg);
        }
    }
}
