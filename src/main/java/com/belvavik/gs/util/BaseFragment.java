/*
 * Base for fragments that supply a layout id and two setup hooks. onCreateView inflates the
 * layout, passes the new view to initView, then calls initData with the saved state, so initData
 * can rely on views that initView has already looked up.
 */
package com.belvavik.gs.util;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Template fragment: inflates getLayoutId(), then calls initView before initData.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void initData(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here as well would add it twice.
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        initData(savedInstanceState);
        return view;
    }

    /** Colours the host activity's status bar. */
    public void setScreamColor(String color) {
        FragmentActivity activity = getActivity();
        // getActivity() is null while the fragment is detached, so the call simply does nothing
        // then.
        if (activity == null) return;
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so callers
        // pass forms such as "#RRGGBB".
        TranSlucentActivity.setStatusBarColor(activity, Color.parseColor(color));
    }
}
