/*
 * Shows the locally stored drafts in a pull-to-refresh list and switches to an empty-state panel
 * when there are none. Drafts from DbUtil are appended to the list given to DraftAdapter.
 * refreshEmptyState then redraws the adapter and picks the list or the empty panel by the
 * adapter's data size. Pull-to-refresh and a DraftEvent clear the list and reload it, and tapping
 * a row opens AddInfoActivity for that draft. deleteDraft leaves deletion to a callback that runs
 * after confirmation.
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

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.DraftBean;
import com.belvavik.gs.home.AddInfoActivity;
import com.belvavik.gs.uiadpter.DraftAdapter;
import com.belvavik.gs.util.DbUtil;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.DraftEvent;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.superrecycleview.superlibrary.recycleview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 草稿箱
 */
public class DraftFragment extends Fragment implements IObjModeView, SuperBaseAdapter.OnItemClickListener, SuperRecyclerView.LoadingListener {

    /**
     * Created on first call; every later call returns the same fragment until it is destroyed.
     */
    private static DraftFragment instance = null;
    public static DraftFragment getInstance(){
        if(instance == null) instance = new DraftFragment();
        return instance;
    }

    private DraftAdapter adapter;
    private List<DraftBean> drafts;

    /**
     * These four fields are set by DraftFragment$$ViewBinder during ButterKnife.bind and nulled
     * again when it unbinds.
     */
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Sets up a vertical list with refresh on and load-more off, then does the first load.
     */
    private void initRecycler(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRcyView.setLayoutManager(layoutManager);
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadMoreEnabled(false);
        mRcyView.setRefreshProgressStyle(23);
        mRcyView.setLoadingMoreProgressStyle(17);
        // The divider is 1 dp converted to pixels for the current screen.
        mRcyView.addItemDecoration(new DividerItemDecoration(DisplayUtil.getInstance().dip2px(getActivity(), 1.0F)));
        // A new list and adapter are made each time the view is created, so a recreated view
        // starts empty before loadDrafts fills it.
        drafts = new ArrayList<>();
        adapter = new DraftAdapter(this, drafts);
        adapter.setOnItemClickListener(this);
        mRcyView.setAdapter(adapter);
        mRcyView.setRefreshing(true);
        mRcyView.setLoadingListener(this);

        // Runs synchronously right after the refresh indicator is turned on, so the indicator is
        // turned off again when it is done.
        loadDrafts();
        mRcyView.completeRefresh();
    }

    /**
     * Called after every change to drafts. It notifies the adapter, shows the list when the
     * adapter has at least one item, and otherwise hides it and shows rlEmpty.
     */
    private void refreshEmptyState(){
        adapter.notifyDataSetChanged();
        if (adapter.mData.size() > 0) {
            mRcyView.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        } else {
            mRcyView.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载草稿
     */
    public void loadDrafts() {
        // A null or empty result adds nothing, so the empty panel shows when the adapter still
        // holds no items.
        List<DraftBean> list = DbUtil.getDrafInfoByPage();
        if(list != null && list.size()>0){
            // Appends rather than replaces, which is why onRefresh and onScanEvent clear drafts
            // first.
            drafts.addAll(list);
        }
        refreshEmptyState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView =  inflater.inflate(R.layout.common_recycle_notitle, container, false);
        // This registration is paired with the unregister in onDestroyView, as the view may be
        // made again while the fragment lives on.
        EventBus.getDefault().register(this);
        // Must come before initRecycler, which reads the bound view fields.
        ButterKnife.bind(this, contentView);

        initRecycler();
        return contentView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The next getInstance makes a new fragment instead of keeping this one and its old views.
        instance = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        // position indexes drafts directly, so rows must match drafts one to one. The id is turned
        // into a string by concatenation, for example 42 becomes "42".
        AddInfoActivity.startActivity(getContext(), 1, drafts.get(position).getId() + "", drafts.get(position).getType());
        Util.changeViewInAnim(getActivity());
    }

    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean bean) {

    }

    @Override
    public void loadDataFailureWithCode(int requestCode, String message) {

    }

    @Override
    public void showData(ObjModeBean bean) {

    }

    @Override
    public void onLoadMore() {
        loadDrafts();
        mRcyView.completeLoadMore();
    }

    @Override
    public void onRefresh() {
        drafts.clear();
        loadDrafts();
        // Ends the refresh indicator started by the pull gesture.
        mRcyView.completeRefresh();
    }

    /**
     * Delivered on the main thread, where the adapter and visibility changes in loadDrafts must
     * run. It arrives only between onCreateView and onDestroyView, while the fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(DraftEvent event) {
        drafts.clear();
        loadDrafts();
    }

    /**
     * The draft is deleted only through DraftDeleteCallback, with this id, after the dialog
     * is confirmed.
     */
    public void deleteDraft(int draftId){
        DialogUtil.showPublicDialog(getActivity(),"\u6e29\u99a8\u63d0\u793a","\u53d6\u6d88","\u786e\u5b9a","\u786e\u5b9a\u8981\u5220\u9664\u8be5\u8349\u7a3f\u5417\uff1f",false,new DraftDeleteCallback(this, draftId));
    }
}
