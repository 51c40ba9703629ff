/*
 * Main screen that hosts four fragments behind a bottom tab bar. onCreate builds the fragments and
 * one TabEntity per title. It then hands both lists to CommonTabLayout together with the container
 * id, so the library places the fragments. MainTabSelectListener is registered afterwards.
 */
package com.belvavik.gs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.belvavik.gs.income.InComeFragment;
import com.belvavik.gs.store.StoreListFragment;
import com.belvavik.gs.user.UserFragment;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.interheart.hlgy.R;

import java.util.ArrayList;

/**
 * Home screen with four bottom tabs. CommonTabLayout shows and hides the fragments itself, so the
 * tab listener has nothing to do.
 */
public class MainActivity extends TranSlucentActivity implements IObjModeView {

    /**
     * titles, selectedIcons and unselectedIcons are parallel arrays: index n of each describes tab
     * n. The fragment at index n in onCreate belongs to that tab, so all four must change
     * together.
     */
    private final String[] titles = {"首页", "门店", "收益", "我的"};
    private final int[] selectedIcons = {R.drawable.tab_home_select, R.drawable.tab_store_select,
            R.drawable.tab_income_select, R.drawable.tab_user_select};
    private final int[] unselectedIcons = {R.drawable.tab_home_unselect, R.drawable.tab_store_unselect,
            R.drawable.tab_income_unselect, R.drawable.tab_user_unselect};

    CommonTabLayout tabLayout;

    /**
     * The second argument is not used; every caller passes null.
     */
    public static void startActivity(Context context, String msg) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabLayout = findViewById(R.id.tab_layout);

        // The order must match titles; for example, index 1, the store list, sits under the second
        // title.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(StoreListFragment.newInstance());
        fragments.add(InComeFragment.newInstance());
        fragments.add(UserFragment.newInstance());

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        // The loop runs over titles.length, so both icon arrays must be at least that long.
        for (int n = 0; n < titles.length; n++) {
            tabs.add(new TabEntity(titles[n], selectedIcons[n], unselectedIcons[n]));
        }
        // setTabData gets this activity and the container id so the library can add and switch the
        // fragments itself.
        tabLayout.setTabData(tabs, this, R.id.fl_container, fragments);
        tabLayout.setOnTabSelectListener(new MainTabSelectListener(this));
    }

    /**
     * This screen loads no data, so the three IObjModeView callbacks are empty.
     */
    @Override
    public void showData(ObjModeBean data) {
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean data) {
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
    }
}
