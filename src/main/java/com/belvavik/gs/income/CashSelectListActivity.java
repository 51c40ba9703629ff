/*
 * Lists the user's income records page by page and lets the user tick records one at a time or all
 * at once. It keeps a running total of the ticked profits and hands the ticked record ids and that
 * total to CashActivity for withdrawal. onCreate binds the views and builds a CashListPresenter,
 * then initView sets up the list and requests page 1; the answer comes back through
 * loadDataOKWithCode or loadDataFailureWithCode. incomeList is shared by the adapter and all
 * selection code, and each item's isChoose flag (1 ticked, 0 not) holds the selection. allChosen
 * and totalMoney are recomputed from those flags after each tick or select-all click.
 */
package com.belvavik.gs.income;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.hlgy.R;
import com.belvavik.gs.presenter.CashListPresenter;
import com.belvavik.gs.bean.IncomeBean;
import com.belvavik.gs.uiadpter.CashSelectAdapter;
import com.belvavik.gs.user.CashActivity;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.superrecycleview.superlibrary.recycleview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CashSelectListActivity extends TranSlucentActivity implements IObjModeView, SuperRecyclerView.LoadingListener, SuperBaseAdapter.OnItemClickListener{




    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;

    @BindView(R.id.tv_title_money)
    TextView tv_title_money;
    @BindView(R.id.txt_buy)
    TextView txtBuy;//去提现
    @BindView(R.id.txt_count)
    TextView txt_count;//统计全选总价

    private CashListPresenter presenter;

    private CashSelectAdapter adapter;
    private List<IncomeBean> incomeList = new ArrayList<>();
    /**
     * Page counter starting at 1. onLoadMore raises it before a request, and a failed later page
     * lowers it again.
     */
    private int pageNo = 1;
    /**
     * Also the full-page size: a first page with fewer items than this ends load-more.
     */
    private int pageSize = 50;

    private float maxMoney;
    private String startTime;
    private String endTime;

    /**
     * Records whether every loaded item is ticked; it picks the header icon and decides which way
     * the next select-all click flips.
     */
    private boolean allChosen;
    /**
     * Null until statisticsPrice first runs, then the ticked sum after
     * Util.getBigDecimalValueScale with scale 2, as text. Both the withdraw minimum check and
     * CashActivity's maxMoney read it.
     */
    private String totalMoney;//总金额
    private String statisticsPriceText;
    private List<String> selectedPrIds = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_select);
        // Binding has to follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(CashSelectListActivity.this);
        maxMoney = getIntent().getFloatExtra("maxMoney", 0.0f);
        // startActivity(Context) below sends no extras, so on that path the times are null, and
        // they are forwarded unchanged to CashActivity.
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        commonTitleText.setText("选择提现");

        // The presenter must exist before initView, which fires the first load through it.
        presenter = new CashListPresenter(CashSelectListActivity.this);

        initView();
    }


    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(CashSelectListActivity.this);
        manager.setOrientation(manager.VERTICAL);
        mRcyView.setLayoutManager(manager);
        // Pull-to-refresh is off and load-more is on, so after the first page only onLoadMore
        // advances the list.
        mRcyView.setRefreshEnabled(false);
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setLoadingListener(this);
        mRcyView.setRefreshProgressStyle(23);
        mRcyView.setLoadingMoreProgressStyle(17);
        mRcyView.addItemDecoration(new DividerItemDecoration(DisplayUtil.getInstance().dip2px(CashSelectListActivity.this, 1)));
        adapter = new CashSelectAdapter(CashSelectListActivity.this, incomeList);
        adapter.setOnItemClickListener(this);
        mRcyView.setAdapter(adapter);
        // The list stays hidden until a non-empty page arrives in loadDataOKWithCode.
        mRcyView.setVisibility(View.GONE);

        loadIncomeList();
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CashSelectListActivity.class);
        context.startActivity(intent);
    }

    private void loadIncomeList() {
        // The progress dialog shown here is dismissed by whichever presenter callback answers, and
        // also in onDestroy.
        DialogUtil.getInstance().showDialog(CashSelectListActivity.this);
        presenter.loadIncome(pageNo, pageSize);
    }




    @Override
    public void showData(ObjModeBean objModeBean) {
        // Only stops the dialog and the list indicators; no data from this callback reaches the
        // list.
        DialogUtil.getInstance().dismissDialog();
        if(null != mRcyView){
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
    }

    @Override
    public void loadDataFailureWithCode(int planId, String msg) {
        DialogUtil.getInstance().dismissDialog();
        if(null != mRcyView){
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        // A failed load-more page is asked for again on the next scroll.
        if (pageNo > 1) pageNo--;
        Util.showToast(CashSelectListActivity.this, msg);
    }

    @Override
    public void loadDataOKWithCode(int planId, ObjModeBean objModeBean) {
        DialogUtil.getInstance().dismissDialog();
        if(null != mRcyView){
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        // Only planId 2 carries an income page; any other id just ends the loading indicators
        // above.
        switch (planId){
            case 2:
                List<IncomeBean> list = (List<IncomeBean>) objModeBean.getData();
                // An empty first page clears and hides the list. An empty later page keeps what is
                // shown and marks the end.
                if (null == list || list.size() <= 0){
                    if (pageNo == 1){
                        incomeList.clear();
                        adapter.notifyDataSetChanged();
                        mRcyView.setVisibility(View.GONE);
                    }else {
                        mRcyView.setNoMore(true);
                    }
                }else {
                    mRcyView.setVisibility(View.VISIBLE);
                    // A first page replaces the old items. With pageSize 50, a first page of 30
                    // items sets noMore at once, while one of exactly 50 leaves load-more on until
                    // a later page comes back empty.
                    if (pageNo == 1) {
                        incomeList.clear();
                        if (list.size() < pageSize)
                            mRcyView.setNoMore(true);
                    }
                    incomeList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogUtil.getInstance().dismissDialog();
        if(null != presenter){
            // Detaching the view and dropping the reference ends this screen's link to the
            // presenter.
            presenter.detachView();
            presenter = null;
        }
    }



    @Override
    public void onItemClick(View view, Object data, int position) {
        // The clicked position is used directly as an index into incomeList. Any isChoose value
        // other than 1 counts as unticked and becomes 1.
        final IncomeBean bean = incomeList.get(position);
        if (bean.getIsChoose() == 1) {
            bean.setIsChoose(0);
        } else {
            bean.setIsChoose(1);
        }
        adapter.notifyDataSetChanged();
        // The total is refreshed first; the scan then stops at the first unticked item, so a
        // single unticked record turns select-all off.
        statisticsPrice();

        boolean isAllChosen = true;
        for(IncomeBean incomeBean : incomeList){
            if(incomeBean.getIsChoose() == 0) {
                isAllChosen = false;
                break;
            }
        }
        allChosen = isAllChosen;
        setchooseDrawable();
    }

    @Override
    public void onLoadMore() {
        pageNo++;
        loadIncomeList();
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        loadIncomeList();
    }


    @OnClick({R.id.tv_title_money, R.id.txt_buy, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_money:
                // Flips allChosen and forces every loaded item to match, so a partly ticked list
                // becomes fully ticked on the first click.
                allChosen = !allChosen;
                for (int i = 0; i < incomeList.size(); i++) {
                    if (allChosen) {
                        incomeList.get(i).setIsChoose(1);
                    } else {
                        incomeList.get(i).setIsChoose(0);
                    }
                }
                adapter.notifyDataSetChanged();
                statisticsPrice();
                setchooseDrawable();
                break;
            case R.id.txt_buy:
                // The 100 minimum is checked against totalMoney: ticked profits of 30.50 and 60.00
                // give 90.50 and stop here. Before any tick totalMoney is null, so this check is
                // skipped and the empty-id check below answers instead.
                if (!TextUtils.isEmpty(totalMoney) && Float.parseFloat(totalMoney) < 100) {
                    Util.showToast(CashSelectListActivity.this, "提现金额最少100元");
                    return;
                }
                // Builds a comma-separated id list in list order; ticked records with ids 7 and 9
                // give "7,9".
                StringBuilder prIds = new StringBuilder();
                for (int i = 0; i < incomeList.size(); i++) {
                    if (incomeList.get(i).getIsChoose() == 1) {
                        if (TextUtils.isEmpty(prIds)) {
                            prIds.append(incomeList.get(i).getPrId());
                        } else {
                            prIds.append("," + incomeList.get(i).getPrId());
                        }
                    }
                }
                Log.d("statisticsPrice","statisticsPrice1 = "+statisticsPriceText);
                Log.d("statisticsPrice","statisticsPrice2 = "+prIds.toString());
                if(!TextUtils.isEmpty(prIds.toString())){
                    Intent intent = new Intent(CashSelectListActivity.this, CashActivity.class);
                    // totalMoney is parsed back to a double and sent as CashActivity's maxMoney.
                    // This screen then finishes, so going back does not return here.
                    intent.putExtra("maxMoney", Double.parseDouble(totalMoney));
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("prIds", prIds.toString());
                    startActivity(intent);
                    finish();
                    Util.changeViewInAnim(CashSelectListActivity.this);
                } else {
                    Util.showToast(CashSelectListActivity.this, "请选择要提现的收入！");
                }
                break;
        }
    }

    public void setchooseDrawable(){
        Drawable drawable;
        // The header shows the ticked image only while allChosen is true.
        if(allChosen){
            drawable = getResources().getDrawable(R.drawable.square_choose_h);
        } else {
            drawable = getResources().getDrawable(R.drawable.square_choose);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//这一步必须要做,否则不会显示.
        tv_title_money.setCompoundDrawables(drawable, null, null, null);
    }


    public void statisticsPrice(){
        // Sums the profit strings of ticked items as doubles; a profit that is not a number makes
        // Double.parseDouble throw. With nothing ticked the sum is 0.
        double count = 0.0;
        for (int i = 0; i < incomeList.size(); i++) {
            IncomeBean incomeBean = incomeList.get(i);
            if (incomeBean.getIsChoose() == 1) {
                count += Double.parseDouble(incomeBean.getProfit());
            }
        }
        // The scaled sum is kept as text for the withdraw step and shown through the rmb string
        // resource.
        totalMoney = String.valueOf(Util.getBigDecimalValueScale(2, count));
        txt_count.setText(getString(R.string.rmb, totalMoney));
    }
}
