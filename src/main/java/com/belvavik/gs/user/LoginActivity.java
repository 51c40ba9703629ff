/*
 * Login screen: it checks the phone and password entries, sends them through a LoginPresenter and,
 * on a successful answer, saves the user profile locally and moves on to MainActivity. All five
 * clickable views share onClick, which switches on the view id. The presenter reports back through
 * showData or loadDataFailureWithCode, and both close the progress dialog that the login click
 * opened. The phone of the last successful login is kept in preferences under LoginPhone and
 * filled in on the next onCreate. tv_set_type carries a HostSettingLongClickListener, and
 * showHostDialog offers four radio buttons preset from the stored host_setting value.
 */
package com.belvavik.gs.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.hlgy.R;
import com.belvavik.gs.MainActivity;
import com.belvavik.gs.MyApplication;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.presenter.LoginPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.NetworkUitls;
import com.belvavik.gs.util.SharePrefenceUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.HashMap;

public class LoginActivity extends TranSlucentActivity implements IObjModeView {
    @BindView(R.id.edt_usrname)
    EditText edtUsrname;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_reg)
    Button btnReg;
    @BindView(R.id.iv_pswd_eye)
    ImageView ivPswdEye;
    @BindView(R.id.tv_phone_notice)
    TextView tvPhoneNtice;
    @BindView(R.id.tv_set_type)
    TextView tv_set_type;
    /**
     * False means the password is masked. Each eye-icon click flips it after the transformation
     * method and icon have been swapped.
     */
    private boolean passwordVisible = false;
    private LoginPresenter loginPresenter;
    /**
     * Request code used to start the registration screen; onActivityResult does not compare
     * against it.
     */
    public static final int REGIS_CODE = 1;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.tv_forget, R.id.btn_login, R.id.btn_reg, R.id.iv_delete_phone, R.id.iv_pswd_eye})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_forget:
                Util.closeInput(this);
                ForgetPassActivity.startActivity(this);
                Util.changeViewInAnim(this);
                break;
            case R.id.btn_login:
                // Both entries are trimmed before checking, so surrounding spaces neither count
                // toward the 11-character length nor reach the presenter.
                String phone = edtUsrname.getText().toString().trim();
                String password = edtPassword.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Util.showToast(this, R.string.hint_mobile);
                    return;
                } else if (phone.length() != 11) {
                    Util.showToast(this, R.string.hint_correct_mobile);
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    Util.showToast(this, R.string.hint_password);
                    return;
                }
                Util.closeInput(this);
                // With no network the click ends here, with no request sent and no progress dialog
                // shown.
                if (!NetworkUitls.isNetworkConnected(this)) return;
                HashMap<String, String> map = new HashMap<>();
                map.put("username", phone);
                // The password is sent as the Util.Md5 value of the trimmed text, not as typed.
                // showData recomputes the same value from the field when it saves the user.
                map.put("password", Util.Md5(password));
                loginPresenter.login(map);
                // The progress dialog opens after the request is started and is closed in showData
                // or loadDataFailureWithCode.
                DialogUtil.getInstance().showDialog(this);
                break;
            case R.id.btn_reg:
                Util.closeInput(this);
                // Started for a result so that onActivityResult can fill both entries from the
                // returned Intent.
                startActivityForResult(new Intent(this, RegisActivity.class), REGIS_CODE);
                Util.changeViewInAnim(this);
                break;
            case R.id.iv_delete_phone:
                edtUsrname.setText("");
                break;
            case R.id.iv_pswd_eye:
                if (passwordVisible) {
                    //密码不可见
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivPswdEye.setImageResource(R.drawable.password_eye);
                } else {
                    //显示密码
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivPswdEye.setImageResource(R.drawable.password_eye_v);
                }
                passwordVisible = !passwordVisible;
                // Setting the transformation method resets the text, so the cursor is placed at
                // the end again.
                edtPassword.setSelection(edtPassword.getText().length());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        loginPresenter = new LoginPresenter(this);
        setScreamColor("#FA4B47");
        // The phone stored by the last successful login in showData is filled in; a missing or
        // empty value leaves the field as the layout defines it.
        String phone=MyApplication.preferences.getString("LoginPhone",null);
        if(!TextUtils.isEmpty(phone)){
            edtUsrname.setText(phone);
        }
        tv_set_type.setOnLongClickListener(new HostSettingLongClickListener(this));
    }


    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bObj) {

    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        // Closes the dialog opened by the login click. The message goes both to the notice text
        // and to a toast, and the toast shows a fixed failure text when the message is empty.
        DialogUtil.getInstance().dismissDialog();
        tvPhoneNtice.setText(msg);
        Util.showToast(this, TextUtils.isEmpty(msg) ? "登录失败" : msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the presence of data is checked: any returned Intent, whatever its request or
        // result code, overwrites both fields with its phone and pswd extras, and a missing extra
        // clears the field.
        if (data != null) {
            edtUsrname.setText(data.getStringExtra("phone"));
            edtPassword.setText(data.getStringExtra("pswd"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loginPresenter != null) loginPresenter.detachView();
    }

    @Override
    public void showData(ObjModeBean bObj) {
        DialogUtil.getInstance().dismissDialog();
        // A login counts as successful only when the answer is non-null, its code is the string
        // "0" and its data is a SignInfo. Anything else shows the server message, or the fixed
        // failure text when that message is empty.
        if (bObj != null && bObj.getCode().equals("0") && (bObj.getData() instanceof SignInfo)) {
            Util.showToast(this, "登录成功");
            SignInfo signInfo = (SignInfo) bObj.getData();
            signInfo.setPassword(Util.Md5(edtPassword.getText().toString().trim()));
            // Server values are copied onto the locally saved user, or onto a new SignInfo when
            // none exists, so any field not set here keeps its earlier saved value. The mobile is
            // taken from the entry field, not from the answer.
            SignInfo currentUser = Util.getCurrentUser();
            if (currentUser == null) currentUser = new SignInfo();
            currentUser.setUid(signInfo.getUid());
            currentUser.setInviteCode(signInfo.getInviteCode());
            currentUser.setPassword(Util.Md5(edtPassword.getText().toString().trim()));
            currentUser.setMobile(edtUsrname.getText().toString().trim());
            currentUser.setNickname(signInfo.getNickname());
            currentUser.setParentid(signInfo.getParentid());
            currentUser.setRealname(signInfo.getRealname());
            currentUser.setHeadpic(signInfo.getHeadpic());
            currentUser.setType(signInfo.getType());
            currentUser.setHasTradeCode(signInfo.getHasTradeCode());
            currentUser.setH5Url(signInfo.getH5Url());
            currentUser.setRemitType(signInfo.getRemitType());
            currentUser.setGender(signInfo.getGender());
            currentUser.setNickName(signInfo.getNickName());
            currentUser.setMemId(signInfo.getMemId());
            currentUser.setQrUrl(signInfo.getQrUrl());
            currentUser.setShareAdUrl(signInfo.getShareAdUrl());

            currentUser.setOwnBank(signInfo.getOwnBank());
            currentUser.setCardNo(signInfo.getCardNo());
            currentUser.save();
            // commit writes synchronously, so the phone is stored before the activity finishes;
            // onCreate reads it back on the next visit.
            MyApplication.preferences.edit().putString("LoginPhone",currentUser.getMobile()).commit();
            // Finishing before starting MainActivity removes this screen from the back stack, so
            // Back from MainActivity does not return here.
            LoginActivity.this.finish();
            MainActivity.startActivity(LoginActivity.this,null);
            Util.changeViewInAnim(LoginActivity.this);
        } else {
            Util.showToast(this, TextUtils.isEmpty(bObj.getMsg()) ? "登录失败" : bObj.getMsg());
        }
    }

    /**
     * The host_setting value last read by showHostDialog; each call reads it again.
     */
    String hostSetting;

    final void showHostDialog() {
        final AlertDialog albody = new AlertDialog.Builder(LoginActivity.this).create();
        // The dialog is shown before its window attributes and content are changed. Its width is
        // the screen width less dip2px(60): for example, 900 pixels when the screen is 1080 pixels
        // and dip2px returns 180.
        albody.show();
        WindowManager.LayoutParams params = albody.getWindow().getAttributes();
        params.width = DisplayUtil.getInstance().getScreenWidth(LoginActivity.this) - DisplayUtil.getInstance().dip2px(LoginActivity.this, 60.0F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;

        albody.getWindow().setAttributes(params);
        albody.setCancelable(true);
        albody.setCanceledOnTouchOutside(true);
        Window window = albody.getWindow();
        window.setContentView(R.layout.test_set);

        final RadioButton dev = (RadioButton)window.findViewById(R.id.btn_dev);
        final RadioButton test = (RadioButton)window.findViewById(R.id.btn_test);
        final RadioButton stage = (RadioButton)window.findViewById(R.id.btn_stage);
        final RadioButton product = (RadioButton)window.findViewById(R.id.btn_product);

        hostSetting = SharePrefenceUtil.getString(this, "host_setting");
        // An empty or missing value leaves all four buttons unchecked, and any non-empty value
        // other than dev, test or stage checks product.
        if (!TextUtils.isEmpty(hostSetting)){
            if (hostSetting.equals("dev")){
                dev.setChecked(true);
            }else if (hostSetting.equals("test")){
                test.setChecked(true);
            }else if (hostSetting.equals("stage")){
                stage.setChecked(true);
            }else{
                product.setChecked(true);
            }
        }


        dev.setOnClickListener(new DevHostClickListener(LoginActivity.this,dev,albody));
        test.setOnClickListener(new TestHostClickListener(LoginActivity.this,test,albody));
        stage.setOnClickListener(new StageHostClickListener(LoginActivity.this,stage,albody));
        product.setOnClickListener(new ProductHostClickListener(LoginActivity.this,product,albody));
    }
}
