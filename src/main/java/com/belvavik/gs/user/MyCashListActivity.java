/*
 * Shows the withdrawal records in a SuperRecyclerView with pull-to-refresh and load-more, both of
 * which call loadPage with pageIndex and pageSize. Each reply arrives as code 1. Page 1 replaces
 * cashList and later pages append to it, while an empty first page swaps the list for rl_empty.
 * Tapping rl_empty refreshes. Every reply, success or failure, first dismisses the dialog and ends
 * both the refresh and load-more spinners.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.CashListBean;
import com.belvavik.gs.presenter.CashListPresenter;
import com.belvavik.gs.uiadpter.CashListAdapter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.recycleview.DividerItemDecoration;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Withdrawal records, loaded in pages of 50 from /app/agent/cashRecord.
 */
public class MyCashListActivity extends TranSlucentActivity implements IObjModeView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private CashListPresenter presenter;
    private CashListAdapter adapter;
    /** Shared with the adapter; only cleared and appended in place. */
    private List<CashListBean> cashList = new ArrayList<>();
    /**
     * Starts at 1. onRefresh resets it to 1 and onLoadMore raises it before loading, and nothing
     * lowers it on failure, so the next load-more after a failed page asks for the page after it.
     */
    private int pageIndex = 1;
    /**
     * Also the cut-off for paging: a first page with fewer records than this ends load-more.
     */
    private int pageSize = 50;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyCashListActivity.class));
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cash_list);
        ButterKnife.bind(this);
        commonTitleText.setText("提现记录");
        presenter = new CashListPresenter(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRcyView.setLayoutManager(manager);
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setLoadingListener(this);
        mRcyView.setRefreshProgressStyle(23);
        mRcyView.setLoadingMoreProgressStyle(17);
        // The divider is 1dp converted to pixels for the screen density.
        mRcyView.addItemDecoration(new DividerItemDecoration(DisplayUtil.getInstance().dip2px(this, 1.0F)));
        adapter = new CashListAdapter(this, cashList);
        mRcyView.setAdapter(adapter);

        loadPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the shared dialog here means a request still in flight cannot leave it open.
        // The presenter is nulled after it is detached.
        DialogUtil.getInstance().dismissDialog();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    private void loadPage() {
        DialogUtil.getInstance().showDialog(this);
        presenter.loadCashRecord(pageIndex, pageSize);
    }

    @OnClick({R.id.back_img, R.id.rl_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                Util.changeViewOutAnim(this);
                break;
            case R.id.rl_empty:
                // Tapping the empty panel works the same as a pull-to-refresh and reloads from
                // page 1.
                onRefresh();
                break;
        }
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

    /**
     * Code 1 carries a page of records.
     */
    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        // Both completion calls run on every reply, whichever of refresh or load-more started the
        // request.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        // Replies with another code, or with a null bean, are dropped after the spinners stop.
        if (code != 1 || bean == null) return;
        if (!"0".equals(bean.getCode())) {
            Util.showToast(this, bean.getMsg());
            return;
        }
        List<CashListBean> list = (List<CashListBean>) bean.getData();
        if (list != null && list.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
            mRcyView.setVisibility(View.VISIBLE);
            // Example: page 1 with 12 records and pageSize 50 sets no-more at once, while a full
            // 50 leaves load-more on. A short later page does not set it.
            if (pageIndex == 1) {
                cashList.clear();
                if (list.size() < pageSize) {
                    mRcyView.setNoMore(true);
                }
            }
            cashList.addAll(list);
            adapter.notifyDataSetChanged();
        } else if (pageIndex == 1) {
            cashList.clear();
            adapter.notifyDataSetChanged();
            rlEmpty.setVisibility(View.VISIBLE);
            mRcyView.setVisibility(View.GONE);
        } else {
            // An empty later page only ends paging; pageIndex keeps that empty page's number.
            mRcyView.setNoMore(true);
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        Util.showToast(this, msg);
    }

    @Override
    public void showData(ObjModeBean bean) {
        // Only dismisses the dialog; records come through loadDataOKWithCode.
        DialogUtil.getInstance().dismissDialog();
    }
}
