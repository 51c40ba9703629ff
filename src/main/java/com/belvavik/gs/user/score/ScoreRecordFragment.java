/*
 * Shows the score record list page by page in a list with pull-to-refresh and load-more, using the
 * same layout as ScoreFragment. initView binds the views, creates the presenter and hands records
 * to the adapter; initData then asks for the first page. The presenter answers through showData or
 * loadDataFailureWithCode. pageNum is the only paging state: refresh resets it to 1, load-more
 * raises it before the request, and a failed later page lowers it again. Each successful response
 * posts a ScoreEvent of type 3 with the total as text, which ScoreRecordActivity puts in its
 * header.
 */
package com.belvavik.gs.user.score;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.interheart.hlgy.R;
import com.belvavik.gs.presenter.ScoreRecordFragmentPresenter;
import com.belvavik.gs.bean.IntegralBean;
import com.belvavik.gs.uiadpter.IntegralRecordAdapter;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.ScoreEvent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ScoreRecordFragment extends BaseFragment implements IObjModeView, SuperRecyclerView.LoadingListener {
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.lin_empty)
    LinearLayout linEmpty;

    private IntegralRecordAdapter adapter;
    /**
     * This default is kept only when the fragment has no arguments; onCreate replaces it with the
     * PAGE_TYPE value stored by newInstance.
     */
    private int pageType = 2;
    public static final String PAGE_TYPE = "pageType";
    private int pageNum = 1;
    /**
     * Rows asked for per request; a first page shorter than this means there is nothing more to
     * load.
     */
    private int pageSize = 50;
    /**
     * The adapter is given this list once in setupRecyclerView. After that the list is only
     * cleared and appended, never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<IntegralBean.ListBean> records = new ArrayList<>();

    public static ScoreRecordFragment newInstance(int pageType) {
        ScoreRecordFragment fragment = new ScoreRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_TYPE, pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_score;
    }

    private void loadData() {
        // With no current user, no request is sent and pageNum keeps whatever value the caller
        // set.
        if(Util.getCurrentUser() != null) {
            presenter.loadIntegralList(1, pageNum, pageSize);
        }
    }

    /**
     * Assigned in initView; loadData calls it, so no load may start before initView has run.
     */
    ScoreRecordFragmentPresenter presenter;

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRcyView.setLayoutManager(manager);
        // Pulling down calls onRefresh and reaching the end calls onLoadMore, both through the
        // listener set two lines below.
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setLoadingListener(this);
        adapter = new IntegralRecordAdapter(getContext(), records);
        mRcyView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadData();
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this,view);
        presenter = new ScoreRecordFragmentPresenter(this);
        initRecyclerView();
    }
    @Override
    public void loadDataFailureWithCode(int taskId, String msg) {
        // A failed later page keeps the loaded rows and steps pageNum back, so the next load-more
        // asks for the same page again. A failed first page hides the list and shows the empty
        // panel.
        mRcyView.completeRefresh();
        if (pageNum > 1) {
            pageNum--;
            mRcyView.completeLoadMore();
        } else {
            mRcyView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
        }
        Util.showToast(getContext(), msg);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getInt returns 0 when the key is absent from a bundle that exists, so only a missing
        // bundle keeps the default of 2.
        if(bundle != null){
            pageType = bundle.getInt(PAGE_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void loadDataOKWithCode(int taskId, ObjModeBean bean) {

    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request so showData treats the reply as a later
        // page. For example, after page 1 a load-more asks for page 2, and showData appends those
        // rows.
        pageNum++;
        loadData();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes showData clear the old rows before it adds the new ones.
        pageNum = 1;
        loadData();
    }
    @Override
    public void showData(ObjModeBean bean) {
        // Both the refresh and load-more indicators are stopped whatever code the response
        // carries.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        // Only code "0" counts as success; any other code changes nothing beyond the indicators
        // above.
        if (bean.getCode().equals("0")){
            IntegralBean listBean = (IntegralBean) bean.getData();
            List<IntegralBean.ListBean> list = listBean.getList();
            //fragment发送
            org.greenrobot.eventbus.EventBus.getDefault().post(new ScoreEvent(3, listBean.getJifen() + ""));
            if (list != null && list.size() > 0) {
                linEmpty.setVisibility(View.GONE);
                mRcyView.setVisibility(View.VISIBLE);
                if (pageNum == 1) {
                    records.clear();
                    // With pageSize 50, a first page of 30 rows turns load-more off. A first page
                    // of exactly 50 leaves it on, and the next page, if empty, turns it off in the
                    // last branch below.
                    if (list.size() < pageSize) {
                        mRcyView.setNoMore(true);
                    }
                }
                records.addAll(list);
                adapter.notifyDataSetChanged();
            } else if (pageNum == 1) {
                records.clear();
                adapter.notifyDataSetChanged();
                linEmpty.setVisibility(View.VISIBLE);
                mRcyView.setVisibility(View.GONE);
            } else {
                // An empty later page only means the end has been reached, so the rows already
                // loaded stay.
                mRcyView.setNoMore(true);
            }
        }
    }
    public void initRecyclerView() {
        setupRecyclerView();
    }
}
