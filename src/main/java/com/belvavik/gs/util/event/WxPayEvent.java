package com.belvavik.gs.util.event;

/** WeChat pay result; resultCode 0 = success, -1 = failure, -2 = cancelled. */
public class WxPayEvent {
    private int resultCode;

    public WxPayEvent(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
