/*
 * Shows an order's amount and a list of payment ways, sends the chosen way to PayPresenter, and
 * reacts to each answer. The presenter answers through loadDataOKWithCode, and the status code
 * picks the branch: server-signed strings start WxPayHelper or AlipayHelper, a wallet balance may
 * add a wallet option, and code 5 reports the order check. Alipay outcomes arrive in
 * onAliPayResult and WxPay outcomes as a WxPayEvent on EventBus. Success on either path asks the
 * presenter to query the order. The progress dialog shown on click is dismissed by each presenter
 * callback.
 */
package com.belvavik.gs.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.OrderResult;
import com.belvavik.gs.bean.PayBean;
import com.belvavik.gs.bean.SharesPoint;
import com.belvavik.gs.bean.WalletBean;
import com.belvavik.gs.bean.order.PayWay;
import com.belvavik.gs.presenter.PayPresenter;
import com.belvavik.gs.uiadpter.PayWayAdapter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.InfoEvent;
import com.belvavik.gs.util.event.PayResultEvent;
import com.belvavik.gs.util.event.WxPayEvent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付
 */

public class PayActivity extends TranSlucentActivity implements IObjModeView, AlipayHelper.AliPayResultListener {
    @BindView(R.id.common_title_text)
    TextView common_title_text;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.rl_integral)
    RelativeLayout layoutIntegral;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_pay_integral)
    TextView tvPayIntegral;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.btn_pay)
    Button btPay;

    private double payAmount = 0.0d;//总额
    /**
     * Copied from payAmount in refreshPayAmount. The wallet option in status 4 is offered only
     * when the balance is at least this value.
     */
    private double displayAmount = 0.0d;//（实际）支付金额
    private int payIntegral = 0;//预计获得的积分
    private String orderNo;

    /**
     * @param payAmount 订单金额
     * @param payIntegral 本单预计能获得的积分数量
     * @param payway_key 支付方式的选择
     */
    public static void startInstance(Context context, double payAmount, int payIntegral, String orderNo, int payway_key) {
        // Starts nothing when there is no order number or the amount is exactly 0. A negative
        // amount still opens the screen.
        if (TextUtils.isEmpty(orderNo) || payAmount == 0) {
            return;
        }
        Intent intent = new Intent(context, PayActivity.class)
                .putExtra("payAmount", payAmount)
                .putExtra("payIntegral", payIntegral)
                .putExtra("orderNo", orderNo)
                .putExtra("payway_key",payway_key);
        context.startActivity(intent);
    }

    /**
     * Defaults to -1 when the extra is missing. Only the value 0 keeps the wallet option out in
     * status 4.
     */
    private int payWayKey;
    PayWayAdapter adapter;
    ArrayList<PayBean> payBeans = new ArrayList<>();
    private PayPresenter presenter;

    /**
     * Uses mRcyView, so it must run after ButterKnife.bind. The list starts with the WX_PAY way
     * alone, and a wallet entry may be inserted ahead of it later.
     */
    private void initData() {
        Intent intent = getIntent();
        payAmount = intent.getDoubleExtra("payAmount", 0);
        payIntegral = intent.getIntExtra("payIntegral", 0);
        orderNo = intent.getStringExtra("orderNo");
        payWayKey = intent.getIntExtra("payway_key",-1);

           PayBean wxPayBean = new PayBean(PayWay.WX_PAY);
            payBeans.add(wxPayBean);

        adapter = new PayWayAdapter(this, payBeans);
        adapter.setOnItemClickListener(new PayItemClickListener(this));
        mRcyView.setAdapter(adapter);
        refreshPayAmount(0);
    }

    private void initViews() {
        common_title_text.setText("支付");

        // Vertical scrolling is switched off together with nested scrolling, refresh and
        // load-more, so the list behaves as a fixed block of rows.
        mRcyView.setLayoutManager(new NoScrollLinearLayoutManager(this, this, LinearLayoutManager.VERTICAL, false));
        mRcyView.setNestedScrollingEnabled(false);
        mRcyView.setHasFixedSize(true);
        mRcyView.setFocusable(false);
        mRcyView.setRefreshEnabled(false);
        mRcyView.setLoadMoreEnabled(false);

    }

    @OnClick({R.id.btn_pay})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                DialogUtil.getInstance().showDialog(PayActivity.this);
                // payBeans and the adapter share the same positions, so the adapter's selected
                // index is used directly as an index into payBeans.
                int position = adapter.getSelectedPosition();
                PayBean payBean = payBeans.get(position);
                if (presenter != null) {
                    presenter.pay(orderNo, payBean.getPayWay().getPayType());
                }
                break;
            default:
        }
    }

    @Override
    public void loadDataFailureWithCode(int statusCode, String msg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }

    @Override
    public void loadDataOKWithCode(int statusCode, ObjModeBean result) {
        DialogUtil.getInstance().dismissDialog();
        // Codes 1 and 2 carry a signed payment string from the server. Code 1 passes getWxsign to
        // WxPayHelper and code 2 passes getAlisign to AlipayHelper. A null result or a missing
        // string shows the server-error toast instead.
        if (statusCode == 1) {
            OrderResult orderResult = (OrderResult) result.getData();
            if (null != orderResult && null != orderResult.getWxsign()) {
                WxPayHelper wxPayHelper = new WxPayHelper(this);
                wxPayHelper.pay(orderResult.getWxsign());
            } else {
                Util.showToast(this, "支付失败，服务器出错！");
            }
        } else if (statusCode == 2) {
            OrderResult orderResult = (OrderResult) result.getData();
            if (null != orderResult && !TextUtils.isEmpty(orderResult.getAlisign())) {
                // The activity serves as both Context and listener, so the Alipay outcome comes
                // back through onAliPayResult.
                AlipayHelper alipayHelper = new AlipayHelper(this, this);
                alipayHelper.pay(orderResult.getAlisign());
            } else {
                Util.showToast(this, "支付失败，服务器出错！");
            }
        } else if (statusCode == 3) {
            SharesPoint data = (SharesPoint) result.getData();

            // refreshPayAmount resets displayAmount to payAmount before the wallet query below,
            // and status 4 compares the balance against that value.
            refreshPayAmount(data.getTotalUserJiFen());

            presenter.getWalletInfo();//来获取用户的钱包

        } else if (statusCode == 4) {//钱包余额足够时加入钱包支付方式并选中
            WalletBean data = (WalletBean) result.getData();

            if (null != data) {
                // Example: displayAmount 50.0 and a balance of 80.0 with payWayKey -1 insert the
                // wallet at index 0 and select it, which moves WX_PAY to index 1. A balance of
                // 49.99, or payWayKey 0, leaves the list unchanged.
                if (data.getTotalAmount() >= displayAmount && payWayKey != 0) {
                    PayBean walletPaybean = new PayBean(PayWay.WALLET);
                    walletPaybean.setAmount(data.getTotalAmount());

                    payBeans.add(0, walletPaybean);
                    adapter.setSelectedPosition(0);
                }
            }

        } else if (statusCode == 5 && !"0".equals(result.getCode())) {
            // The server has not seen the payment: its message, and the screen stays.
            Util.showToast(this, result.getMsg());
        } else if (statusCode == 5) {
            // Confirmed payment: two EventBus events go out first, then PayResultActivity opens
            // with pay way 1 and this screen finishes.
            EventBus.getDefault().post(new InfoEvent());
            EventBus.getDefault().post(new PayResultEvent(1));
            PayResultActivity.startInstance(this, 1, orderNo);
            PayActivity.this.finish();
            Util.changeViewInAnim(this);
        }

    }

    @Override
    public void onAliPayResult(int status) {
        // On success the order query is issued and finish is called right away, without waiting
        // for the query's answer.
        if (status == AlipayHelper.RESULT_SUCCESS) {
            checkPayStatus();//检查订单状态
            finish();
        } else if (status == AlipayHelper.RESULT_FAIL) {//支付失败
            Util.showToast(this, "支付失败");
        } else {
            // Any status other than 0 and -1 is reported as a cancel, and -2 is one such status.
            Util.showToast(this, "支付取消");
        }
    }

    /**
     * Compared with WxPayEvent result codes.
     */
    public final static int PAY_RESULT_CODE_SUCCESS = 0;
    /**
     * These values equal AlipayHelper's RESULT_SUCCESS, RESULT_FAIL and RESULT_CANCEL (0, -1, -2).
     */
    public final static int PAY_RESULT_CODE_FAIL = -1;
    public final static int PAY_RESULT_CODE_CANCEL = -2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // Must come before initViews and initData, because both use the bound view fields.
        ButterKnife.bind(this);

        presenter = new PayPresenter(this);
        // This registration pairs with the unregister call in onDestroy, and it is what lets
        // onScanEvent receive WxPayEvents.
        EventBus.getDefault().register(this);

        initViews();
        initData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the destroyed activity no longer receives WxPayEvents.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it. Example:
     * code 0 queries the order, -2 shows the cancel toast, and -1 or any other code shows the
     * failure toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(WxPayEvent event) {
        int resultCode = event.getResultCode();
        if (resultCode == PAY_RESULT_CODE_SUCCESS) {
            checkPayStatus();
        } else {
            Util.showToast(this, resultCode == PAY_RESULT_CODE_CANCEL ? "支付取消" : "支付失败");
        }
    }


    /**
     * Does nothing when there is no presenter. Otherwise it asks the presenter for the payment
     * state of orderNo.
     */
    private void checkPayStatus() {
        if (presenter != null) {
            //查询订单支付状态
            presenter.queryPayResult(orderNo);
        }
    }

    /**
     * Reads the currently selected pay way to pick the toast: OFFLINE gets the offline text and
     * every other way gets the success text. It then posts PayResultEvent(1) and leaves through
     * onBackPressed, without opening PayResultActivity.
     */
    @Override
    public void showData(ObjModeBean result) {
        DialogUtil.getInstance().dismissDialog();
        int position = adapter.getSelectedPosition();
        PayBean payBean = payBeans.get(position);

        if (payBean != null && payBean.getPayWay() == PayWay.OFFLINE) {
            Toast.makeText(this, "线下支付", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
        }

        EventBus.getDefault().post(new PayResultEvent(1));
        onBackPressed();
    }

    /**
     * Example: payAmount 12.5 puts "12.5" into the R.string.rmb format for both the label and the
     * button. The span starts at index 5, just past the four-character prefix and its space, so
     * only the formatted amount is coloured.
     */
    private void refreshPayAmount(int integral) {
        displayAmount = payAmount;

        String content = "付款金额 " + getString(R.string.rmb, String.valueOf(displayAmount));
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF732E"));
        builder.setSpan(span, 5, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPayAmount.setText(builder);

        String payContent = "支付(" + getString(R.string.rmb, String.valueOf(displayAmount)) + ")";
        btPay.setText(payContent);
    }


}
