/*
 * When the phone field loses focus, asks the presenter to check the contact mobile, sending the
 * trimmed username, an info id and the trimmed phone number.
 */
package com.belvavik.gs.home;

import android.util.Log;
import android.view.View;

/**
 * 手机号失去焦点
 *
 */
class PhoneFocusListener implements View.OnFocusChangeListener {

    final AddInfoActivity activity;

    PhoneFocusListener(AddInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Log.d("ADD", "etPhone hasFocus = " + hasFocus);
        if (!hasFocus) {
            // The id is "0" unless mode is 2, when the activity's own infoId is sent instead, e.g.
            // mode 1 sends "0".
            String infoId = "0";
            if (activity.mode == 2) {
                infoId = activity.infoId;
            }
            activity.infoPresenter.checkLinkmanMobile(activity.etUsername.getText().toString().trim(), infoId,
                    activity.etPhone.getText().toString().trim());
        }
    }
}
