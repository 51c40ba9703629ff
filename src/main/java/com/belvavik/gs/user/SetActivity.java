/*
 * Shows the settings menu. It has a version line, entries that open the login password, trade
 * password, bank card, address and remit screens, and a logout button that asks for confirmation.
 * onCreate binds views, stores the activity in context, and fills in the title and version.
 * onClick then picks a destination by view id and plays the enter animation after each start.
 */
package com.belvavik.gs.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.hlgy.R;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

public class SetActivity extends TranSlucentActivity implements IObjModeView {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;

    @BindView(R.id.btn_logout)
    Button btnLogout;

    @BindView(R.id.tv_ver)
    TextView tvVer;

    /**
     * Set to this activity in onCreate; the bank and remit entries start their screens with it.
     */
    Context context;


    /**
     * 显示退出对话框
     */
    private void showLogoutDialog() {
        // The confirm dialog's outcome is handled by SetLogoutDialogCallback, which receives this
        // activity.
        DialogUtil.showPublicDialog(this,
                "提示",
                "取消",
                "退出",
                "确定退出?",
                false, new SetLogoutDialogCallback(this));
    }


    private void initView() {
        tvVer.setText(Util.getVersion(this));
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SetActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.tv_change_login_password, R.id.tv_address, R.id.tv_bank, R.id.tv_change_trade_password
            , R.id.btn_logout, R.id.tv_remit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_change_login_password:
                ChangLoginPswdActivity.startActivity(this);
                Util.changeViewInAnim(SetActivity.this);
                break;
            // The trade password entry opens SetWithdrawalActivity, the screen that sets or
            // changes the withdrawal password.
            case R.id.tv_change_trade_password:
                SetWithdrawalActivity.startActivity(this);
                Util.changeViewInAnim(SetActivity.this);
                break;
            case R.id.tv_bank:
                CardMangerActivity.startInstance(context, 0);
                Util.changeViewInAnim(SetActivity.this);
                break;
            case R.id.tv_address:
                AddressListActivity.startActivity(this, false, 0);
                Util.changeViewInAnim(SetActivity.this);
                break;
            case R.id.tv_remit:
                RemitActivity.startActivity(context);
                Util.changeViewInAnim(SetActivity.this);
                break;
            // Logout plays no animation here because it only opens the confirmation dialog.
            case R.id.btn_logout:
                showLogoutDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);

        // Binding must come before the title and version text are written, since those fields are
        // null until then.
        ButterKnife.bind(this);
        context = SetActivity.this;
        commonTitleText.setText("设置");
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * These IObjModeView callbacks are left empty; nothing in this class sends a request that
     * would report to them.
     */
    @Override
    public void showData(ObjModeBean bean) {

    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {

    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {

    }
}
