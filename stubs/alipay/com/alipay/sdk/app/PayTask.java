package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Billing stand-in for the Alipay SDK's PayTask (replaces only this class of the served
 * alipaysdk-android 15.8.12, whose payV2 without the Alipay app asks Alipay's servers and then
 * starts its H5 pay screen and waits, with no time limit, for that screen to report back, which
 * never happens here). Billing answers unpaid: every payment comes back as cancelled by the user
 * (resultStatus 6001).
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
