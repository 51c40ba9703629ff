/*
 * Home tab with six entries, one per registration type; a tap on an entry becomes a new-entry form
 * of that type. initView binds the views, sets their titles and creates the presenter. initData
 * then asks the presenter for home data, whose answers come back through the IObjModeView
 * callbacks and only ever surface as toasts. onDestroyView detaches the presenter and releases the
 * bindings made in initView.
 */
package com.belvavik.gs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvavik.gs.home.AddInfoActivity;
import com.belvavik.gs.presenter.HomeGoodsPresenter;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.interheart.hlgy.R;

/**
 * Home tab: loads the home data and offers one entry per registration type; each entry opens a new
 * AddInfoActivity form of its type.
 */
public class HomeFragment extends BaseFragment implements IObjModeView {

    /**
     * These are assigned by ButterKnife.bind in initView and are set back to null when the
     * bindings are released in onDestroyView.
     */
    @BindView(R.id.tv_type_1)
    TextView tvType1;
    @BindView(R.id.tv_type_2)
    TextView tvType2;
    @BindView(R.id.tv_type_3)
    TextView tvType3;
    @BindView(R.id.tv_type_4)
    TextView tvType4;
    @BindView(R.id.tv_type_5)
    TextView tvType5;
    @BindView(R.id.tv_type_11)
    TextView tvType11;

    private HomeGoodsPresenter presenter;
    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        // Binding must come first, because the setText calls below dereference the bound fields.
        unbinder = ButterKnife.bind(this, view);
        // Same titles as the form each entry opens.
        tvType1.setText(R.string.type_1);
        tvType2.setText(R.string.type_2);
        tvType3.setText(R.string.type_3);
        tvType4.setText(R.string.type_4);
        tvType5.setText(R.string.type_5);
        tvType11.setText(R.string.type_11);
        // initData dereferences presenter, so this must have run before initData.
        presenter = new HomeGoodsPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.loadHomeData(1);
    }

    @OnClick({R.id.tv_type_1, R.id.tv_type_2, R.id.tv_type_3, R.id.tv_type_4, R.id.tv_type_5, R.id.tv_type_11})
    void onViewClicked(View view) {
        // Maps the tapped view's id to its type number, for example tv_type_11 gives 11. An
        // unknown id returns without opening anything.
        int type;
        switch (view.getId()) {
            case R.id.tv_type_1:
                type = 1;
                break;
            case R.id.tv_type_2:
                type = 2;
                break;
            case R.id.tv_type_3:
                type = 3;
                break;
            case R.id.tv_type_4:
                type = 4;
                break;
            case R.id.tv_type_5:
                type = 5;
                break;
            case R.id.tv_type_11:
                type = 11;
                break;
            default:
                return;
        }
        // Mode 0: a new entry, no id yet.
        AddInfoActivity.startActivity(getActivity(), 0, null, type);
        Util.changeViewInAnim(getActivity());
    }

    /**
     * The home data carries nothing this screen shows; only a refused answer is reported.
     */
    @Override
    public void loadDataOKWithCode(int type, ObjModeBean bean) {
        // Any code other than "0" counts as a refusal. The toast is skipped for a null bean or an
        // empty message.
        if (bean != null && !"0".equals(bean.getCode()) && !TextUtils.isEmpty(bean.getMsg())) {
            Util.showToast(getActivity(), bean.getMsg());
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        // A failure shows its message only when there is text to show.
        if (!TextUtils.isEmpty(msg)) Util.showToast(getActivity(), msg);
    }

    @Override
    public void showData(ObjModeBean bean) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The other tabs recolour the status bar when shown; this one restores its own.
        if (!hidden) setScreamColor("#FA4B47");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each release is guarded, so a field that was never assigned is skipped.
        if (presenter != null) presenter.detachView();
        if (unbinder != null) unbinder.unbind();
    }
}
