package com.belvavik.gs.user;

import android.os.CountDownTimer;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.interheart.hlgy.R;

/**
 * Resend countdown of CashCheckActivity's code button. While it runs the button shows the seconds
 * left; at the end the button is clickable again and gets back the click listener that
 * loadDataOKWithCode removed.
 */
class CodeCountDownTimer extends CountDownTimer {
    final CashCheckActivity activity;

    CodeCountDownTimer(CashCheckActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.tvAuthCode == null) return;
        activity.tvAuthCode.setClickable(false);
        activity.tvAuthCode.setText(millisUntilFinished / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        if (activity.tvAuthCode == null) return;
        activity.tvAuthCode.setClickable(true);
        activity.tvAuthCode.setText(R.string.auth_code);
        activity.tvAuthCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }
}
