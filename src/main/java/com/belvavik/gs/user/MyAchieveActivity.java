/*
 * Shows three summary totals and a paged list of TeamUserBean rows in a list that supports
 * pull-to-refresh and load-more. initView sets up the list and loads page 1; onRefresh resets
 * pageIndex to 1 and onLoadMore advances it, and both go through loadPage. loadPage opens a
 * progress dialog and asks the AchievePresenter for page pageIndex with pageSize rows. The
 * presenter answers through loadDataOKWithCode, loadDataFailureWithCode or showData, each of which
 * closes the dialog and stops both list spinners. Failed or data-less answers step pageIndex back
 * so that the same page is requested again.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.AchieveBean;
import com.belvavik.gs.bean.TeamUserBean;
import com.belvavik.gs.presenter.AchievePresenter;
import com.belvavik.gs.uiadpter.TeamRankAdapter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyAchieveActivity extends TranSlucentActivity implements IObjModeView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_person_value)
    TextView tvPersonValue;
    @BindView(R.id.tv_achieve_value)
    TextView tvAchieveValue;
    @BindView(R.id.tv_total_value)
    TextView tv_total_value;
    private AchievePresenter presenter;
    /**
     * Backing list shared with the adapter. It is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<TeamUserBean> teamUsers = new ArrayList<>();
    private TeamRankAdapter adapter;
    /**
     * Page being requested, starting at 1. pageSize of 50 is also the count below which a first
     * page turns load-more off.
     */
    private int pageIndex = 1;
    private int pageSize = 50;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MyAchieveActivity.class);
        activity.startActivity(intent);
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achieve);
        ButterKnife.bind(this);
        commonTitleText.setText("市场推广概况");
        titleHead.setBackgroundColor(Color.TRANSPARENT);
        presenter = new AchievePresenter(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void showSummary(AchieveBean summary) {
        tvPersonValue.setText(String.valueOf(summary.getTotal()));
        // The amounts are shown as returned, each with a ￥ prefix.
        tvAchieveValue.setText("￥" + summary.getTotalAmount());
        tv_total_value.setText("￥" + summary.getTotalProfit());
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRcyView.setLayoutManager(layoutManager);
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setLoadingListener(this);
        mRcyView.setRefreshProgressStyle(23);  //设置下拉刷新图标样式
        mRcyView.setLoadingMoreProgressStyle(17);//设置上拉加载图标样式
        mRcyView.addItemDecoration(new com.superrecycleview.superlibrary.recycleview.DividerItemDecoration(DisplayUtil.getInstance().dip2px(this, 1.0f)));
        adapter = new TeamRankAdapter(this, teamUsers);
        mRcyView.setAdapter(adapter);
        loadPage();
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bObj) {
        DialogUtil.getInstance().dismissDialog();
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        // Only answer code 1 is handled; any other code just closes the dialog and stops the
        // spinners above.
        switch (code) {
            case 1:
                AchieveBean summary = (AchieveBean) bObj.getData();
                if (summary == null) {
                    // An answer without data, such as an error code, is a failed page too.
                    if (pageIndex > 1) pageIndex--;
                    return;
                }
                showSummary(summary);
                List<TeamUserBean> teamUserBeans = summary.getList();
                if (teamUserBeans != null && teamUserBeans.size() > 0) {
                    rlEmpty.setVisibility(View.GONE);
                    mRcyView.setVisibility(View.VISIBLE);
                    // A first page replaces the list, so a refresh does not add to stale rows. For
                    // example, 30 rows on page 1 fill the list and turn off load-more because 30 <
                    // 50.
                    if (pageIndex == 1) {
                        teamUsers.clear();
                        if (teamUserBeans.size() < pageSize) {
                            mRcyView.setNoMore(true);
                        }
                    }
                    // Later pages are appended with no size check, so load-more stays on until a
                    // page comes back empty.
                    teamUsers.addAll(teamUserBeans);
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty first page clears the list and swaps it for the empty view. An
                    // empty later page keeps the rows and only ends load-more, without stepping
                    // pageIndex back.
                    if (pageIndex == 1) {
                        teamUsers.clear();
                        adapter.notifyDataSetChanged();
                        rlEmpty.setVisibility(View.VISIBLE);
                        mRcyView.setVisibility(View.GONE);
                    } else {
                        mRcyView.setNoMore(true);
                    }
                }
                break;
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        // A failed load-more page is asked for again on the next scroll.
        if (pageIndex > 1) pageIndex--;
        Util.showToast(this, msg);
    }

    @Override
    public void showData(ObjModeBean bObj) {
        DialogUtil.getInstance().dismissDialog();
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the dialog here too keeps it from staying open if the activity ends while a
        // request is still pending.
        DialogUtil.getInstance().dismissDialog();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        loadPage();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadPage();
    }

    private void loadPage() {
        DialogUtil.getInstance().showDialog(this);
        presenter.loadAchieveList(pageIndex, pageSize);
    }
}
