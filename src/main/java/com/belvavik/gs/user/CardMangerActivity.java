/*
 * Shows the user's bank cards in a pull-to-refresh list, with add, delete and, in select mode,
 * choosing a card. The list loads on every onResume, on a pull and on a tap of the empty view.
 * Replies come to loadDataOKWithCode as code 1 (list), 2 (selection confirmed) or 3 (deleted). A
 * tapped card in select mode is kept in chosenCard while selectBank runs, and it is posted on
 * EventBus only after the server accepts it. A successful delete reloads the list.
 */
package com.belvavik.gs.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.BackBankCardBean;
import com.belvavik.gs.presenter.CardManagerPresenter;
import com.belvavik.gs.uiadpter.CardAdapter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.DividerItemDecoration;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Bank card list. Mode 0 manages the cards (add, delete); mode 1 also lets a tap pick a card for
 * CashActivity, which receives it as a BackBankCardBean event.
 */
public class CardMangerActivity extends TranSlucentActivity implements IObjModeView, View.OnClickListener,
        SuperRecyclerView.LoadingListener, SuperBaseAdapter.OnItemClickListener {

    /**
     * Passed as the "mode" extra; any value other than MODE_SELECT makes item taps do nothing.
     */
    public static final int MODE_MANAGE = 0;
    public static final int MODE_SELECT = 1;

    private TextView commonTitleText;
    private TextView tvRight;
    private SuperRecyclerView mRcyView;
    private View rlEmpty;

    private int mode;
    private CardManagerPresenter presenter;
    private CardAdapter adapter;
    /** Shared with the adapter; only cleared and refilled in place. */
    private List<BackBankCardBean> cardList = new ArrayList<>();
    /** The card tapped in select mode, posted once the server confirms the choice. */
    private BackBankCardBean chosenCard;

    public static void startInstance(Context context, int mode) {
        Intent intent = new Intent(context, CardMangerActivity.class);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_manager);
        // A missing extra falls back to manage mode.
        mode = getIntent().getIntExtra("mode", MODE_MANAGE);

        commonTitleText = (TextView) findViewById(R.id.common_title_text);
        tvRight = (TextView) findViewById(R.id.tv_right);
        mRcyView = (SuperRecyclerView) findViewById(R.id.rcy_view);
        rlEmpty = findViewById(R.id.rl_empty);
        findViewById(R.id.back_img).setOnClickListener(this);
        tvRight.setOnClickListener(this);
        // The empty view doubles as a retry button that reloads the list.
        rlEmpty.setOnClickListener(this);

        commonTitleText.setText(mode == MODE_SELECT ? "选择银行卡" : "银行卡管理");
        tvRight.setText("添加");
        tvRight.setVisibility(View.VISIBLE);

        presenter = new CardManagerPresenter(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRcyView.setLayoutManager(manager);
        mRcyView.setRefreshEnabled(true);
        // Load-more is off and refresh is on, so onLoadMore is never needed and only onRefresh
        // fires.
        mRcyView.setLoadMoreEnabled(false);
        mRcyView.setLoadingListener(this);
        // Converts a 1 dp divider height to pixels for the current screen.
        mRcyView.addItemDecoration(new DividerItemDecoration(DisplayUtil.getInstance().dip2px(this, 1.0F)));
        // The adapter holds cardList itself; code 1 replies clear and refill it in place.
        adapter = new CardAdapter(this, cardList);
        adapter.setOnItemClickListener(this);
        mRcyView.setAdapter(adapter);
    }

    /**
     * Reloads on every return, so a card added in AddCardActivity shows up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onCreate loads nothing, so this also covers the first load, and a return from
        // AddCardActivity refreshes the list.
        loadCards();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogUtil.getInstance().dismissDialog();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private void loadCards() {
        // The blocking dialog is used here; pull-to-refresh in onRefresh skips it and relies on
        // the list's own indicator.
        DialogUtil.getInstance().showDialog(this);
        // Both ints are unused by CardManagerPresenter.
        presenter.loadBankList(0, 0);
    }

    /**
     * Called by the row's delete button (CardDeleteClickListener).
     */
    public void deleteCard(int bankId) {
        // The answer arrives as code 3, which reloads the list on success.
        DialogUtil.getInstance().showDialog(this);
        presenter.deleteBank(bankId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                Util.changeViewOutAnim(this);
                break;
            case R.id.tv_right:
                AddCardActivity.startActivity(this);
                Util.changeViewInAnim(this);
                break;
            case R.id.rl_empty:
                loadCards();
                break;
        }
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        // Manage mode ignores taps, and so does anything that is not a card row.
        if (mode != MODE_SELECT || !(data instanceof BackBankCardBean)) return;
        // Kept because the select reply carries no card; case 2 posts this object.
        chosenCard = (BackBankCardBean) data;
        DialogUtil.getInstance().showDialog(this);
        presenter.selectBank(chosenCard.getBankId());
    }

    @Override
    public void onRefresh() {
        // No dialog here; both callbacks call completeRefresh, which ends the pull indicator
        // whether the load succeeds or fails.
        presenter.loadBankList(0, 0);
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Code 1 is the card list, 2 the select answer, 3 the delete answer.
     */
    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        // The dialog and the refresh indicator are cleared before the code is looked at, so every
        // reply ends the wait.
        DialogUtil.getInstance().dismissDialog();
        if (mRcyView != null) {
            mRcyView.completeRefresh();
        }
        if (bean == null) return;
        switch (code) {
            case 1:
                // A failed list reply keeps the cards already shown.
                if (!"0".equals(bean.getCode())) {
                    Util.showToast(this, bean.getMsg());
                    return;
                }
                List<BackBankCardBean> list = (List<BackBankCardBean>) bean.getData();
                cardList.clear();
                if (list != null) {
                    cardList.addAll(list);
                }
                adapter.notifyDataSetChanged();
                // Swaps the empty view and the list, so exactly one of them is visible after each
                // load.
                rlEmpty.setVisibility(cardList.isEmpty() ? View.VISIBLE : View.GONE);
                mRcyView.setVisibility(cardList.isEmpty() ? View.GONE : View.VISIBLE);
                break;
            case 2:
                if ("0".equals(bean.getCode())) {
                    if (chosenCard != null) {
                        // Subscribers receive the BackBankCardBean itself as the event.
                        EventBus.getDefault().post(chosenCard);
                    }
                    // The screen closes on success even when no card was remembered.
                    finish();
                    Util.changeViewOutAnim(this);
                } else {
                    Util.showToast(this, bean.getMsg());
                }
                break;
            case 3:
                if ("0".equals(bean.getCode())) {
                    Util.showToast(this, "删除成功");
                    // Reloading shows the dialog again and brings back a code 1 reply.
                    loadCards();
                } else {
                    Util.showToast(this, bean.getMsg());
                }
                break;
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        if (mRcyView != null) {
            mRcyView.completeRefresh();
        }
        // Covers all three request kinds with the same toast.
        Util.showToast(this, msg);
    }

    @Override
    public void showData(ObjModeBean bean) {
        // This screen uses only coded replies, so a showData reply just ends the wait.
        DialogUtil.getInstance().dismissDialog();
    }
}
