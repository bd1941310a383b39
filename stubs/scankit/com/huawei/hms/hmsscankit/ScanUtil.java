package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 * Stand-in for Huawei Scan Kit's ScanUtil (com.huawei.hms:scan isn't served; the camera scanner is
 * a device): startScan opens ScanKitActivity, which reads a QR code from an image, and the caller
 * gets its HmsScan under RESULT in onActivityResult.
 */
public class ScanUtil {
    public static final String RESULT = "SCAN_RESULT";

    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Intent intent = new Intent(activity, ScanKitActivity.class)
                .putExtra(ScanKitActivity.EXTRA_SCAN_TYPES, options.scanTypes);
        activity.startActivityForResult(intent, requestCode);
    }
}
