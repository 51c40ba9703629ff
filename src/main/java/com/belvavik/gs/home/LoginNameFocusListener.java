/*
 * When the username field loses focus, its trimmed text goes to the presenter's invite-code check;
 * gaining focus only writes a debug log line.
 */
package com.belvavik.gs.home;

import android.util.Log;
import android.view.View;

/**
 * 用户名失去焦点
 *
 */
class LoginNameFocusListener implements View.OnFocusChangeListener {

    final AddInfoActivity activity;

    LoginNameFocusListener(AddInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Log.d("ADD", "etUsername hasFocus = " + hasFocus);
        if (!hasFocus) {
            activity.infoPresenter.checkInviteCode(activity.etUsername.getText().toString().trim());
        }
    }
}
