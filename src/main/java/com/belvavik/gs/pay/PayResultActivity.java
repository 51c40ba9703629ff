/*
 * Shows a fixed success message with the current time, and goes back from either of its two
 * clickable views. It is opened through startInstance, which also plays the entry animation on the
 * calling activity. Of the view callbacks, only loadDataFailureWithCode acts, by showing msg as a
 * toast.
 */
package com.belvavik.gs.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.hlgy.R;
import com.belvavik.gs.util.DateUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

/**
 * 支付结果
 */

public class PayResultActivity extends TranSlucentActivity implements IObjModeView {
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_s)
    TextView tvS;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private String orderNo;

    /**
     * Puts the pay way and the order number into the Intent as extras, which onCreate reads back.
     */
    public static void startInstance(Activity activity, int payWay, String orderNo) {
        Intent intent = new Intent(activity, PayResultActivity.class);
        intent.putExtra("payWay", payWay);
        intent.putExtra("orderNo", orderNo);
        activity.startActivity(intent);
        Util.changeViewInAnim(activity);
    }

    @Override
    public void loadDataFailureWithCode(int statusCode, String msg) {
        Util.showToast(this, msg);
    }

    @Override
    public void loadDataOKWithCode(int statusCode, ObjModeBean result) {

    }

    @Override
    public void showData(ObjModeBean result) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(this);
        commonTitleText.setText("支付结果");

        getIntent().getIntExtra("payWay", 0);
        orderNo = getIntent().getStringExtra("orderNo");

        // The text does not depend on the extras, so every launch shows the same success message.
        tvS.setText("支付成功!");
        tvTime.setText(DateUtil.getInstance().getCurrentTime());
    }

    @OnClick({R.id.back_img, R.id.tv_order_detail})
    public void onViewClicked(View view) {
        // Both ids take the same path: go back, then play the exit animation.
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                Util.changeViewOutAnim(this);
                break;
            case R.id.tv_order_detail:
                onBackPressed();
                Util.changeViewOutAnim(this);
                break;
        }
    }
}
