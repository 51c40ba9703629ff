/*
 * Hosts four tabbed lists: a draft list and three StoreFragment instances with modes 0, 2 and 1,
 * shown in a ViewPager linked to a sliding tab bar. getLayoutId supplies the layout, and initView
 * binds the views, registers on EventBus and builds the tabs. onDestroyView unregisters and
 * unbinds, so both happen again each time the view is made. Of the load callbacks, only failure
 * does anything, by logging the message and showing it as a toast.
 */
package com.belvavik.gs.store;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.interheart.hlgy.R;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.NetworkUitls;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.MiaoEvent;
import com.belvavik.gs.widget.pagerslid.PagerSlidingAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreListFragment extends BaseFragment implements IObjModeView {
    private ArrayList<Fragment> fragments;
    private String[] titles;
    private PagerSlidingAdapter pagerAdapter;

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;


    private final int pageLimit = 10;
    private int pageIndex = 1;
    private int position;
    /**
     * Holds the result of the bind in onCreateView, released in onDestroyView; it stays null if no
     * view was made.
     */
    private Unbinder unbinder;

    public static StoreListFragment newInstance() {
        return new StoreListFragment();
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);// 注册，绑定对象
        initTabs(view);
        checkNetwork(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding its result here yields the unbinder that
        // onDestroyView releases.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initView registers and binds again when the view is made again.
        EventBus.getDefault().unregister(this);// 解绑，取消绑定
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 重新显示到最前端中
        if (!hidden) {
            setScreamColor("#ffffff");
        }
    }

    /**
     * EventBus refuses to register a class with no subscriber method, so this one lets the
     * register call in initView work; the events themselves are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MiaoEvent event) {
        // UI updates must run on MainThread

    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        Log.d("loadDataFailureWithCode", "msg==" + msg);
        Util.showToast(getActivity(), msg);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {

    }

    @Override
    public void showData(ObjModeBean objModeBean) {

    }


    private void initTabs(View view) {
        fragments = new ArrayList<Fragment>();
        // Tab index and mode differ: indexes 1 to 3 hold modes 0, 2 and 1.
        fragments.add(0, DraftFragment.getInstance());
        fragments.add(1, StoreFragment.newInstance(0));
        fragments.add(2, StoreFragment.newInstance(2));
        fragments.add(3, StoreFragment.newInstance(1));

        tabs.setOnTabSelectListener(new TabSelectedListener(this));
        titles = getResources().getStringArray(R.array.store_title);
        // The child fragment manager nests the four pages under this fragment.
        pagerAdapter = new PagerSlidingAdapter(getChildFragmentManager(), titles, fragments);
        pager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page's view alive once made, so switching
        // tabs does not rebuild the lists.
        pager.setOffscreenPageLimit(fragments.size());
        // Called after setAdapter, because the tab bar builds its tabs from the pager's adapter.
        tabs.setViewPager(pager);
        pager.setCurrentItem(0);
    }


    private void checkNetwork(final boolean showLoading) {
        if (!NetworkUitls.isNetworkConnected(getActivity())) {//没网络
        }
    }
}
