// Stand-in for the Alipay SDK's PayTask (billing service, not available): every payment comes back unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Test-only: a test sets this to make payments come back paid. Nothing else may set it. */
    public static boolean paidForTests = false;

    public PayTask(Activity activity) {
    }

    /** The payment's result in Alipay's form: resultStatus 6001 (cancelled, unpaid), or 9000 (paid) when a test says so. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (paidForTests) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
        }
        result.put("result", "");
        return result;
    }
}
