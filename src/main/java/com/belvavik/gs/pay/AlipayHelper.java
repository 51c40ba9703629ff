package com.belvavik.gs.pay;

import android.app.Activity;
import android.os.Handler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class AlipayHelper {


    /**
     * Called on the thread that created the helper, once per pay call that returns a result.
     */
    public interface AliPayResultListener {

        /**
         * @param status 0 成功，-1 失败 -2 取消
         */
        void onAliPayResult(int status);
    }
    // 商户PID
    public static final String PARTNER = "";
    // 商户收款账号
    public static final String SELLER_ID = "";
    // 商户私钥
    public static final String PRIVATE_KEY = "";

    /**
     * Delivers the SDK result back to the creating thread. See AlipayResultHandler.
     */
    Handler handler;
    Activity activity;

    /**
     * Values expected by PayActivity.onAliPayResult: 0 success, -1 fail, -2 cancel.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = -1;
    public static final int RESULT_CANCEL = -2;
    static final int SDK_PAY_FLAG = 1;


    public AlipayHelper(Activity activity, AliPayResultListener listener) {
        this.activity = activity;
        handler = new AlipayResultHandler(this, listener);

    }

    /**
     * call alipay sdk pay. 调用SDK支付
     */
    public void pay(String payInfo) {
        // Each call starts a new thread, so two calls run two payments concurrently.
        Runnable payRunnable = new AlipayPayRunnable(this, payInfo);

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * create the order info. 创建订单信息
     */
    private String buildOrderInfo(String subject, String body, String price) {
        // 签约合作者身份ID
        String orderInfo = "partner=" + "\"" + PARTNER + "\"";

        // 签约卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + SELLER_ID + "\"";

        // 商户网站唯一订单号
        orderInfo += "&out_trade_no=" + "\"" + generateOutTradeNo() + "\"";

        // 商品名称
        orderInfo += "&subject=" + "\"" + subject + "\"";

        // 商品详情
        orderInfo += "&body=" + "\"" + body + "\"";

        // 商品金额
        orderInfo += "&total_fee=" + "\"" + price + "\"";

        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + "http://notify.msp.hk/notify.htm" + "\"";

        // 服务接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";

        // 未付款交易的超时时间
        orderInfo += "&it_b_pay=\"30m\"";

        // 支付完成后跳转的页面路径
        orderInfo += "&return_url=\"m.alipay.com\"";

        return orderInfo;
    }

    /**
     * get the out_trade_no for an order. 生成商户订单号
     */
    private String generateOutTradeNo() {
        SimpleDateFormat ySimpleDateFormat = new SimpleDateFormat("MMddHHmmss",
            Locale.getDefault());
        Date date = new Date();
        String key = ySimpleDateFormat.format(date);

        Random r = new Random();
        key += r.nextInt();
        key = key.substring(0, 15);
        return key;
    }

    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content 待签名订单信息
     */
    private String sign(String content) {
        return "";
    }

    /**
     * get the sign type we use. 获取签名方式
     */
    private String getSignType() {
        return "sign_type=\"RSA\"";
    }
}
