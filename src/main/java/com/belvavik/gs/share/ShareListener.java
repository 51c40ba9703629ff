package com.belvavik.gs.share;

/**
 * Result of one share, forwarded from the Umeng callback by SharePolicy.
 */
public interface ShareListener {
    void onShareSuccess();

    void onShareFail(String msg);

    void onShareCancel();
}
