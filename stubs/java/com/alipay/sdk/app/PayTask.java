/*
 * Stand-in for the Alipay SDK (com.alipay.sdk; payment, not served): answers unpaid.
 * This file: PayTask.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (payment, not available here). Every payment answers
 * unpaid: the result a payment the user cancelled gives (resultStatus 6001).
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
