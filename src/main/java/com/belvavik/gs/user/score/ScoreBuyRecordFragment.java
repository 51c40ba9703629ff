/*
 * Shows a paged list of BuyScoreBean records in a SuperRecyclerView with pull-to-refresh and
 * load-more. page and pageSize drive each request through ScoreBuyRecordPresenter. showData
 * appends or replaces rows and switches between the list and the empty state. A failure steps page
 * back so the same page can be requested again. initView must create the presenter before
 * loadRecords uses it.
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
import com.belvavik.gs.bean.BuyScoreBean;
import com.belvavik.gs.presenter.ScoreBuyRecordPresenter;
import com.belvavik.gs.uiadpter.BuyScoreAdapter;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ScoreBuyRecordFragment extends
        BaseFragment implements IObjModeView, SuperRecyclerView.LoadingListener {
    public static final String PAGE_TYPE = "pageType";
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    ScoreBuyRecordPresenter presenter;
    private BuyScoreAdapter adapter;
    /**
     * Default used when no arguments are set.
     */
    private int pageType = 2;
    /**
     * 1-based page number. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int page = 1;
    /**
     * Also the threshold for the end of the list: a first page shorter than this marks no more
     * data.
     */
    private int pageSize = 50;
    /**
     * showData mutates this list in place, then notifies the adapter.
     */
    private List<BuyScoreBean> items = new ArrayList<>();
    @BindView(R.id.lin_empty)
    LinearLayout linEmpty;

    /**
     * The page type travels in the arguments, so it survives fragment re-creation and onCreate
     * reads it back.
     */
    public static ScoreBuyRecordFragment newInstance(int pageType) {
        ScoreBuyRecordFragment fragment = new ScoreBuyRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_TYPE, pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Nothing is requested without a current user. In that case page may already have been raised
     * by onLoadMore, and the refresh or load-more indicator is left running.
     */
    private void loadRecords() {
        if (Util.getCurrentUser() != null) {
            presenter.requestRecords(1, page, pageSize);
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRcyView.setLayoutManager(layoutManager);
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setLoadingListener(this);

        // The adapter is given the same items list that showData fills.
        adapter = new BuyScoreAdapter(getActivity(), items);
        mRcyView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_score;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadRecords();
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // The presenter receives this fragment as its view and reports results through showData or
        // loadDataFailureWithCode.
        presenter = new ScoreBuyRecordPresenter(this);
        setupViews();
    }

    /**
     * A failed later page completes load-more, keeps the loaded rows and steps page back, so the
     * next load-more asks for the same page again. A failed first page switches to the empty state.
     */
    @Override
    public void loadDataFailureWithCode(int code, String response) {
        mRcyView.completeRefresh();
        if (page > 1) {
            page--;
            mRcyView.completeLoadMore();
        } else {
            mRcyView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
        }
        Util.showToast(getContext(), response);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (null != arguments) {
            // Bundle.getInt returns 0 when the key is absent, so arguments without PAGE_TYPE give
            // 0, not the default 2.
            pageType = arguments.getInt(PAGE_TYPE);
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
    public void onLoadMore() {
        // The page is raised before the request, so a failure in loadDataFailureWithCode can undo
        // it.
        page++;
        loadRecords();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes showData clear the old rows before adding the new ones.
        page = 1;
        loadRecords();
    }

    @Override
    public void showData(ObjModeBean bean) {
        // Both indicators are stopped on every response, because this callback does not know
        // whether it answers a refresh or a load-more.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }

        // Only code "0" changes the list. Any other code leaves the rows and the visibility as
        // they were.
        if (bean.getCode().equals("0")) {
            List list = (List) bean.getData();
            if (null != list && list.size() > 0) {
                linEmpty.setVisibility(View.GONE);
                mRcyView.setVisibility(View.VISIBLE);
                if (page == 1) {
                    items.clear();
                    // The end-of-list check runs only on the first page. For example, 30 rows
                    // against a pageSize of 50 set noMore at once.
                    if (list.size() < pageSize) {
                        mRcyView.setNoMore(true);
                    }
                }
                // Later pages append to the rows already loaded. Page 1 replaces them, because the
                // list was cleared above.
                items.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                // An empty first page clears the list and shows the empty state. An empty later
                // page only marks no more data.
                if (page == 1) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                    linEmpty.setVisibility(View.VISIBLE);
                    mRcyView.setVisibility(View.GONE);
                } else {
                    mRcyView.setNoMore(true);
                }
            }
        }
    }

    /**
     * This is only called from initView, after ButterKnife.bind, because setupRecyclerView uses
     * mRcyView.
     */
    public void setupViews() {
        setupRecyclerView();
    }
}
