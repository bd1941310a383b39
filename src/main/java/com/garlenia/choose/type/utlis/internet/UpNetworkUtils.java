/*
 * Gives Java callers a static way to pass an activity to the Kotlin isConnected check.
 */
package com.garlenia.choose.type.utlis.internet;

import android.app.Activity;

import com.garlenia.choose.type.utlis.ext.NetworkUtilsKt;

public class UpNetworkUtils {

    public static boolean isConnected(Activity activity) {
        return NetworkUtilsKt.isConnected(activity);
    }
}
