/*
 * Shows a bottom-anchored, full-width dialog with a four-column grid of share items built from the
 * policies and configs that Builder collects. Tapping an item dismisses the dialog, notifies the
 * optional ShareDialogListener and then runs that item through ShareManager; the cancel text only
 * dismisses.
 */
package com.belvavik.gs.share;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.interheart.hlgy.R;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bottom grid of share targets. Policies and configs are paired by index (ShareItem.createItems);
 * a tap closes the dialog and runs the tapped policy with its config.
 */
public class ShareDialog extends Dialog implements SuperBaseAdapter.OnItemClickListener, View.OnClickListener {

    public interface ShareDialogListener {
        void onShareItemClick(ShareItem item);
    }

    private final List<ShareItem> items;
    private final ShareDialogListener listener;

    /**
     * Private, so dialogs come only from Builder.show.
     */
    private ShareDialog(FragmentActivity activity, List<ShareItem> items, ShareDialogListener listener) {
        super(activity);
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because a window feature can't be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.share_dialog_layout);
        Window window = getWindow();
        // Gravity and size are set after the content so the dialog spans the screen width and sits
        // at the bottom instead of the default centred size.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rcy_share);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ShareItemAdapter adapter = new ShareItemAdapter(getContext(), items);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        ShareItem item = (ShareItem) data;
        // The dialog closes first; the listener then runs before the share is launched.
        dismiss();
        if (listener != null) listener.onShareItemClick(item);
        ShareManager.getInstance().share(item.policy, item.config);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public static class Builder {
        private final FragmentActivity activity;
        private final List<SharePolicy> policies = new ArrayList<>();
        private final List<ShareConfig> configs = new ArrayList<>();

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * Varargs are appended in call order, and that order must match the order of configs for
         * the pairing to line up.
         */
        public Builder addSharePolicy(SharePolicy... policy) {
            Collections.addAll(policies, policy);
            return this;
        }

        public Builder addShareConfig(ShareConfig... config) {
            Collections.addAll(configs, config);
            return this;
        }

        /**
         * Each call builds a new dialog from the lists as they stand; the lists are not cleared,
         * so a second show reuses the same entries.
         */
        public void show(FragmentActivity activity, ShareDialogListener listener) {
            new ShareDialog(activity, ShareItem.createItems(policies, configs), listener).show();
        }
    }
}
