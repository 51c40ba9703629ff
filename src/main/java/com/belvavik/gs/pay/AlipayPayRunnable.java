/*
 * Carries one payment string onto a worker thread and runs the Alipay SDK's PayTask.payV2 there,
 * because that call blocks until payment ends. It then posts the returned result map to the
 * helper's handler under SDK_PAY_FLAG.
 */
package com.belvavik.gs.pay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AlipayPayRunnable implements Runnable {
    final AlipayHelper helper;
    final String payInfo;

    AlipayPayRunnable(AlipayHelper helper, String payInfo) {
        this.helper = helper;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(helper.activity);
        Map<String, String> result = alipay.payV2(payInfo, true);

        Message msg = new Message();
        msg.what = AlipayHelper.SDK_PAY_FLAG;
        msg.obj = result;
        helper.handler.sendMessage(msg);

    }
}
