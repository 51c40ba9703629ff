/*
 * Hosts two ScoreFragment pages, made with types 2 and 1, in a ViewPager linked to a
 * SlidingTabLayout, and shows in tvCount the count for the visible page. Counts arrive as
 * ScoreEvent posts on the default EventBus while the activity is registered, between onCreate and
 * onDestroy. onCreate fills the titles and fragments first, then attaches the adapter, the tabs
 * and the listeners. The back image closes the keyboard and leaves the screen.
 */
package com.belvavik.gs.user.score;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.interheart.hlgy.R;
import com.belvavik.gs.bean.BackBankCardBean;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.ScoreEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ScoreActivity extends TranSlucentActivity implements IObjModeView, View.OnClickListener {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<BackBankCardBean> bankCards = new ArrayList<>();
    private int currentTab = 0;
    private ScorePagerAdapter pagerAdapter;
    private String[] titles;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Latest count from a type-2 event, meant for page 0. It is stored even while page 1 is
     * showing, when tvCount is left alone.
     */
    String receivedCount;
    /**
     * Latest count from a type-1 event, meant for page 1. It is stored even while page 0 is
     * showing.
     */
    String sentCount;

    @Override
    public void loadDataFailureWithCode(int code, String response) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, response);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {

    }

    @Override
    @OnClick({R.id.back_img})
    public void onClick(View v) {
        // Only back_img is handled, and clicks on any other view do nothing. The keyboard is
        // closed before the activity goes back.
        if (v.getId() == R.id.back_img) {
            Util.closeInput(this);
            onBackPressed();
            Util.changeViewOutAnim(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list);
        ButterKnife.bind(this);
        setStatusBar(Color.parseColor("#F34F53"));
        // Paired with unregister(this) in onDestroy on the same getDefault() instance; both calls must stay
        // matched.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        titles = new String[]{"收到的积分红包", "发出的积分红包"};
        commonTitleText.setText("积分红包记录");
        // Index 0 is newInstance(2) and index 1 is newInstance(1). This matches onEvent, where
        // type 2 updates page 0 and type 1 updates page 1, so swapping these breaks that pairing.
        fragments.add(ScoreFragment.newInstance(2));
        fragments.add(ScoreFragment.newInstance(1));

        // titles and fragments are filled above, so the adapter reports two pages and real titles
        // as soon as it is attached.
        pagerAdapter = new ScorePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);

        // The page listener is added after this call, so it is not told about this initial
        // selection.
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ScoreActivityPageListener(this));

        tabLayout.setOnTabSelectListener(new ScoreActivityTabListener(this));
        initPages();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScoreEvent event) {
        // Type 1 updates tvCount only while page 1 is showing, type 2 only while page 0 is showing.
        // Other types are ignored.
        if (event.getType() == 1) {
            sentCount = event.getCount();
            if(viewPager.getCurrentItem() == 1){
                tvCount.setText(sentCount);
            }
        } else if (event.getType() == 2) {
            receivedCount = event.getCount();
            if(viewPager.getCurrentItem() == 0){
                tvCount.setText(receivedCount);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initPages() {

    }

    @Override
    public void showData(ObjModeBean bean) {

    }

    /**
     * FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem is only
     * called for a position whose fragment is not already there.
     */
    private class ScorePagerAdapter extends FragmentPagerAdapter {

        public ScorePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The fragment returned comes from the list built in onCreate, not a new one.
            return ScoreActivity.this.fragments.get(position);
        }

        @Override
        public int getCount() {
            // After onCreate this is 2, which matches the length of titles.
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions stay below titles.length because getCount reports the same size, so the
            // index is in range.
            return titles != null ? titles[position] : "";
        }
    }

    /**
     * Starts ScoreActivity from the given activity, with code put in the intent under the key
     * "type".
     */
    public static void startInstance(Activity activity, int code) {
        Intent intent = new Intent(activity, ScoreActivity.class);
        intent.putExtra("type", code);
        activity.startActivity(intent);
    }
}
