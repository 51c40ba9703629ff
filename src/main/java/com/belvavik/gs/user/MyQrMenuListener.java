/*
 * Handles a MyQrActivity menu choice: item 0 opens a web page with the user's share-ad URL, item 1
 * calls shareQrCode, and any other position does nothing.
 */
package com.belvavik.gs.user;

import com.belvavik.gs.WebActivity;
import com.belvavik.gs.util.DialogUtil;

class MyQrMenuListener implements DialogUtil.OnItemSelect {

    final MyQrActivity activity;

    MyQrMenuListener(MyQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        if (position == 0) {
            WebActivity.startInstance(activity,
                    activity.user.getShareAdUrl(), "分享推广码");
        } else if (position == 1) {
            activity.shareQrCode();
        }
    }
}
