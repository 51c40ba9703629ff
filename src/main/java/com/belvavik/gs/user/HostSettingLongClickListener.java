package com.belvavik.gs.user;

import android.view.View;

/**
 * Long press on the login screen's tv_set_type opens the API host switch.
 */
class HostSettingLongClickListener implements View.OnLongClickListener {
    final LoginActivity activity;

    HostSettingLongClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.showHostDialog();
        return true;
    }
}
