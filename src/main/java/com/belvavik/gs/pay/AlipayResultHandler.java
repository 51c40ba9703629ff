/*
 * Turns the result map posted by AlipayPayRunnable into one of AlipayHelper's three status codes
 * and passes it to the listener. The handler is built with Handler's no-argument constructor, so
 * handleMessage runs on the looper of the thread that created the AlipayHelper. The listener is
 * therefore called there, not on the payment thread.
 */
package com.belvavik.gs.pay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.belvavik.gs.bean.PayResult;
import com.teyou.commonlib.util.LogUtil;

import java.util.Map;

class AlipayResultHandler extends Handler {
    final AlipayHelper helper;
    final AlipayHelper.AliPayResultListener listener;

    AlipayResultHandler(AlipayHelper helper, AlipayHelper.AliPayResultListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Only SDK_PAY_FLAG messages carry a result map, which the cast below depends on. Any
            // other message code is ignored.
            case AlipayHelper.SDK_PAY_FLAG: {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                LogUtil.getInstance().e("支付宝的状态"+payResult.toString());

                // 9000、8000 视为成功，6001 为取消，其余为失败
                int result;
                if (TextUtils.equals(resultStatus, "9000") || TextUtils.equals(resultStatus, "8000")) {
                    result = AlipayHelper.RESULT_SUCCESS;

                } else {
                    // Example: "6001" gives RESULT_CANCEL (-2), while "4000" or a null status
                    // matches neither branch and gives RESULT_FAIL (-1).
                    if (TextUtils.equals(resultStatus, "6001")) {
                        result = AlipayHelper.RESULT_CANCEL;
                    } else {
                        result = AlipayHelper.RESULT_FAIL;
                    }

                }

                listener.onAliPayResult(result);
                break;
            }
            default:
                break;
        }
    }
}
