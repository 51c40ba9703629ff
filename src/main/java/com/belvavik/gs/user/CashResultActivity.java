/*
 * Shows the result of a cash withdrawal. It is opened with no extras after a successful request
 * and only sets its title. The back view and the confirm view both leave the screen the same way.
 */
package com.belvavik.gs.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.hlgy.R;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;

public class CashResultActivity extends TranSlucentActivity {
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
    @BindView(R.id.tv_s)
    TextView tvS;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.txt_add)
    TextView txtAdd;

    /**
     * No data is passed in, so the screen shows only what its layout holds.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CashResultActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_result);
        ButterKnife.bind(this);
        commonTitleText.setText("提现结果");
    }

    @OnClick({R.id.back_img, R.id.txt_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            // Both ids fall through to one case, so confirm leaves the screen exactly as back
            // does, then plays the out animation.
            case R.id.txt_add:
                super.onBackPressed();
                Util.changeViewOutAnim(CashResultActivity.this);
                break;
        }
    }
}
