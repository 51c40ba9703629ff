package com.belvavik.gs.bean;

/**
 * Pay info for an order: wxsign carries the WeChat PayReq fields, alisign the signed Alipay
 * order string. Only the one for the chosen way is set.
 */
public class OrderResult {

    private WxsignBean wxsign;
    private String alisign;

    public String getAlisign() {
        return alisign;
    }

    public WxsignBean getWxsign() {
        return wxsign;
    }

    /**
     * Named like the PayReq fields they fill ("package" is a Java keyword, hence packageValue).
     */
    public static class WxsignBean {

        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String timeStamp;
        private String packageValue;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getSign() {
            return sign;
        }

        public String getTimeStamp() {
            return timeStamp;
        }
    }
}
