/*
 * Screen that confirms a cash withdrawal to a bank card with an SMS code and a withdrawal
 * password. startActivity passes the amount, card and period data as extras, and onCreate reads
 * them back before setUI fills in the fee, the amount that arrives and the bank line. setUI also
 * clicks the auth-code view itself, which asks the presenter to send a code. The presenter answers
 * through loadDataOKWithCode and loadDataFailureWithCode. In the success callback, mode 1 starts
 * the resend countdown, and mode 2 posts a refresh event, opens the result screen and closes this
 * one.
 */
package com.belvavik.gs.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.presenter.CashWithdrawPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.PublicUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.ReflashEvent;

import java.util.HashMap;

public class CashCheckActivity extends TranSlucentActivity implements IObjModeView {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_bk_name)
    TextView tvBkName;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.edt_auth_code)
    EditText edtAuthCode;
    @BindView(R.id.tv_auth_code)
    TextView tvAuthCode;
    @BindView(R.id.tv_change_password)
    TextView tvChangePassword;
    @BindView(R.id.edt_with_pass)
    EditText edtWithPass;
    @BindView(R.id.txt_add)
    TextView txtAdd;
    @BindView(R.id.tv_cash)
    TextView tv_cash;
    /**
     * This field and the ones below come from the extras read in onCreate, and the submit request
     * sends them on unchanged.
     */
    String cashAmount;
    private String bankId;
    private String bankName;
    private String bankAccount;

    double serviceFee, arrivalAmount;
    private String txRate;
    @BindView(R.id.lin_open)
    RelativeLayout lin_open;
    private String startTime;
    private String endTime;
    private String prIds;

    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rg_type)
    RadioGroup rgType;

    /**
     * Each extra key must match the key onCreate reads; the bank account travels under
     * "bankAcount" on both sides.
     */
    public static void startActivity(Context context, String cashAmount, String bankId, String bankName, String bankAccount,
                                     String txRate,
                                     String startTime, String endTime, String prIds) {
        context.startActivity(new Intent(context, CashCheckActivity.class)
                .putExtra("cash", cashAmount)
                .putExtra("bankId", bankId)
                .putExtra("bankAcount", bankAccount)
                .putExtra("bankName", bankName)
                .putExtra("txRate", txRate)
                .putExtra("startTime", startTime)
                .putExtra("prIds", prIds)
                .putExtra("endTime", endTime)
        );
    }

    private String mobile;
    private CashWithdrawPresenter cashPresenter;

    /**
     * These request codes are checked only in the failure callback, where each one picks its own
     * fallback message.
     */
    private final int registerCode = 1001;

    /*获取验证码的请求Code*/
    private final int authCodeRequestCode = 1002;

    /**
     * Starts at 1 and is sent as isInvoice, but only for users of type "1" or "6".
     */
    int invoiceType = 1;

    @Override
    public void loadDataFailureWithCode(int mode, String error) {
        // The progress dialog comes down before anything else, whatever mode failed.
        DialogUtil.getInstance().dismissDialog();
        if (mode == registerCode) {
            // Stopping the countdown and restoring the clickable view and its label lets the user
            // ask for a code again.
            countDownTimer.cancel();
            tvAuthCode.setClickable(true);
            tvAuthCode.setText(R.string.auth_code);
            Util.showToast(this, TextUtils.isEmpty(error) ? "注册失败" : error);
        } else if (mode == authCodeRequestCode) {
            Util.showToast(this, TextUtils.isEmpty(error) ? "获取验证码失败" : error);
        } else {
            Util.showToast(this, error);
        }
    }

    @Override
    public void loadDataOKWithCode(int mode, ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        // A null bean leaves the screen as it is, and the only step taken is closing the dialog.
        if (null == bean) return;
        if (mode == 1) {//验证码
            if (bean.getCode().equals("0")) {
                // After a code is sent, the countdown starts and the auth-code view loses its
                // click listener, so no second request can go out from it.
                countDownTimer.start();
                tvAuthCode.setOnClickListener(null);
                Util.showToast(this, "验证码已发送，5分钟内有效");
                tvValue.setText("验证码已经发送到" + mobile);
                tvValue.setVisibility(View.VISIBLE);
            } else {
                Util.showToast(this, TextUtils.isEmpty(bean.getMsg()) ? "获取验证码失败" : bean.getMsg());
            }
        } else if (mode == 2) {//提现
            Log.e("ME", bean.getMsg() + "    " + bean.getCode());
            if (bean.getCode().equals("0")) {
                // Other screens can learn of the withdrawal through this refresh event on the
                // default EventBus, posted before this screen closes.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReflashEvent(3));

                CashResultActivity.startActivity(this);
                finish();
                Util.changeViewInAnim(this);
            } else {
                Util.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_check);
        // Binding must come before setUI, because setUI writes to the bound views and triggers a
        // click on one of them.
        ButterKnife.bind(this);
        commonTitleText.setText("手机号码验证");
        cashPresenter = new CashWithdrawPresenter(this);
        // With no current user, mobile stays null and the code request still sends it.
        if (null != Util.getCurrentUser()) {
            mobile = Util.getCurrentUser().getMobile();
        }
        cashAmount = getIntent().getStringExtra("cash");
        bankId = getIntent().getStringExtra("bankId");
        bankName = getIntent().getStringExtra("bankName");
        bankAccount = getIntent().getStringExtra("bankAcount");
        txRate = getIntent().getStringExtra("txRate");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        prIds = getIntent().getStringExtra("prIds");
        setUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //CountDownTimer 销毁。
        if (null != countDownTimer) countDownTimer.cancel();
    }


    @OnClick({R.id.back_img, R.id.tv_auth_code, R.id.txt_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // The out animation runs after the back navigation so the transition plays as this
                // screen leaves.
                super.onBackPressed();
                Util.changeViewOutAnim(CashCheckActivity.this);
                break;
            case R.id.tv_auth_code://获取验证码
                // The keyboard is closed first, then the code request goes out, and the dialog
                // covers the wait until a callback dismisses it.
                Util.closeInput(this);
                cashPresenter.getAuthCode(mobile);
                DialogUtil.getInstance().showDialog(this);
                break;
            case R.id.txt_add://提交
                String authCode = edtAuthCode.getText().toString().trim();
                // Both inputs are trimmed and checked as non-empty before any request is built; a
                // failed check only shows a toast.
                if (TextUtils.isEmpty(authCode)) {
                    Util.showToast(this, "输入验证码");
                    return;
                }
                String psw = edtWithPass.getText().toString().trim();
                if (TextUtils.isEmpty(psw)) {
                    Util.showToast(this, "输入提现密码");
                    return;
                }
                HashMap<String, Object> param = new HashMap<>();
                param.put("mobile", mobile);
                param.put("memberId", Util.getCurrentUser().getUid());
                SignInfo info = Util.getCurrentUser();

                // Only users of type "1" or "6" send the card id and invoice choice; other users
                // send neither key.
                if (info != null && (info.getType().equals("1") || info.getType().equals("6"))) {
                    param.put("cardId", bankId);
                    param.put("isInvoice", invoiceType);
                }

                param.put("amount", cashAmount);

                param.put("validCode", authCode);

                // The password is never sent as typed; only its Util.Md5 result goes into the
                // request.
                param.put("password", Util.Md5(psw));


                param.put("cashWay", 0);

                param.put("startTime", startTime);
                param.put("endTime", endTime);
                param.put("prIds", prIds);
                cashPresenter.cashToBank(param);
                break;
        }
    }

    /* Resend countdown: 120 s, ticking every second */
    private CountDownTimer countDownTimer = new CodeCountDownTimer(this, 120000L, 1000L);


    public void setUI() {


        // With no amount there is nothing to confirm, so both totals show zero and the screen
        // closes without further setup.
        if (TextUtils.isEmpty(cashAmount)) {
            tvService.setText("手续费: ¥0.00");
            tvGet.setText("到账金额: ¥0.00");
            finish();
            return;
        } else {
            try {
                // An amount that is not a number makes valueOf throw, and the catch below handles
                // it.
                float cash = Float.valueOf(cashAmount);
                //手续费
                serviceFee = PublicUtil.getService(cash, txRate);
                // The amount that arrives is the cash minus the fee, clamped at zero for display;
                // a cash of 1.00 with a fee of 2.00 gives -1.00, which is shown as 0.
                arrivalAmount = cash - serviceFee;
                tvService.setText("手续费: ¥" + PublicUtil.formatPoint2(serviceFee));
                tvGet.setText("到账金额: ¥" + PublicUtil.formatPoint2(arrivalAmount > 0 ? arrivalAmount : 0));
            } catch (Exception e) {
                Util.showToast(this, "输入金额有误");
                tvService.setText("手续费: ¥0.00");
                tvGet.setText("到账金额: ¥0.00");
                // finish only schedules the close, so the setup lines after this block still run.
                finish();
            }
        }
        tvAmount.setText("¥" + cashAmount);
        // This click goes through the bound listener into onViewClicked, so opening the screen
        // sends a code request on its own.
        tvAuthCode.performClick();

        SignInfo savedUserData = Util.getCurrentUser();
        if (null != savedUserData) {
            if (savedUserData.getType().equals("1")
                    || savedUserData.getType().equals("6")) {
                tvBkName.setVisibility(View.VISIBLE);
                // Only the last four digits are shown, and only when the account is longer than
                // four characters; "6222001234" with bank name "X" becomes "X(1234)".
                if (!TextUtils.isEmpty(bankAccount)
                        && bankAccount.length() > 4) {
                    tvBkName.setText(bankName + "(" + bankAccount.substring(bankAccount.length() - 4) + ")");
                } else {
                    tvBkName.setText(bankName);
                }

                lin_open.setVisibility(View.VISIBLE);

                // The listener gets this activity, and only these user types see the invoice
                // choice area.
                rgType.setOnCheckedChangeListener(new RadioCheckedListener(this));

            } else {

                tvBkName.setVisibility(View.VISIBLE);
                // Users of other types see their own bank from the saved profile, not the bank
                // passed in the extras.
                tvBkName.setText(savedUserData.getOwnBank());

                lin_open.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showData(ObjModeBean bean) {
        // This callback only closes the progress dialog.
        DialogUtil.getInstance().dismissDialog();
    }

}
