/*
 * Launch screen that gates the app on the agreement, permissions and an automatic re-login. If the
 * stored "isRead" flag is "1", onCreate creates the presenter and requests permissions at once;
 * otherwise it shows the agreement dialog and waits on its listeners. Each permission result
 * funnels into goOn, which acts once and either logs in with the stored user or opens
 * LoginActivity. showData and the failure callback then open MainActivity or LoginActivity,
 * finishing this screen.
 */
package com.belvavik.gs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.config.AppPermissions;
import com.belvavik.gs.presenter.SplashLoginPresenter;
import com.belvavik.gs.user.LoginActivity;
import com.belvavik.gs.util.SharePrefenceUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.interheart.hlgy.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;

/**
 * Launcher. Shows the user agreement until it is accepted ("isRead" = "1"), asks for the runtime
 * permissions, then logs the stored user in again and opens MainActivity, or LoginActivity.
 */
public class SplashActivity extends TranSlucentActivity implements IObjModeView {

    /**
     * Kept in a field so onDestroy can dismiss it if the activity goes away while the dialog is
     * showing.
     */
    Dialog agreementDialog;

    private SplashLoginPresenter loginPresenter;
    // The permission results can report more than once; only the first one goes on.
    private boolean proceeded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // initAfterAgree must run before proceedAfterAgree, because goOn dereferences
        // loginPresenter.
        if ("1".equals(SharePrefenceUtil.getString(this, "isRead"))) {
            initAfterAgree();
            proceedAfterAgree();
        } else {
            showAgreementDialog();
        }
    }

    private void showAgreementDialog() {
        agreementDialog = new Dialog(this);
        agreementDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        agreementDialog.setContentView(R.layout.dialog_agreement);
        // The dialog is not cancelable, so the back key or an outside tap cannot skip the choice.
        agreementDialog.setCancelable(false);
        agreementDialog.findViewById(R.id.tv_agree).setOnClickListener(new SplashAgreeClickListener(this));
        agreementDialog.findViewById(R.id.tv_exit).setOnClickListener(new SplashExitClickListener(this));
        agreementDialog.findViewById(R.id.tv_privacy).setOnClickListener(new PrivacyPolicyClickListener(this));
        agreementDialog.show();
    }

    /** Set-up that waits for the user's consent. */
    void initAfterAgree() {
        loginPresenter = new SplashLoginPresenter(this);
    }

    void proceedAfterAgree() {
        // requestEach emits one result per permission, so the consumer may call back several
        // times.
        new RxPermissions(this).requestEach(AppPermissions.permissions)
                .subscribe(new PermissionResultConsumer(this));
    }

    void onPermissionGranted() {
        goOn();
    }

    /** The app still starts without the permission. */
    void onPermissionDenied() {
        goOn();
    }

    private void goOn() {
        // The flag turns every later result into a no-op; for example, with three permissions only
        // the first result starts the login.
        if (proceeded) return;
        proceeded = true;
        SignInfo user = Util.getCurrentUser();
        // With no stored user there is nothing to log in with, so the login screen opens directly.
        if (user != null) {
            // The stored password is already the MD5 that LoginActivity sent.
            Map<String, String> map = new HashMap<>();
            map.put("username", user.getMobile());
            map.put("password", user.getPassword());
            loginPresenter.loginUser(this, map);
        } else {
            toLogin();
        }
    }

    private void toLogin() {
        LoginActivity.startActivity(this);
        finish();
    }

    @Override
    public void showData(ObjModeBean bean) {
        // Success needs code "0" and a SignInfo payload. Anything else, including a null bean,
        // falls back to the login screen.
        if (bean != null && "0".equals(bean.getCode()) && bean.getData() instanceof SignInfo) {
            MainActivity.startActivity(this, null);
            finish();
        } else {
            toLogin();
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        toLogin();
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving its activity's window.
        if (agreementDialog != null && agreementDialog.isShowing()) agreementDialog.dismiss();
        // The presenter exists only once initAfterAgree has run, hence the null check.
        if (loginPresenter != null) loginPresenter.detachView();
    }
}
