/*
 * Gets its views with findViewById and handles every click in onClick: back, request an SMS code,
 * and send. A code request is answered through loadDataOKWithCode with code 1. A send is answered
 * through showData, whose RedPageBean provides the share link. Each request shows the shared
 * loading dialog, and each callback closes it first.
 */
package com.belvavik.gs.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.RedPageBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.presenter.RedPagePresenter;
import com.belvavik.gs.share.ShareHelper;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a red packet after SMS verification (code 1 = code sent) and then offers the returned
 * share link in the share dialog (showData carries the RedPageBean).
 */
public class RedPageActivity extends TranSlucentActivity implements IObjModeView, View.OnClickListener {

    private EditText edtAmount;
    private EditText edtCount;
    private EditText edtPhone;
    private EditText edtCode;
    private RedPagePresenter presenter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, RedPageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_page);
        ((TextView) findViewById(R.id.common_title_text)).setText("发红包");
        // The form fields are kept so that onClick can read them at click time.
        edtAmount = (EditText) findViewById(R.id.edt_amount);
        edtCount = (EditText) findViewById(R.id.edt_count);
        edtPhone = (EditText) findViewById(R.id.edt_phone);
        edtCode = (EditText) findViewById(R.id.edt_code);
        findViewById(R.id.back_img).setOnClickListener(this);
        findViewById(R.id.tv_get_code).setOnClickListener(this);
        findViewById(R.id.btn_send).setOnClickListener(this);

        SignInfo user = Util.getCurrentUser();
        // The phone number is filled in from the current user when there is one; otherwise it is
        // left for the user to type.
        if (user != null) edtPhone.setText(user.getMobile());
        presenter = new RedPagePresenter(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                Util.changeViewOutAnim(this);
                break;
            case R.id.tv_get_code: {
                // Only an empty phone number is rejected here; the number itself is not checked.
                String phone = edtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Util.showToast(this, "请输入手机号");
                    return;
                }
                DialogUtil.getInstance().showDialog(this);
                presenter.requestAuthCode(phone);
                break;
            }
            case R.id.btn_send: {
                String amount = edtAmount.getText().toString().trim();
                String count = edtCount.getText().toString().trim();
                String phone = edtPhone.getText().toString().trim();
                String code = edtCode.getText().toString().trim();
                // Fields are checked in the order amount, count, phone, code; the first empty one
                // shows its toast and stops the send.
                if (TextUtils.isEmpty(amount)) {
                    Util.showToast(this, "请输入红包金额");
                    return;
                }
                if (TextUtils.isEmpty(count)) {
                    Util.showToast(this, "请输入红包个数");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    Util.showToast(this, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    Util.showToast(this, "请输入验证码");
                    return;
                }
                // The user is checked last; without one the login screen opens and this page stays
                // open with what was typed.
                SignInfo user = Util.getCurrentUser();
                if (user == null) {
                    LoginActivity.startActivity(this);
                    return;
                }
                // The amount and count go to the server as the trimmed text, without being parsed
                // into numbers here.
                Map<String, Object> params = new HashMap<>();
                params.put("userId", user.getUid());
                params.put("amount", amount);
                params.put("num", count);
                params.put("mobile", phone);
                params.put("code", code);
                DialogUtil.getInstance().showDialog(this);
                presenter.sendRedPacket(params);
                break;
            }
        }
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        // Only code 1 is handled, and a server code of "0" means the SMS was sent; other codes
        // just close the dialog.
        if (code == 1 && bean != null) {
            Util.showToast(this, bean.getCode().equals("0") ? "验证码已发送" : bean.getMsg());
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }

    @Override
    public void showData(ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        if (bean == null) return;
        // A code of "0" means the red packet was made; any other code shows the server's message.
        if (bean.getCode().equals("0")) {
            RedPageBean redPage = (RedPageBean) bean.getData();
            Util.showToast(this, "红包已生成");
            if (redPage != null) {
                // An empty image string is passed and the packet title serves as both title and
                // description, with the share URL as the link.
                ShareHelper.shareWebpageWithDialog(this, "", redPage.getTitle(), redPage.getTitle(), redPage.getShareUrl(), null, null);
            }
        } else {
            Util.showToast(this, bean.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogUtil.getInstance().dismissDialog();
        // Detaching stops the presenter from calling back into this finished screen.
        presenter.detachView();
    }
}
