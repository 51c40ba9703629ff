/*
 * Shows one mode's paged store list. onCreateView binds the views, registers on EventBus, makes
 * the presenter and calls initRecycler, which sets up the list, shows a loading dialog and
 * requests page 1. Results arrive through loadDataOKWithCode or loadDataFailureWithCode, which
 * read pageNum to choose between replacing and appending rows. Pull-to-refresh, a tap on the empty
 * panel and an InfoEvent all go back to page 1, while load-more moves on one page.
 */
package com.belvavik.gs.store;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.hlgy.R;
import com.belvavik.gs.presenter.StorePresenter;
import com.belvavik.gs.bean.BackStoreBean;
import com.belvavik.gs.bean.InfoDetailBean;
import com.belvavik.gs.home.AddInfoActivity;
import com.belvavik.gs.home.InfoDetailActivity;
import com.belvavik.gs.uiadpter.StoreAdapter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.InfoEvent;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.superrecycleview.superlibrary.recycleview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreFragment extends Fragment implements IObjModeView, SuperBaseAdapter.OnItemClickListener, SuperRecyclerView.LoadingListener {
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Page asked for last; the result callbacks read it, so it must be set before each loadStores
     * call.
     */
    private int pageNum = 1;
    /**
     * Sent with each request; a first page shorter than this means there are no more pages.
     */
    private int pageSize = 10;
    /**
     * Read from the arguments and passed to both the presenter and the adapter; it also picks
     * which screen an item click opens.
     */
    private int mode;
    private StoreAdapter adapter;
    /**
     * Shared with the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<InfoDetailBean> infoList;
    private StorePresenter presenter;

    /**
     * onCreateView reads mode back from this bundle, so a fragment made without this factory has
     * no arguments to read.
     */
    public static StoreFragment newInstance(int mode) {
        StoreFragment frag = new StoreFragment();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Example: if page 3 fails, pageNum drops back to 2, so the next onLoadMore raises it to 3
     * again; a failed page 1 stays at 1.
     */
    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        // mRcyView is null until the views are bound, hence the guard before stopping the
        // spinners.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        // The failed later page is asked for again on the next load-more.
        if (pageNum > 1) pageNum--;
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {
        DialogUtil.getInstance().dismissDialog();
        if (mRcyView!=null){
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        // Only code 1 touches the list; for any other code the spinners stop and the rows stay as
        // they are.
        if (code == 1) {
            BackStoreBean data = (BackStoreBean) objModeBean.getData();
            List<InfoDetailBean> list = data.getList();
            // With no rows, page 1 clears the list and shows the empty panel in its place, while a
            // later page only marks the end.
            if (list == null || list.size() <= 0) {
                if (pageNum == 1) {
                    infoList.clear();
                    adapter.notifyDataSetChanged();
                    rlEmpty.setVisibility(View.VISIBLE);
                    mRcyView.setVisibility(View.GONE);
                } else {
                    mRcyView.setNoMore(true);
                }
            } else {
                rlEmpty.setVisibility(View.GONE);
                mRcyView.setVisibility(View.VISIBLE);
                // Page 1 replaces the rows; for example, with pageSize 10 a first page of 7 rows
                // sets no-more at once, while 10 rows leaves load-more on.
                if (pageNum == 1) {
                    infoList.clear();
                    if (list.size() < pageSize) {
                        mRcyView.setNoMore(true);
                    }
                }
                infoList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.common_recycle_notitle, container, false);
        // Paired with the unregister in onDestroyView, as the view may be made again.
        EventBus.getDefault().register(this);//注册
        ButterKnife.bind(this, inflate);
        mode = getArguments().getInt("mode");
        // The presenter must exist before initRecycler, because initRecycler sends the first
        // request through it.
        presenter = new StorePresenter(this);
        initRecycler();
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);// 解绑
    }

    /**
     * Reached through the binder's debounced listener; a tap on the empty panel reloads page 1.
     */
    @OnClick(R.id.rl_empty)
    public void onViewClicked() {
        onRefresh();
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
        DialogUtil.getInstance().dismissDialog();
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRcyView.setLayoutManager(layoutManager);
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setRefreshProgressStyle(23);
        mRcyView.setLoadingMoreProgressStyle(17);
        // The divider is 1dp, converted to pixels for the current display.
        mRcyView.addItemDecoration(new DividerItemDecoration(DisplayUtil.getInstance().dip2px(getActivity(), 1)));

        infoList = new ArrayList<>();
        adapter = new StoreAdapter(getActivity(), mode, infoList);
        adapter.setOnItemClickListener(this);
        mRcyView.setAdapter(adapter);
        mRcyView.setLoadingListener(this);
        // The dialog stays up until one of the result callbacks or showData dismisses it.
        DialogUtil.getInstance().showDialog(getContext());
        // A view made again starts its new list from the first page.
        pageNum = 1;
        presenter.loadStores(mode, pageNum, pageSize);
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        // Mode 0 opens AddInfoActivity while order status is 0 and InfoDetailActivity otherwise;
        // mode 1 always opens the detail screen and mode 2 always the add screen. Any other mode
        // opens nothing but still runs the transition.
        if (mode == 0) {
            if (infoList.get(position).getOrderStatus() == 0) {
                AddInfoActivity.startActivity(getActivity(), 2, infoList.get(position).getAid() + "", infoList.get(position).getType());
            } else {
                InfoDetailActivity.startActivity(getActivity(), 1, infoList.get(position).getAid() + "", infoList.get(position).getType());
            }
        } else if (mode == 1) {
            InfoDetailActivity.startActivity(getActivity(), 1, infoList.get(position).getAid() + "", infoList.get(position).getType());
        } else if (mode == 2) {
            AddInfoActivity.startActivity(getActivity(), 2, infoList.get(position).getAid() + "", infoList.get(position).getType());
        }
        Util.changeViewInAnim(getActivity());
    }

    @Override
    public void onLoadMore() {
        // Raised before the request so that the result is appended; the failure callback lowers it
        // again.
        pageNum++;
        presenter.loadStores(mode, pageNum, pageSize);
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the result clear the list and replace it.
        pageNum = 1;
        presenter.loadStores(mode, pageNum, pageSize);
    }


    /**
     * Any InfoEvent posted while the view exists, between register and unregister, reloads from
     * page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(InfoEvent event) {
        // UI updates must run on MainThread
        pageNum = 1;
        presenter.loadStores(mode, pageNum, pageSize);
    }
}
