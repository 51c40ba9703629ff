/*
 * Drives PayActivity the way the application form does: the form starts it, paying asks the server
 * for a sign, and the WeChat reply is replayed through the app's WXPayEntryActivity. A confirmed
 * payment makes the server call lancall, shows PayResultActivity, and closes both the pay screen
 * and the form. Failed, cancelled or unconfirmed replies leave everything open with a toast.
 * Further tests cover the wallet balance label, the result screen's close buttons, and
 * startInstance refusing an empty order number or a zero amount.
 */
package com.belvavik.gs.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belvavik.gs.AppTestBase;
import com.belvavik.gs.bean.WalletBean;
import com.belvavik.gs.home.AddInfoActivity;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.interheart.hlgy.R;
import com.interheart.hlgy.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.PayEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayActivityTest extends AppTestBase {

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The form pays its fee as AddInfoActivity does once the application is saved; Pay asks for the sign. */
    private PayActivity payAndWaitForSign(Activity form, String orderId) {
        // startInstance only queues an intent on the form, so the pay screen is built from that
        // intent rather than started directly.
        PayActivity.startInstance(form, 3150, 0, orderId, 1);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(form).getNextStartedActivity())
                .setup().get();
        click(pay, R.id.btn_pay);
        // Paying shows a progress dialog while the sign is fetched; waiting for it to hide means
        // the server's reply has been handled.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return pay;
    }

    /** WeChat hands its answer to the app's WXPayEntryActivity: the PayResp bundle and WeChat's message extras. */
    private static void weChatAnswers(int errCode) {
        // The errCode carried by the PayResp bundle is the only part that changes between tests:
        // 0, -1 or -2.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=" + WxPayHelper.APP_ID;
        Intent intent = new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum",
                        com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        // Each reply must leave the entry activity finishing; the outcome reaches PayActivity
        // without this activity staying open.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void paidOrderIsConfirmedByTheServerThenTheResultShowsAndTheFormCloses() {
        AddInfoActivity form = start(AddInfoActivity.class);
        PayActivity pay = payAndWaitForSign(form, "NO1001");
        // The double amount 3150 is rendered with its trailing ".0" both in the amount label and
        // on the button.
        assertEquals("付款金额 ￥3150.0", text(pay, R.id.tv_pay_amount));
        assertEquals("支付(￥3150.0)", text(pay, R.id.btn_pay));
        assertEquals("微信支付", ((TextView) pay.findViewById(R.id.tv_pay_title)).getText().toString());
        assertTrue(server.requests.contains("/app/order/payAgent"));

        // Marking the order paid first lets lancall confirm it, so the zero errCode ends in the
        // result screen rather than the unpaid toast.
        PayEndpoints.markPaid(server, "NO1001");
        weChatAnswers(0);
        waitFor(pay::isFinishing);
        assertTrue(server.requests.contains("/app/order/lancall"));
        assertTrue(form.isFinishing());
        Intent next = shadowOf(pay).getNextStartedActivity();
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, next).setup().get();
        assertEquals("支付成功!", text(result, R.id.tv_s));
        assertEquals("支付结果", text(result, R.id.common_title_text));
    }

    @Test
    public void aWalletBelowOneShowsItsBalanceWithALeadingZero() {
        Activity form = start(AddInfoActivity.class);
        PayActivity.startInstance(form, 0.5, 0, "NO1004", 1);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(form).getNextStartedActivity())
                .setup().get();
        ObjModeBean<WalletBean> wallet = new Gson().fromJson("{\"code\":\"0\",\"data\":{\"totalAmount\":0.8}}",
                new TypeToken<ObjModeBean<WalletBean>>() {}.getType());
        // The wallet reply is handed straight to the callback with request code 4, bypassing the
        // server. A balance of 0.8 must appear as "0.80".
        pay.loadDataOKWithCode(4, wallet);
        waitFor(() -> text(pay, R.id.tv_pay_title).startsWith("钱包支付"));
        assertEquals("钱包支付(0.80)", text(pay, R.id.tv_pay_title));
    }

    @Test
    public void resultScreenBackAndOrderDetailCloseIt() {
        // Each button gets a fresh result screen, because the first click leaves the previous one
        // finishing.
        for (int id : new int[]{R.id.back_img, R.id.tv_order_detail}) {
            PayResultActivity result = start(PayResultActivity.class);
            click(result, id);
            assertTrue(result.isFinishing());
        }
    }

    @Test
    public void failedCancelledOrUnconfirmedPaymentsShowTheirMessageAndStay() {
        Activity form = start(AddInfoActivity.class);
        PayActivity pay = payAndWaitForSign(form, "NO1002");
        weChatAnswers(-1);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        weChatAnswers(-2);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // Neither failure nor cancel asks the server to confirm the order.
        assertFalse(server.requests.contains("/app/order/lancall"));
        // WeChat says paid, but the provider's notice has not reached the server.
        weChatAnswers(0);
        // The server was never told the order is paid, so lancall answers with the unpaid message
        // and nothing closes.
        waitForToast("订单未支付");
        assertFalse(pay.isFinishing());
        assertFalse(form.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());

        // No order number or a zero amount opens nothing.
        PayActivity.startInstance(form, 3150, 0, "", 1);
        PayActivity.startInstance(form, 0, 0, "NO1003", 1);
        // Neither call queued an activity, so both the empty order number and the zero amount were
        // refused.
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
