/*
 * Shows one list of help titles, fetched once in onCreate through
 * HelpCenterPresenter.loadHelpCenter. The code-1 reply refills helpList, the same list object the
 * HelpCenterAdapter was built with, and then notifyDataSetChanged redraws it. A tapped row opens
 * WebContentActivity with that entry's title and id. The loading dialog is shown before the
 * request and dismissed on success, on failure and in onDestroy.
 */
package com.belvavik.gs.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.interheart.hlgy.R;
import com.belvavik.gs.WebContentActivity;
import com.belvavik.gs.bean.HelpBean;
import com.belvavik.gs.presenter.HelpCenterPresenter;
import com.belvavik.gs.uiadpter.HelpCenterAdapter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Help centre: the list of help titles from the server (code 1); a tap shows the entry's content
 * in WebContentActivity as help (type "1").
 */
public class HelpCenterActivity extends TranSlucentActivity implements IObjModeView, SuperBaseAdapter.OnItemClickListener {

    private HelpCenterPresenter presenter;
    private HelpCenterAdapter adapter;
    /**
     * Handed to the adapter in onCreate and only cleared and refilled in place, so the adapter
     * always reads this same object.
     */
    private List<HelpBean> helpList = new ArrayList<>();

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, HelpCenterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        ((TextView) findViewById(R.id.common_title_text)).setText("帮助中心");
        findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                Util.changeViewOutAnim(HelpCenterActivity.this);
            }
        });

        RecyclerView rcyView = (RecyclerView) findViewById(R.id.rcy_view);
        rcyView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HelpCenterAdapter(this, helpList);
        adapter.setOnItemClickListener(this);
        rcyView.setAdapter(adapter);

        presenter = new HelpCenterPresenter(this);
        DialogUtil.getInstance().showDialog(this);
        presenter.loadHelpCenter();
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        if (code == 1 && bean != null) {
            // Only status "0" replaces the list; any other status shows the server message and
            // leaves the earlier entries as they were.
            if (bean.getCode().equals("0")) {
                List<HelpBean> list = (List<HelpBean>) bean.getData();
                helpList.clear();
                // A null data payload leaves the list empty after the clear.
                if (list != null) helpList.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                Util.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }

    @Override
    public void showData(ObjModeBean bean) {
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        HelpBean help = (HelpBean) data;
        // The row's data is cast to HelpBean; its title and id are passed on, and the last
        // argument is null.
        WebContentActivity.startActivity(this, help.getTitle(), "1", help.getId(), null);
        Util.changeViewInAnim(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogUtil.getInstance().dismissDialog();
        presenter.detachView();
    }
}
