/*
 * Handles picking the test host in LoginActivity's host dialog: the choice is written under
 * HostConfig.HOST_SET, made live through HostConfig.setHost, marked on the radio button and
 * reported in a toast.
 */
package com.belvavik.gs.user;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;

import com.belvavik.gs.util.SharePrefenceUtil;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.HostConfig;

/**
 * Host switch: saves "test" as the host setting, applies it at once and closes the dialog.
 */
class TestHostClickListener implements View.OnClickListener {
    final LoginActivity activity;
    final RadioButton radio;
    final AlertDialog dialog;

    TestHostClickListener(LoginActivity activity, RadioButton radio, AlertDialog dialog) {
        this.activity = activity;
        this.radio = radio;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SharePrefenceUtil.setValue(activity, HostConfig.HOST_SET, "test");
        // Must run before the toast, since the message appends HostConfig.HOST and would otherwise
        // show the old host.
        HostConfig.setHost("test");
        radio.setChecked(true);
        // The dialog is closed only after the radio is checked, so the selection is set on the
        // button before the dialog goes away.
        dialog.dismiss();
        Util.showToast(activity, "已切换到 test: " + HostConfig.HOST);
    }
}
