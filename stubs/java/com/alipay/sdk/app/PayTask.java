// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): no Alipay here, so every payment
// answers resultStatus 6001 (not paid) unless a test sets another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The resultStatus the next payV2 calls answer; "9000" would mean paid. */
    public static String answer = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Ignores orderInfo and returns at once, where Alipay's payV2 blocks while paying.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answer);
        result.put("result", "");
        result.put("memo", "9000".equals(answer) ? "" : "用户中途取消");
        return result;
    }
}
