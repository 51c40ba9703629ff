/*
 * Pages the points log through SharesPointPresenter.loadPointsList using pageIndex and pageSize.
 * It loads from page 1 at start, on pull-to-refresh and on a tap of the empty panel, and moves
 * forward on load-more. Each successful reply also rewrites tv_points from the same SharesPoint
 * payload, so the total shown comes from whichever page loaded last. Page 1 replaces the list and
 * later pages append to it, and an empty first page shows rl_empty. tv_buy opens BuyScoreActivity.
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
import com.belvavik.gs.bean.SharesPoint;
import com.belvavik.gs.presenter.SharesPointPresenter;
import com.belvavik.gs.uiadpter.SharesPointsAdapter;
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
 * 我的积分: the points total and the paged points log (SharesPointPresenter, code 1).
 */
public class MyPointsActivity extends TranSlucentActivity implements IObjModeView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private SharesPointPresenter presenter;
    private SharesPointsAdapter adapter;
    /**
     * The adapter's backing list; it is cleared and appended in place so the adapter keeps the
     * same object.
     */
    private List<SharesPoint.ListBean> points = new ArrayList<>();
    private int pageIndex = 1;
    /**
     * A first page with fewer entries than this sets no-more.
     */
    private int pageSize = 50;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MyPointsActivity.class);
        activity.startActivity(intent);
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypoints);
        ButterKnife.bind(this);
        commonTitleText.setText("我的积分");
        presenter = new SharesPointPresenter(this);
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRcyView.setLayoutManager(layoutManager);
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setLoadingListener(this);
        mRcyView.addItemDecoration(new com.superrecycleview.superlibrary.recycleview.DividerItemDecoration(DisplayUtil.getInstance().dip2px(this, 1.0f)));
        adapter = new SharesPointsAdapter(this, points);
        mRcyView.setAdapter(adapter);
        loadPage();
    }

    @OnClick({R.id.back_img, R.id.tv_buy, R.id.rl_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                Util.changeViewOutAnim(this);
                break;
            case R.id.tv_buy:
                startActivity(new Intent(this, BuyScoreActivity.class));
                Util.changeViewInAnim(this);
                break;
            case R.id.rl_empty:
                // The empty panel acts as a retry from page 1.
                pageIndex = 1;
                loadPage();
                break;
        }
    }

    private void loadPage() {
        // With no current user nothing is requested and no dialog is shown. completeRefresh and
        // completeLoadMore are called only from the reply callbacks, which do not run on this
        // path.
        if (Util.getCurrentUser() == null) {
            return;
        }
        DialogUtil.getInstance().showDialog(this);
        presenter.loadPointsList(pageIndex, pageSize);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bObj) {
        DialogUtil.getInstance().dismissDialog();
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        if (code != 1) {
            return;
        }
        // A status other than "0" shows the server message and leaves both the list and the total
        // unchanged.
        if (!"0".equals(bObj.getCode())) {
            Util.showToast(this, bObj.getMsg());
            return;
        }
        SharesPoint data = (SharesPoint) bObj.getData();
        // A null payload leaves the total and the list untouched.
        if (data == null) return;
        // Set before the list checks, so a page with no entries still updates the total.
        tvPoints.setText(String.valueOf(data.getTotalUserJiFen()));
        List<SharesPoint.ListBean> list = data.getList();
        if (list != null && list.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
            mRcyView.setVisibility(View.VISIBLE);
            if (pageIndex == 1) {
                points.clear();
                // Example: a first page of 20 entries with pageSize 50 sets no-more at once. A
                // short later page does not; only an empty one does.
                if (list.size() < pageSize) {
                    mRcyView.setNoMore(true);
                }
            }
            points.addAll(list);
            adapter.notifyDataSetChanged();
        } else if (pageIndex == 1) {
            points.clear();
            adapter.notifyDataSetChanged();
            rlEmpty.setVisibility(View.VISIBLE);
            mRcyView.setVisibility(View.GONE);
        } else {
            // An empty later page ends paging; pageIndex keeps that page's number.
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
    public void showData(ObjModeBean bObj) {
        DialogUtil.getInstance().dismissDialog();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadPage();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request and not lowered on failure, so a failed page is skipped by the
        // next load-more.
        pageIndex++;
        loadPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared dialog is dismissed so a request still in flight cannot leave it open; the
        // presenter is detached and nulled.
        DialogUtil.getInstance().dismissDialog();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }
}
