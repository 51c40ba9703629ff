/*
 * Shows the settlement setting screen, where the current user picks one of two remit types and
 * saves the choice to the server and locally. onCreate binds views, loads the signed-in user,
 * creates a RemitPresenter and preselects a radio button from the saved type. RemitCheckedListener
 * then keeps remitType in step with the radio group. Pressing txt_add sends aid and remitType
 * through the presenter. On code "0", showData stores the type on the user and closes the screen.
 */
package com.belvavik.gs.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.presenter.RemitPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.HashMap;
import java.util.Map;

/** 汇款结算设置 */
public class RemitActivity extends TranSlucentActivity implements IObjModeView {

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
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.lin_5)
    LinearLayout lin5;
    @BindView(R.id.txt_add)
    TextView txtAdd;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Read once in onCreate; onViewClicked and showData both use it, so it must be set before
     * either runs.
     */
    private SignInfo user;
    /**
     * Selected remit type, where rb1 maps to 1 and rb2 to 0; package-visible so
     * RemitCheckedListener can update it.
     */
    int remitType = 1;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RemitActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(RemitActivity.this, msg);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        if (code == 1) {
            if (bean.getCode().equals("0")) {

            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remit);
        // Views must be bound before initRemitState touches commonTitleText and the radio buttons.
        ButterKnife.bind(this);

        user = Util.getCurrentUser();
        iPresenter = new RemitPresenter(this);

        initRemitState();
    }

    @OnClick({R.id.back_img, R.id.txt_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                Util.changeViewOutAnim(this);
                break;
            case R.id.txt_add:
                // The progress dialog opened here is dismissed in showData or in either load
                // callback, whichever the presenter reports to.
                DialogUtil.getInstance().showDialog(RemitActivity.this);
                Map<String, Object> map = new HashMap<>();
                map.put("aid", user.getUid());
                map.put("remitType", remitType);
                ((RemitPresenter) iPresenter).setRemitType(map);
                break;
        }
    }

    @Override
    public void showData(ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        // Only code "0" counts as success, and the local user is updated only after that, so a
        // failed request leaves the saved type unchanged.
        if (bean.getCode().equals("0")) {
            Util.showToast(RemitActivity.this, "设置成功！");
            //保存到本地
            user.setRemitType(remitType);
            user.save();
            onBackPressed();
            Util.changeViewOutAnim(RemitActivity.this);
        } else {
            Util.showToast(RemitActivity.this, bean.getMsg());
        }
    }

    private void initRemitState() {
        commonTitleText.setText("结算设置");
        //设置radioBtn状态
        if (user.getRemitType() == 0) {
            rb1.setTextColor(getResources().getColor(R.color.black));
            rb2.setTextColor(getResources().getColor(R.color.white));
            rb2.setChecked(true);
            remitType = 0;
        } else if (user.getRemitType() == 1) {
            rb1.setTextColor(getResources().getColor(R.color.white));
            rb2.setTextColor(getResources().getColor(R.color.black));
            rb1.setChecked(true);
            remitType = 1;
        }
        // The listener is attached after the initial setChecked, so the preselection above does
        // not pass through it.
        rgType.setOnCheckedChangeListener(new RemitCheckedListener(this));
    }
}
