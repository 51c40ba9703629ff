/*
 * Shows the wallet total and a paged list of detail rows that comes from WalletPresenter. loadPage
 * requests page pageIndex of size pageSize; pull-to-refresh and a tap on the empty panel reset
 * pageIndex to 1, and load-more adds one to it. Results come back through loadDataOKWithCode with
 * code 1. Page 1 replaces the rows and later pages append to them. The details list is the one
 * given to the adapter, so it is changed in place and the adapter is then notified.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.WalletBean;
import com.belvavik.gs.presenter.WalletPresenter;
import com.belvavik.gs.uiadpter.WalletDetailAdapter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包: the wallet balance and its paged detail rows (WalletPresenter, code 1).
 */
public class MyWalletActivity extends TranSlucentActivity implements IObjModeView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private WalletPresenter presenter;
    private WalletDetailAdapter adapter;
    /**
     * This same instance is handed to WalletDetailAdapter, so rows are cleared and added here
     * rather than the field being given a new list.
     */
    private List<WalletBean.DetailsBean> details = new ArrayList<>();
    /**
     * Pages are 1-based; page 1 marks a fresh load that replaces the list.
     */
    private int pageIndex = 1;
    /**
     * If page 1 returns fewer rows than this, the list is marked as having no more pages.
     */
    private int pageSize = 50;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MyWalletActivity.class);
        activity.startActivity(intent);
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywallet);
        ButterKnife.bind(this);
        commonTitleText.setText("我的钱包");
        presenter = new WalletPresenter(this);
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRcyView.setLayoutManager(layoutManager);
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setLoadingListener(this);
        // The divider is 1dp, converted to pixels for this screen.
        mRcyView.addItemDecoration(new com.superrecycleview.superlibrary.recycleview.DividerItemDecoration(DisplayUtil.getInstance().dip2px(this, 1.0f)));
        adapter = new WalletDetailAdapter(this, details);
        mRcyView.setAdapter(adapter);
        // The first page is requested as soon as the list is set up.
        loadPage();
    }

    @OnClick({R.id.back_img, R.id.rl_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                Util.changeViewOutAnim(this);
                break;
            case R.id.rl_empty:
                pageIndex = 1;
                loadPage();
                break;
        }
    }

    private void loadPage() {
        // With no logged-in user no request and no dialog is made, and pageIndex keeps whatever
        // value the caller set.
        if (Util.getCurrentUser() == null) {
            return;
        }
        DialogUtil.getInstance().showDialog(this);
        presenter.loadWalletPage(pageIndex, pageSize);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bObj) {
        DialogUtil.getInstance().dismissDialog();
        // Both indicators are completed whichever one was running, since a single callback serves
        // both refresh and load-more.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        if (code != 1) {
            return;
        }
        // A server code other than "0" is a failure; its message is shown and the list is left
        // unchanged.
        if (!"0".equals(bObj.getCode())) {
            Util.showToast(this, bObj.getMsg());
            return;
        }
        WalletBean data = (WalletBean) bObj.getData();
        if (data == null) return;
        // The total is placed in the rmb string resource as its format argument.
        tvTotalAmount.setText(getString(R.string.rmb, String.valueOf(data.getTotalAmount())));
        List<WalletBean.DetailsBean> list = data.getDetails();
        if (list != null && list.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
            mRcyView.setVisibility(View.VISIBLE);
            // Example: page 1 with 30 rows clears the list, sets no-more because 30 is under 50,
            // and shows the 30 rows.
            if (pageIndex == 1) {
                details.clear();
                if (list.size() < pageSize) {
                    mRcyView.setNoMore(true);
                }
            }
            details.addAll(list);
            adapter.notifyDataSetChanged();
        } else if (pageIndex == 1) {
            details.clear();
            adapter.notifyDataSetChanged();
            rlEmpty.setVisibility(View.VISIBLE);
            mRcyView.setVisibility(View.GONE);
        } else {
            mRcyView.setNoMore(true);
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        // The dialog and both indicators are closed as on success; the rows and pageIndex are left
        // as they were.
        DialogUtil.getInstance().dismissDialog();
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        Util.showToast(this, msg);
    }

    @Override
    public void showData(ObjModeBean bObj) {
        // Only the dialog is closed here; wallet data is handled in loadDataOKWithCode.
        DialogUtil.getInstance().dismissDialog();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadPage();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        loadPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any loading dialog still open is dismissed, and the presenter is detached and dropped so
        // that later callbacks have no view.
        DialogUtil.getInstance().dismissDialog();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }
}
