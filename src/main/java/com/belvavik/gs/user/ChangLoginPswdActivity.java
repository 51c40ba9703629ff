/*
 * Screen for changing the login password. onCreate binds the views and creates the presenter, and
 * onClick checks the three fields and sends the hashed old and new passwords through the
 * presenter. The presenter answers through the IObjModeView callbacks. A progress dialog is shown
 * just before the request and is dismissed in showData and loadDataFailureWithCode. On success
 * showData stores the hash of the new password in the current user record, so the new-password
 * field must still hold the submitted value when the reply arrives.
 */
package com.belvavik.gs.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.presenter.ChangLoginPswdPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.NetworkUitls;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.HashMap;
import java.util.Map;

public class ChangLoginPswdActivity extends TranSlucentActivity implements IObjModeView {


    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.edt_usrname)
    EditText edtUsrname;
    @BindView(R.id.edt_with_pass)
    EditText edtWithPass;
    @BindView(R.id.confirm_new_pass)
    EditText confirmNewPass;
    private ChangLoginPswdPresenter presenter;


    public static void startActivity(Context c) {
        Intent i = new Intent(c, ChangLoginPswdActivity.class);
                c.startActivity(i);

    }


    @Override
    public void loadDataFailureWithCode(int tag, String message) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, message);

    }

    @OnClick({R.id.btn_confirm, R.id.back_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // The old password is read from edtUsrname, and all three values are trimmed, so "
                // abc " and "abc" count as the same password.
                String oldPswd = edtUsrname.getText().toString().trim();
                String newPswd = edtWithPass.getText().toString().trim();
                String newPswdConfirm = confirmNewPass.getText().toString().trim();
                // Checks run in field order and stop at the first failure with a matching hint;
                // the dialog is shown only after every check passes, so an early return never
                // leaves it open.
                if (TextUtils.isEmpty(oldPswd)) {
                    Util.showToast(this, R.string.hint_oldpassword);
                    return;
                }
                if (TextUtils.isEmpty(newPswd)) {
                    Util.showToast(this, R.string.hint_newpassword);
                    return;
                }
                if (TextUtils.isEmpty(newPswdConfirm)) {
                    Util.showToast(this, R.string.hint_renewpassword);
                    return;
                }
                if (!newPswd.equals(newPswdConfirm)) {
                    Util.showToast(this, R.string.hint_different_password);
                    return;
                }
                // With no network or no signed-in user the click ends here without a hint from
                // this method.
                if (!NetworkUitls.isNetworkConnected(this))
                    return;
                SignInfo loginBean = Util.getCurrentUser();
                if (loginBean == null) {
                    return;
                }
                DialogUtil.getInstance().showDialog(this);
                Map<String, Object> params = new HashMap<>();
                // Only MD5 hashes of the passwords go into the request, under the keys aid, oldPsw
                // and newPsw.
                params.put("aid", loginBean.getUid());
                params.put("oldPsw", Util.Md5(oldPswd));
                params.put("newPsw", Util.Md5(newPswd));
                presenter.changeLogin(params);

                break;
            case R.id.back_img:
            	onBackPressed();
                Util.changeViewOutAnim(this);
                break;
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_login_pswd_layout);
        // Binding must come before setText, as commonTitleText stays null until ButterKnife fills
        // it.
        ButterKnife.bind(this);
        commonTitleText.setText("修改登录密码");
        presenter = new ChangLoginPswdPresenter(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loadDataOKWithCode(int tag, ObjModeBean data) {
    }


    @Override
    public void showData(ObjModeBean data) {
        DialogUtil.getInstance().dismissDialog();
        if (data == null)
            return;
        // A code of "0" means success; any other code shows the server message, or a fixed failure
        // text when that message is empty.
        if (data.getCode().equals("0")) {
            Util.showToast(this, "修改密码成功");
            SignInfo signInfo = Util.getCurrentUser();
            // The new password is hashed again from the field, not taken from the request, and
            // saved so the locally stored credential matches the one just sent.
            signInfo.setPassword(Util.Md5(edtWithPass.getText().toString().trim()));
            signInfo.save();
            finish();
            Util.changeViewOutAnim(this);
        } else {
           Util.showToast(this, TextUtils.isEmpty(data.getMsg())? "修改密码失败":data.getMsg());
        }

    }


    private void initView() {
    }

}
