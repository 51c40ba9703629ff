/*
 * Shows the user's income summary in a list header and a paged income list below it. initView
 * wires everything: views are bound, the fragment registers with EventBus, IncomePresenter is
 * created, setupList builds the header and adapter, and the first page is requested. The presenter
 * answers through showData or loadDataFailureWithCode, which update the header text and replace or
 * extend incomeList depending on pageIndex. Pull-to-refresh, a type-3 ReflashEvent and the
 * empty-view click start new requests, scrolling asks for the next page, and onDetach detaches the
 * presenter and ends the EventBus registration.
 */
package com.belvavik.gs.income;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.interheart.hlgy.R;
import com.belvavik.gs.presenter.IncomePresenter;
import com.belvavik.gs.bean.IncomeBean;
import com.belvavik.gs.bean.IncomeListBean;
import com.belvavik.gs.uiadpter.IncomeListAdapter;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.NetworkUitls;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.ReflashEvent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.superrecycleview.superlibrary.recycleview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InComeFragment extends BaseFragment implements
        IObjModeView, SuperRecyclerView.LoadingListener {



    /**
     * Header views, looked up by hand in setupList rather than bound by ButterKnife; they stay
     * null until setupList has run, and showData writes to them.
     */
    private TextView tvTitle;
    private TextView tvTotalProfit;
    private TextView tvApplyLot;
    private TextView tvGiveLot;
    private TextView tvShopMember;
    private TextView tvItem1;
    private TextView tvItem2;
    private TextView tvItem3;
    private TextView tvItem4;
    private TextView tvItem5;
    private TextView tvItem6;

    private TextView tvArrivedLabel;
    private TextView tvFrozenLabel;
    private TextView tvOnLabel;
    private TextView tvArrivedAmount;
    /**
     * Package-private so WithdrawClickListener can read the balance text and parse it as the
     * withdrawable amount.
     */
    TextView tvBalance;
    private TextView tvOnAmount;
    private TextView tvCityCount;
    private TextView tvAreaCount;
    private TextView tvLcCount;
    private TextView tvWsCount;
    private TextView tvShopCount;
    private TextView tvPpCount;
    private TextView tvCityName;

    /**
     * One-based page number. It holds the page last requested, or after a failed load-more the one
     * before it, so showData treats 1 as a fresh load.
     */
    private int pageIndex = 1;
    /**
     * Rows asked for per request; showData also compares a first page's size against it.
     */
    private final int pageSize = 50;

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    LinearLayout rlEmpty;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;


    private IncomePresenter presenter;
    private List<IncomeBean> incomeList=new ArrayList<>();
    private IncomeListAdapter adapter;
    /**
     * Time range from the last successful response, package-private so WithdrawClickListener can
     * pass it on; null until a page has loaded.
     */
    String startTime;
    String endTime;

    public static InComeFragment newInstance() {
        return new InComeFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.income_fragment_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Order matters: the presenter must exist before setupList installs this fragment as the
     * loading listener and before loadData sends the first request. The EventBus registration here
     * is undone in onDetach.
     */
    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        presenter = new IncomePresenter(this);
        setupList(view);
        loadData(true);
    }

    /**
     * Stops both spinners because a failure callback doesn't say whether it answers a refresh or a
     * load-more, then shows the message as a toast.
     */
    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        // A failed load-more page is asked for again on the next scroll.
        if (pageIndex > 1) pageIndex--;
        Util.showToast(getActivity(), msg);
    }

    /**
     * Only dismisses the dialog; list and header data arrive through showData instead.
     */
    @Override
    public void loadDataOKWithCode(int code, ObjModeBean result) {
        DialogUtil.getInstance().dismissDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Mirrors initView: detaches the presenter and unregisters from EventBus, so no ReflashEvent
     * reaches the fragment after this.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReflashEvent event) {
        // Only events of type 3 matter here; they reload from page 1 exactly as a pull-to-refresh
        // does.
        if (event.getType() == 3) {
            onRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setScreamColor("#ffffff");
        }
    }

    /**
     * pageIndex is raised before the request so it names the page in flight. Example: with pages 1
     * and 2 shown, a scroll asks for page 3; if that fails, pageIndex falls back to 2 and the next
     * scroll asks for 3 again.
     */
    @Override
    public void onLoadMore() {
        pageIndex++;
        presenter.loadIncome(1,pageIndex,pageSize);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes showData clear incomeList before adding the answer instead of
        // appending to it.
        pageIndex = 1;
        presenter.loadIncome(1,pageIndex,pageSize);
    }

    @Override
    public void showData(ObjModeBean result) {
        DialogUtil.getInstance().dismissDialog();
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }

        if (result == null) {
            return;
        }
        // Only code "0" counts as success. Any other code leaves the header and list as they were,
        // and a failed load-more page is asked for again on the next scroll.
        if (!result.getCode().equals("0")) {
            if (pageIndex > 1) pageIndex--;
            return;
        }
        // The payload is cast to IncomeListBean; its time range is kept for the withdraw screen.
        IncomeListBean incomeListBean=(IncomeListBean) result.getData();
        startTime=incomeListBean.getStartTime();
        endTime=incomeListBean.getEndTime();
        tvTotalProfit.setText(incomeListBean.getTotalProfit());
        // The balance string is shown as received; WithdrawClickListener later parses this same
        // text as a number.
        tvBalance.setText(incomeListBean.getBalance());
        tvArrivedAmount.setText(incomeListBean.getProfit());

        // the user may hold several comma-separated types; the last matching one sets the label
        String [] types= Util.getCurrentUser().getType().split(",");
        String cityName="";
        // Example: types "1,5" first set the type 1 label, then type 5 overwrites it and reveals
        // the two lot lines. Types not listed here change nothing, so a user whose types all fall
        // outside the list gets an empty label.
        for(String type : types){
            if(type.equals("1")){
                cityName=incomeListBean.getProvince()+incomeListBean.getCity()+
                        incomeListBean.getRegion()+"微商会员单位";
            }else if(type.equals("2")){
                cityName=incomeListBean.getProvince()+incomeListBean.getCity()+
                        incomeListBean.getRegion()+"供货商会员单位";
            }else if(type.equals("3")){
                cityName=incomeListBean.getProvince()+incomeListBean.getCity()+"市级管理服务公司";
            }else if(type.equals("4")){
                cityName=incomeListBean.getProvince()+incomeListBean.getCity()+
                        incomeListBean.getRegion()+"区县级管理服务公司";
            }else if(type.equals("5")){
                cityName=incomeListBean.getProvince()+incomeListBean.getCity()+
                        incomeListBean.getRegion()+"营销联创管理公司";
                // The two lot lines are only made visible here, for type 5, and no branch hides
                // them again.
                tvApplyLot.setVisibility(View.VISIBLE);
                tvApplyLot.setText("交费联创份额："+incomeListBean.getApplyLot());
                tvGiveLot.setVisibility(View.VISIBLE);
                tvGiveLot.setText("赠送联创份额："+incomeListBean.getGiveLot());
            }else if(type.equals("6")){
                cityName="普通消费者";
            }else if(type.equals("11")){
                cityName=incomeListBean.getProvince()+incomeListBean.getCity()+
                        incomeListBean.getRegion()+"商户会员单位";
            }
        }

        tvCityName.setText(cityName);


        // Every count line follows one rule: an empty or "0" count blanks the line, anything else
        // is shown after its label, so a city count of "3" reads 市代:3.
        if(TextUtils.isEmpty(incomeListBean.getCityCount())||incomeListBean.getCityCount().equals("0")){
            tvCityCount.setText("");
        }else{
            tvCityCount.setText("市代:"+incomeListBean.getCityCount());
        }
        if(TextUtils.isEmpty(incomeListBean.getAreaCount())||incomeListBean.getAreaCount().equals("0")){
            tvAreaCount.setText("");
        }else{
            tvAreaCount.setText("区县代:"+incomeListBean.getAreaCount());
        }
        if(TextUtils.isEmpty(incomeListBean.getLcCount())||incomeListBean.getLcCount().equals("0")){
            tvLcCount.setText("");
        }else{
            tvLcCount.setText("联创:"+incomeListBean.getLcCount());
        }
        if(TextUtils.isEmpty(incomeListBean.getShopCount())||incomeListBean.getShopCount().equals("0")){
            tvShopCount.setText("");
        }else{
            tvShopCount.setText("供货商:"+incomeListBean.getShopCount());
        }
        if(TextUtils.isEmpty(incomeListBean.getWsCount())||incomeListBean.getWsCount().equals("0")){
            tvWsCount.setText("");
        }else{
            tvWsCount.setText("微商:"+incomeListBean.getWsCount());
        }
        if(TextUtils.isEmpty(incomeListBean.getPpCount())||incomeListBean.getPpCount().equals("0")){
            tvPpCount.setText("");
        }else{
            tvPpCount.setText("个人:"+incomeListBean.getPpCount());
        }

        if(TextUtils.isEmpty(incomeListBean.getShopMemCount())||incomeListBean.getShopMemCount().equals("0")){
            tvShopMember.setText("");
        }else{
            tvShopMember.setText("商户会员:"+incomeListBean.getShopMemCount());
        }

        // A non-empty page hides the empty view; page 1 drops the old rows first, later pages
        // append. Example: a refresh returning 20 rows replaces the list and, since 20 < 50, stops
        // further loading at once; a later page of 50 just adds 50 rows.
        List<IncomeBean> results = incomeListBean.getList();
        if (null != results && results.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
            mRcyView.setVisibility(View.VISIBLE);
            if (pageIndex == 1) {
                incomeList.clear();
                // a first page shorter than the page size means there is nothing more to load
                if(results.size()<pageSize){
                    mRcyView.setNoMore(true);
                }
            }

            incomeList.addAll(results);
            adapter.notifyDataSetChanged();

        } else {
            // On page 1 an empty answer empties the list and shows the empty view; on later pages
            // it only marks the end. A later non-empty page shorter than pageSize does not stop
            // loading; the empty page that follows it does.
            if (pageIndex == 1) {
                incomeList.clear();
                adapter.notifyDataSetChanged();
                rlEmpty.setVisibility(View.VISIBLE);
            } else {
                mRcyView.setNoMore(true);
            }
        }
    }




    /**
     * Configures the list and its header. The header is inflated against the list's parent with
     * attachToRoot false, so it takes that parent's layout params but enters the list only through
     * adapter.addHeaderView. The divider is one dip converted to pixels.
     */
    private void setupList(View view) {
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRcyView.setLayoutManager(manager);
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setRefreshProgressStyle(23);
        mRcyView.setLoadingMoreProgressStyle(17);
        mRcyView.addItemDecoration(new DividerItemDecoration(DisplayUtil.getInstance().dip2px(getActivity(), 1.0F)));


        View headView = getActivity().getLayoutInflater().inflate(R.layout.income_head, (ViewGroup) mRcyView.getParent(), false);
        tvTitle=headView.findViewById(R.id.txt_title);
        tvTotalProfit=headView.findViewById(R.id.txt_total);
        tvItem1=headView.findViewById(R.id.tv_1);
        tvItem2=headView.findViewById(R.id.tv_2);
        tvItem3=headView.findViewById(R.id.tv_3);
        tvItem4=headView.findViewById(R.id.tv_4);
        tvItem5=headView.findViewById(R.id.tv_5);
        tvItem6=headView.findViewById(R.id.tv_6);
        tvArrivedLabel=headView.findViewById(R.id.txt_dao);
        tvFrozenLabel=headView.findViewById(R.id.txt_keti);
        tvOnLabel=headView.findViewById(R.id.txt_on);
        tvArrivedAmount=headView.findViewById(R.id.txt_dao_num);
        tvBalance=headView.findViewById(R.id.txt_keti_num);
        tvOnAmount=headView.findViewById(R.id.txt_on_num);
        tvCityCount=headView.findViewById(R.id.tv_city);
        tvAreaCount=headView.findViewById(R.id.tv_qu);
        tvLcCount=headView.findViewById(R.id.tv_lian);
        tvWsCount=headView.findViewById(R.id.tv_wei);
        tvShopCount=headView.findViewById(R.id.tv_gong);
        tvPpCount=headView.findViewById(R.id.tv_person);
        tvCityName=headView.findViewById(R.id.tv_city_name);
        tvApplyLot=headView.findViewById(R.id.tv_fen);
        tvGiveLot=headView.findViewById(R.id.tv_give);
        tvShopMember=headView.findViewById(R.id.tv_shang);

        // The header's confirm button opens the withdraw flow; further down, the empty view
        // retries the load.
        View button=headView.findViewById(R.id.btn_confirm);
        button.setOnClickListener(new WithdrawClickListener(this));

        adapter = new IncomeListAdapter(getActivity(), incomeList);
        adapter.addHeaderView(headView);
        mRcyView.setAdapter(adapter);
        // Routes pull-to-refresh to onRefresh and scroll-to-end to onLoadMore.
        mRcyView.setLoadingListener(this);
        rlEmpty.setOnClickListener(new RefreshClickListener(this));

    }

    /**
     * Requests the page pageIndex holds now, without resetting it; with no network connection it
     * returns without a request, a toast or a spinner change.
     */
    void loadData(boolean showLoading) {
        if(!NetworkUitls.isNetworkConnected(getActivity())) {
            return ;
        }

        presenter.loadIncome(1,pageIndex,pageSize);
    }

}
