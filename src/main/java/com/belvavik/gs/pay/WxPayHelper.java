package com.belvavik.gs.pay;

import android.app.Activity;

import com.belvavik.gs.bean.OrderResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts a WeChat payment from the server-signed fields. The result comes back through
 * com.interheart.hlgy.wxapi.WXPayEntryActivity as a WxPayEvent.
 */
public class WxPayHelper {

    /**
     * WeChat app id. Placeholder: the real id must be filled in before release.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    public WxPayHelper(Activity activity) {
        api = WXAPIFactory.createWXAPI(activity, APP_ID);
        api.registerApp(APP_ID);
    }

    public void pay(OrderResult.WxsignBean wxsign) {
        PayReq req = new PayReq();
        req.appId = wxsign.getAppId();
        req.partnerId = wxsign.getPartnerId();
        req.prepayId = wxsign.getPrepayId();
        req.nonceStr = wxsign.getNonceStr();
        req.timeStamp = wxsign.getTimeStamp();
        req.packageValue = wxsign.getPackageValue();
        req.sign = wxsign.getSign();
        api.sendReq(req);
    }
}
