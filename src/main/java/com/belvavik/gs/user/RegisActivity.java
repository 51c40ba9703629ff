/*
 * Registers a new account by phone. Tapping get-code checks the phone, asks the presenter whether
 * the number is taken (code 3) and, only if it is free, asks for the SMS code (code 1), which
 * starts a 60-second countdown on the button. Tapping register checks the whole form and sends the
 * phone, the code and an MD5 of the password; the answer arrives in showData. checkPhone,
 * checkForm, codeCountDown and codeSent are static so that another screen can use the same checks
 * and countdown.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.hlgy.R;
import com.belvavik.gs.presenter.RegisPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.NetworkUitls;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.HashMap;

/**
 * Registration: phone check, SMS code, then register. On success the phone and the typed password
 * go back to LoginActivity as extras "phone" and "pswd".
 */
public class RegisActivity extends TranSlucentActivity implements IObjModeView {
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.edt_password_confirm)
    EditText edtPasswordConfirm;
    @BindView(R.id.btn_regis)
    Button btnRegis;

    private RegisPresenter presenter;
    // The number whose check is pending; the SMS code goes to this one.
    private String checkedPhone;
    private CountDownTimer countDownTimer;

    @OnClick({R.id.back_img, R.id.tv_get_code, R.id.btn_regis})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                Util.changeViewOutAnim(this);
                break;
            case R.id.tv_get_code: {
                String phone = edtPhone.getText().toString().trim();
                // checkPhone has already shown the reason, so an invalid number just returns here.
                if (!checkPhone(this, phone)) return;
                Util.closeInput(this);
                // The network is checked only after the keyboard is closed; with no connection no
                // request or dialog is made.
                if (!NetworkUitls.isNetworkConnected(this)) return;
                // The number is saved before the request so that the follow-up SMS request uses
                // the checked number, even if the field is edited in the meantime.
                checkedPhone = phone;
                DialogUtil.getInstance().showDialog(this);
                // A free number is then sent the code (loadDataOKWithCode 3).
                presenter.judgePhone(phone);
                break;
            }
            case R.id.btn_regis: {
                String phone = edtPhone.getText().toString().trim();
                String code = edtCode.getText().toString().trim();
                String password = edtPassword.getText().toString().trim();
                String confirm = edtPasswordConfirm.getText().toString().trim();
                if (!checkForm(this, phone, code, password, confirm)) return;
                Util.closeInput(this);
                if (!NetworkUitls.isNetworkConnected(this)) return;
                HashMap<String, String> map = new HashMap<>();
                map.put("mobile", phone);
                map.put("validCode", code);
                // Only the MD5 of the password is sent; the confirm field is used only for the
                // local match in checkForm.
                map.put("password", Util.Md5(password));
                DialogUtil.getInstance().showDialog(this);
                presenter.register(map);
                break;
            }
        }
    }

    /** Shared with ForgetPassActivity. */
    static boolean checkPhone(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            Util.showToast(activity, R.string.hint_mobile);
            return false;
        } else if (phone.length() != 11) {
            Util.showToast(activity, R.string.hint_correct_mobile);
            return false;
        }
        return true;
    }

    /** The whole form's checks, in order; shared with ForgetPassActivity. */
    static boolean checkForm(Activity activity, String phone, String code, String password, String confirm) {
        if (!checkPhone(activity, phone)) return false;
        if (TextUtils.isEmpty(code)) {
            Util.showToast(activity, "请输入验证码");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            Util.showToast(activity, R.string.hint_password);
            return false;
        }
        // Both values were trimmed by the caller, so "abc" and "abc " match. An empty confirm
        // cannot pass here, because the password was already found non-empty.
        if (!password.equals(confirm)) {
            Util.showToast(activity, "两次输入的密码不一致");
            return false;
        }
        return true;
    }

    /** The get-code button's 60-second countdown; shared with ForgetPassActivity. */
    static CountDownTimer codeCountDown(final TextView tvGetCode) {
        // The total is 60000 ms with a tick every 1000 ms; a tick with 42300 ms left shows "42秒"
        // through integer division.
        return new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // The button is enabled again only when the countdown ends; codeSent disabled it
                // when the countdown started.
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            }
        };
    }

    /** The SMS code's answer (code 1): on success the button waits out the countdown; shared with ForgetPassActivity. */
    static void codeSent(Activity activity, ObjModeBean bean, TextView tvGetCode, CountDownTimer countDownTimer) {
        // On failure the button stays enabled so that the user can retry, with a default message
        // when the server sends none.
        if ("0".equals(bean.getCode())) {
            Util.showToast(activity, "验证码已发送");
            tvGetCode.setEnabled(false);
            countDownTimer.start();
        } else {
            Util.showToast(activity, TextUtils.isEmpty(bean.getMsg()) ? "获取验证码失败" : bean.getMsg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regis);
        ButterKnife.bind(this);
        commonTitleText.setText("注册");
        presenter = new RegisPresenter(this);
        // One timer is made per screen and started again on each successful send; onDestroy
        // cancels it.
        countDownTimer = codeCountDown(tvGetCode);
    }

    /**
     * Code 3: phone check, "0" means the number already has an account. Code 1: SMS code sent.
     */
    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        // The dialog is closed before the null check, so a null result still clears the loading
        // state.
        if (bean == null) return;
        if (code == 3) {
            if ("0".equals(bean.getCode())) {
                Util.showToast(this, "该手机号已注册");
            } else {
                // A free number leads straight to the SMS request, and a new dialog covers that
                // second call.
                DialogUtil.getInstance().showDialog(this);
                presenter.requestAuthCode(checkedPhone);
            }
        } else if (code == 1) {
            codeSent(this, bean, tvGetCode, countDownTimer);
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        // A default message is used when the failure comes with no text.
        Util.showToast(this, TextUtils.isEmpty(msg) ? "请求失败" : msg);
    }

    @Override
    public void showData(ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        if (bean != null && "0".equals(bean.getCode())) {
            Util.showToast(this, "注册成功");
            // The fields are read again at this point, so the trimmed phone and plain typed
            // password are returned, not the hashed value that was sent.
            Intent data = new Intent()
                    .putExtra("phone", edtPhone.getText().toString().trim())
                    .putExtra("pswd", edtPassword.getText().toString().trim());
            // RESULT_OK with these extras lets the screen that started this one fill in its login
            // form.
            setResult(RESULT_OK, data);
            finish();
            Util.changeViewOutAnim(this);
        } else {
            // A null result or an empty message falls back to the default failure text.
            Util.showToast(this, bean == null || TextUtils.isEmpty(bean.getMsg()) ? "注册失败" : bean.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the button after the screen is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        if (presenter != null) presenter.detachView();
    }
}
