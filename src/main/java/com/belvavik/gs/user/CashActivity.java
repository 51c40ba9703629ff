/*
 * Runs a withdrawal screen: the user enters an amount up to a balance passed in the launch intent,
 * sees a fee and net amount, picks a bank card and submits. onCreate reads the intent, asks
 * CashPresenter for withdrawal settings and starts listening to the amount field and the EventBus.
 * Presenter results come back through the IObjModeView callbacks: loadDataOKWithCode with code 1
 * brings the fee rate and notice, and showData brings the card list. The card fields bankId,
 * bankName and account are shared by onResume, showData, fillBankCard and submitWithdrawal, which
 * passes them on to CashCheckActivity.
 */
package com.belvavik.gs.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.BackBankCardBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.bean.TxsetBean;
import com.belvavik.gs.presenter.CashPresenter;
import com.belvavik.gs.util.MoneyTextWatcher;
import com.belvavik.gs.util.PublicUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.ReflashEvent;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CashActivity extends TranSlucentActivity implements IObjModeView, TextWatcher {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.tv_tx_yue)
    TextView tvTxYue;
    @BindView(R.id.rel_dian_head)
    RelativeLayout relDianHead;
    @BindView(R.id.et_cash)
    EditText etCash;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.rel_dian)
    RelativeLayout relDian;
    @BindView(R.id.tv_bk_name)
    TextView tvBkName;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_bk_no)
    TextView tvBkNo;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.rl_bankinfo)
    LinearLayout rl_bankinfo;
    @BindView(R.id.tv_change_card)
    TextView tv_change_card;

    /**
     * Balance cap for the amount field; 0 when the intent has no maxMoney extra, as with the
     * one-argument startActivity.
     */
    private double maxMoney;
    /**
     * startTime, endTime and prIds come only from intent extras and go unchanged to
     * CashCheckActivity; neither startActivity helper here sets them, so on those paths they are
     * null.
     */
    private String startTime;
    private String endTime;
    private String prIds;
    /**
     * Fee rate as text for PublicUtil.getService; null until the settings load succeeds, then "0"
     * if the response has none.
     */
    private String txRate;
    /**
     * Empty means no card is chosen; onResume sets "-1" for users outside types 1 and 6, whose
     * fixed card comes from SignInfo.
     */
    private String bankId;//银行卡ID
    private String bankName;//银行卡名称
    private String account;//银行卡号


    private CashPresenter presenter;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CashActivity.class);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, double maxMoney) {
        Intent intent = new Intent(context, CashActivity.class)
                .putExtra("maxMoney", maxMoney);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash);
        ButterKnife.bind(this);
        // Registered after binding, so events handled on the main thread can use the views;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        commonTitleText.setText("提现");
        maxMoney = getIntent().getDoubleExtra("maxMoney", 0);

        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        prIds = getIntent().getStringExtra("prIds");

        // Plain number text, e.g. 100.0 rather than 100.00.
        tvTxYue.setText(maxMoney + "");

        presenter = new CashPresenter(this);
        // Settings arrive later in loadDataOKWithCode, which then fills the field with the full
        // balance.
        presenter.loadTxset();
        etCash.addTextChangedListener(new MoneyTextWatcher(etCash));
        // Passing null shows a zero fee and a zero net amount before any input.
        setUI(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed screen, and detachView releases the
        // presenter's link to it.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReflashEvent event) {
        // Only types 2 and 5 are acted on; type 2 submits, type 5 recomputes the labels from the
        // current text.
        if (event.getType() == 2) {
            submitWithdrawal();
        } else if (event.getType() == 5) {
            setUI(etCash.getText().toString().trim());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so card data is refreshed after CardMangerActivity
        // or SetWithdrawalActivity closes.
        SignInfo currentUser = Util.getCurrentUser();
        if (currentUser != null) {
            if (currentUser.getType().equals("1") || currentUser.getType().equals("6")) {//显示银行卡信息
                presenter.loadBankList();
                tv_change_card.setVisibility(View.VISIBLE);
            } else {//显示专属银行卡号
                tv_change_card.setVisibility(View.GONE);
                bankId = "-1";
                bankName = currentUser.getOwnBank();
                account = currentUser.getCardNo();
                PublicUtil.showBankCardNumberByAsterisk(tvBkNo, account);
                tvBkName.setText(bankName);
            }
        }
    }

    @OnClick({R.id.back_img, R.id.tv_all_tx, R.id.tv_tx, R.id.tv_bk_name, R.id.tv_change_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                Util.changeViewOutAnim(this);
                break;
            case R.id.tv_all_tx:
                // Fills in the whole balance and moves the cursor to the end so further typing
                // follows it.
                etCash.setText(PublicUtil.formatPoint2(maxMoney));
                etCash.setSelection(etCash.getText().toString().length());
                break;
            case R.id.tv_tx:
                submitWithdrawal();
                break;
            case R.id.tv_change_card:
                // The next onResume reloads the card list for types 1 and 6.
                CardMangerActivity.startInstance(this, 1);
                break;
        }
    }

    /**
     * Checks run in this order: the amount is at least 100, then a user is stored, whose types 1
     * and 6 must have a card, then the trade code. Empty or non-numeric text makes Float.valueOf
     * throw, which the catch reports as a bad amount.
     */
    private void submitWithdrawal() {
        String trim = etCash.getText().toString().trim();
        try {
            // Example: "99.5" parses to 99.5 and is rejected, while "100" passes.
            if (Float.valueOf(trim) < 100) {
                Util.showToast(this, "提现金额最少100元");
            } else {
                SignInfo currentUser = Util.getCurrentUser();
                if (currentUser != null) {
                    if (currentUser.getType().equals("1") || currentUser.getType().equals("6")) {
                        if (TextUtils.isEmpty(bankId)) {
                            Util.showToast(this, "请选择提现银行");
                            return;
                        }
                    }
                } else {
                    Util.showToast(this, "用户数据非法！请重新登录！");
                    return;
                }
                // A user with no trade code is sent to set one and this screen stays open;
                // otherwise the amount and card go to CashCheckActivity and this screen closes.
                if (currentUser.getHasTradeCode() == 0) {
                    startActivity(new Intent(this, SetWithdrawalActivity.class));
                    Util.changeViewInAnim(this);
                } else {// 直接提现
                    CashCheckActivity.startActivity(this, trim, bankId, bankName, account, txRate,
                            startTime, endTime, prIds);
                    Util.changeViewInAnim(this);
                    finish();
                }
            }
        } catch (Exception e) {
            Util.showToast(this, "输入金额有误");
        }
    }

    public void setUI(String trim) {
        // Empty or null text shows a zero fee and a zero net amount.
        if (TextUtils.isEmpty(trim)) {
            tvService.setText("手续费: 0.00");
            tvGet.setText("到账金额: 0.00");
            return;
        }
        try {
            float aFloat = Float.valueOf(trim);
            // Example: with maxMoney 150 and text "200", the text becomes formatPoint2(150) and
            // the method returns without touching the labels.
            if (maxMoney < Double.valueOf(trim)) {
                etCash.setText(PublicUtil.formatPoint2(maxMoney));
                etCash.setSelection(etCash.getText().toString().length());
                return;
            }
            // The fee comes from PublicUtil.getService using the rate kept as text.
            double service = PublicUtil.getService(aFloat, txRate);
            tvService.setText("手续费: " + PublicUtil.formatPoint2(service));
            double v = aFloat - service;
            // !(v > 0) also catches NaN, so a net amount that is zero, negative or not a number
            // shows 0; for example, 100 with a fee of 100 gives 0.
            if (!(v > 0)) {
                v = 0;
            }
            tvGet.setText("到账金额: " + PublicUtil.formatPoint2(v));
        } catch (Exception e) {
            Util.showToast(this, "输入金额有误");
            tvService.setText("手续费: 0");
            tvGet.setText("到账金额: 0");
        }
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean response) {
        // Code 1 is the withdrawal-settings response, and only a body code of "0" is used.
        if (code == 1) {
            if (response != null && response.getCode().equals("0")) {
                TxsetBean objBean = (TxsetBean) response.getData();
                if (!TextUtils.isEmpty(objBean.getTxRate())){
                    txRate = objBean.getTxRate();
                }else {
                    txRate = "0";
                }
                if (!TextUtils.isEmpty(objBean.getTxNote())) {
                    tv_notice.setText(Html.fromHtml(objBean.getTxNote()));
                }
                // Prefills the full balance with the cursor at the end.
                etCash.setText(PublicUtil.formatPoint2(maxMoney));
                etCash.setSelection(etCash.getText().toString().length());
            }
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {

    }

    /**
     * Handles the bank card list. A card already chosen is kept only if its id is still listed; if
     * no id matches, as after that card was deleted, the first card takes its place. An empty list
     * clears every card field, so submitWithdrawal then asks types 1 and 6 to pick a bank.
     */
    @Override
    public void showData(ObjModeBean objModeBean) {
        if (objModeBean.getCode().equals("0")) {
            // A raw cast: the element type is assumed, so a different payload fails only when an
            // element is read.
            List<BackBankCardBean> listBean = (List) objModeBean.getData();
            if (listBean != null && listBean.size() != 0) {
                if (!TextUtils.isEmpty(bankId)) {
                    BackBankCardBean chosen = listBean.get(0);
                    for (BackBankCardBean cardBean : listBean) {
                        // getBankId is turned into text so it can be compared with the string
                        // bankId.
                        if ((cardBean.getBankId() + "").equals(bankId)) {//卡存在
                            chosen = cardBean;
                            break;
                        }
                    }
                    fillBankCard(chosen);
                } else {
                    fillBankCard(listBean.get(0));
                }
            } else {
                bankId = "";
                bankName = "";
                tv_user_name.setText("");
                account = "";
                tvBkName.setText(bankName);
                tvBkNo.setText("");
                Toast.makeText(this, "请先添加银行卡", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(BackBankCardBean event) {
        // Any BackBankCardBean posted on the bus replaces the current card, handled on the main
        // thread.
        if (event != null) {
            fillBankCard(event);
        }
    }

    /**
     * Sets all three card fields and both labels together, so submitWithdrawal sees one consistent
     * card.
     */
    private void fillBankCard(BackBankCardBean backBankCardBean) {
        bankId = "" + backBankCardBean.getBankId();
        bankName = backBankCardBean.getBankName();
        tv_user_name.setText(backBankCardBean.getUserName());
        account = backBankCardBean.getAccount();
        PublicUtil.showBankCardNumberByAsterisk(tvBkNo, account);
        tvBkName.setText(bankName);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each edit wherever this activity is registered as a TextWatcher, and passes
        // the trimmed text to setUI.
        setUI(s.toString().trim());
    }
}
