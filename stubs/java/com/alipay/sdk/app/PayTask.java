// Stand-in for the Alipay SDK (com.alipay.sdk.app), written for this app.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Payment through Alipay. This stand-in pays nothing: every payV2 answers resultStatus "6001"
 * (the user cancelled). Only a test in this package may set the status of the next answer.
 */
public class PayTask {
    /** Status of the next payV2 answer, used once; null means "6001". For tests only. */
    static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /**
     * Returns the keys "resultStatus", "result" and "memo", as the app's PayResult reads them.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextResultStatus == null ? "6001" : nextResultStatus;
            nextResultStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "用户取消" : "");
        return result;
    }
}
