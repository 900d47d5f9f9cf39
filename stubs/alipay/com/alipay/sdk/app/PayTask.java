/*
 * Stand-in for the Alipay SDK's PayTask, written for this project: Alipay (its app and payment
 * service) can't be had here. payV2 answers at once that nothing was paid: resultStatus "6001",
 * the user cancelled.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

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
