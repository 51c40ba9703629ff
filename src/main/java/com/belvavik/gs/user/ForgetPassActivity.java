/*
 * Runs the forgotten-password screen as two requests through ForgetPassPresenter. Tapping
 * tv_get_code checks the phone and asks the presenter to judge it. Only a code-3 reply with status
 * "0" then requests the SMS code, for the number saved in checkedPhone. btn_confirm checks all
 * four fields and submits them, and showData handles that result, closing the screen on "0". Each
 * branch that sends a request shows the shared DialogUtil dialog first, and each callback
 * dismisses it.
 */
package com.belvavik.gs.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.interheart.hlgy.R;
import com.belvavik.gs.presenter.ForgetPassPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.NetworkUitls;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

/**
 * Forgotten password: the phone must have an account, an SMS code is sent to it, then the new
 * password is set (ForgetPassPresenter hashes it).
 */
public class ForgetPassActivity extends TranSlucentActivity implements IObjModeView, View.OnClickListener {
    TextView commonTitleText;
    EditText edtPhone;
    EditText edtCode;
    TextView tvGetCode;
    EditText edtPassword;
    EditText edtPasswordConfirm;

    private ForgetPassPresenter presenter;
    // The number whose check is pending; the SMS code goes to this one.
    private String checkedPhone;
    /**
     * Created in onCreate by RegisActivity.codeCountDown for tvGetCode and later handed to
     * RegisActivity.codeSent; onDestroy cancels it so it does not keep ticking after the screen is
     * gone.
     */
    private CountDownTimer countDownTimer;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ForgetPassActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass);
        commonTitleText = (TextView) findViewById(R.id.common_title_text);
        edtPhone = (EditText) findViewById(R.id.edt_phone);
        edtCode = (EditText) findViewById(R.id.edt_code);
        tvGetCode = (TextView) findViewById(R.id.tv_get_code);
        edtPassword = (EditText) findViewById(R.id.edt_password);
        edtPasswordConfirm = (EditText) findViewById(R.id.edt_password_confirm);
        findViewById(R.id.back_img).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        commonTitleText.setText("忘记密码");
        presenter = new ForgetPassPresenter(this);
        countDownTimer = RegisActivity.codeCountDown(tvGetCode);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                Util.changeViewOutAnim(this);
                break;
            case R.id.tv_get_code: {
                String phone = edtPhone.getText().toString().trim();
                // The number is checked before the keyboard is closed or the network is checked,
                // so a bad number returns without a request or a dialog.
                if (!RegisActivity.checkPhone(this, phone)) return;
                Util.closeInput(this);
                // Returning here happens before checkedPhone is stored or the dialog is shown, so
                // no loading dialog is left open.
                if (!NetworkUitls.isNetworkConnected(this)) return;
                // The follow-up code request in loadDataOKWithCode uses this saved value, not the
                // field's current text, so editing the field after tapping does not change which
                // number gets the code.
                checkedPhone = phone;
                DialogUtil.getInstance().showDialog(this);
                // A number with an account is then sent the code (loadDataOKWithCode 3).
                presenter.judgePhone(phone);
                break;
            }
            case R.id.btn_confirm: {
                String phone = edtPhone.getText().toString().trim();
                String code = edtCode.getText().toString().trim();
                String password = edtPassword.getText().toString().trim();
                String confirm = edtPasswordConfirm.getText().toString().trim();
                // A false result from RegisActivity's shared form check stops before any request
                // is made.
                if (!RegisActivity.checkForm(this, phone, code, password, confirm)) return;
                Util.closeInput(this);
                if (!NetworkUitls.isNetworkConnected(this)) return;
                DialogUtil.getInstance().showDialog(this);
                // The reset reply is handled in showData, which shows the success toast and closes
                // the screen.
                presenter.forgetPassword(phone, code, password);
                break;
            }
        }
    }

    /**
     * Code 3: phone check ("0" = the number has an account; failures arrive here too, with their
     * status as code). Code 1: SMS code sent.
     */
    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        // Dismissed first on every reply, because the code-3 success path reopens it right away
        // for the SMS request.
        DialogUtil.getInstance().dismissDialog();
        if (bean == null) return;
        if (code == 3) {
            if ("0".equals(bean.getCode())) {
                DialogUtil.getInstance().showDialog(this);
                presenter.getAuthCode(checkedPhone);
            } else {
                Util.showToast(this, TextUtils.isEmpty(bean.getMsg()) ? "该手机号未注册" : bean.getMsg());
            }
        } else if (code == 1) {
            // Passes the reply and the timer built in onCreate to RegisActivity.codeSent, which
            // drives tvGetCode from here.
            RegisActivity.codeSent(this, bean, tvGetCode, countDownTimer);
        }
    }

    /** Code 1: the code request failed; otherwise the reset failed. */
    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        // An empty message falls back to the fixed failure text. This covers both the code request
        // and the reset.
        Util.showToast(this, TextUtils.isEmpty(msg) ? "请求失败" : msg);
    }

    @Override
    public void showData(ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        if (bean != null && "0".equals(bean.getCode())) {
            Util.showToast(this, "密码已重置，请重新登录");
            finish();
            Util.changeViewOutAnim(this);
        } else {
            // A null bean or an empty message falls back to the fixed reset-failure text, and the
            // screen stays open.
            Util.showToast(this, bean == null || TextUtils.isEmpty(bean.getMsg()) ? "重置密码失败" : bean.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
        if (presenter != null) presenter.detachView();
    }
}
