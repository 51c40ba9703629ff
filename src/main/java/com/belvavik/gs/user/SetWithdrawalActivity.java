/*
 * Lets the current user set or change a withdrawal password after re-entering the login password.
 * onCreate binds views, creates a SetWithdrawalPresenter and titles the screen from the user's
 * hasTradeCode flag. On confirm, onClick validates the three inputs and compares the hashed login
 * password with the stored one. It then sends memberId and the hashed new password through the
 * presenter. On success, showData records the flag locally, posts a ReflashEvent and closes the
 * screen.
 */
package com.belvavik.gs.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.presenter.SetWithdrawalPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.NetworkUitls;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.ReflashEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/** 设置提现密码 */
public class SetWithdrawalActivity extends TranSlucentActivity implements IObjModeView {

    /**
     * Created in onCreate and used only by the confirm branch of onClick.
     */
    private SetWithdrawalPresenter presenter;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.edt_usrname)
    EditText edtUsrname;
    @BindView(R.id.tv_change_password)
    TextView tvChangePassword;
    @BindView(R.id.edt_with_pass)
    EditText edtWithPass;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.confirm_with_pass)
    EditText confirmWithPass;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SetWithdrawalActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }

    @OnClick({R.id.back_img, R.id.btn_confirm})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.btn_confirm:
                // All three inputs are trimmed, so text made only of spaces counts as empty, and
                // leading or trailing spaces never reach the hash.
                String usrName = edtUsrname.getText().toString().trim();
                String eWithdrawal = edtWithPass.getText().toString().trim();
                String cWithdrawal = confirmWithPass.getText().toString().trim();
                // Checks run in field order and stop at the first failure with its own toast; for
                // example, matching new passwords with an empty login field only report the login
                // field.
                if (TextUtils.isEmpty(usrName)) {
                    Util.showToast(this, R.string.input_log_password);
                    return;
                }
                if (TextUtils.isEmpty(eWithdrawal)) {
                    Util.showToast(this, R.string.edit_withdrawal_password);
                    return;
                }
                if (TextUtils.isEmpty(cWithdrawal)) {
                    Util.showToast(this, R.string.confirm_withdrawal_password);
                    return;
                }
                if (!eWithdrawal.equals(cWithdrawal)) {
                    Util.showToast(this, R.string.hint_different_password);
                    return;
                }

                // With no connection the click ends here, with no dialog shown and no request
                // sent.
                if (!NetworkUitls.isNetworkConnected(this))
                    return;
                //验证登陆密码
                SignInfo user = Util.getCurrentUser();
                if (user == null)
                    return;
                //将输入的密码转成md5验证
                if (!user.getPassword().equals(Util.Md5(usrName))) {
                    Util.showToast(this, "登录密码不正确");
                    return;
                }

                // The dialog is dismissed in showData or loadDataFailureWithCode when the
                // presenter answers.
                DialogUtil.getInstance().showDialog(this);
                Map<String, Object> map = new HashMap<>();
                map.put("memberId", user.getUid());
                // Only Util.Md5 of the new password goes into the request map; the confirmation
                // copy serves just the equality check above.
                map.put("payPassword", Util.Md5(eWithdrawal));
                presenter.setPayPassword(map);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_withdraw);
        ButterKnife.bind(this);
        presenter = new SetWithdrawalPresenter(this);
        initView();

        SignInfo user = Util.getCurrentUser();
        // A hasTradeCode of 0 means no withdrawal password has been set yet; any other value gives
        // the change title.
        if (user.getHasTradeCode() == 0) {//未设置
            commonTitleText.setText("设置提现密码");
            Util.showToast(this, "你还没设置过提现密码哦");
        } else {
            commonTitleText.setText("修改提现密码");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showData(ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        // A null reply only closes the dialog.
        if (bean == null)
            return;
        if (bean.getCode().equals("0")) {
            Util.showToast(this, "设置提现密码成功");

            SignInfo user = Util.getCurrentUser();
            // The flag is set locally after a code "0" reply, so a later visit shows the change
            // title without reloading the user.
            user.setHasTradeCode(1);
            user.save();

            // Posted before finishing so EventBus subscribers can refresh.
            EventBus.getDefault().post(new ReflashEvent(2));

            finish();
            Util.changeViewOutAnim(this);

        } else {

            // Falls back to a fixed failure message when the reply's msg is empty.
            Util.showToast(this, TextUtils.isEmpty(bean.getMsg()) ? "设置提现密码失败" : bean.getMsg());
        }
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {

    }

    private void initView() {

    }
}
