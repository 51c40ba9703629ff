/*
 * Enumerates payment methods as numeric codes 1 to 12, each with a display name; the static
 * getPayName maps a raw code back to that name.
 */
package com.belvavik.gs.bean.order;

/**
 * 支付方式
 */
public enum PayWay {
    WX_PAY(1, "微信支付"),
    ALI_PAY(2, "支付宝支付"),
    OFFLINE(3, "线下支付"),
    INTEGRAL(4, "积分支付"),
    WALLET(5, "钱包支付"),
    BALANCE(6, "余额支付"),
    CPUPON(7, "购物券"),
    BLEND(8, "混合支付"),
    BOND(9, "证券化支付"),
    MEMBER(10, "会员制支付"),
    MEMBER_BOND(11, "会员制与证券化支付"),
	GOLD_COIN(12, "金币购买");

    private int payType;
    private String payName;

	PayWay(int payType, String payName) {
        this.payType = payType;
        this.payName = payName;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayName() {
        return payName;
    }

    /**
     * Linear scan over values(); a code matching no constant, such as 0 or 13, yields the fallback
     * title rather than null.
     */
    public static String getPayName(int payType) {
        for (PayWay way: PayWay.values()) {
            if (way.getPayType() == payType) {
                return way.getPayName();
            }
        }
        return "未定义";
    }
}
