/*
 * Screen with a titled header and two tabs over a pager: the first tab shows ScoreRecordFragment
 * and the second ScoreBuyRecordFragment. onCreate binds the views and registers with the default
 * EventBus. It then builds the fragment list and titles and ties the tab strip to the pager before
 * creating the presenter; onDestroy unregisters from the bus. A ScoreEvent of type 3, which
 * ScoreRecordFragment posts after each successful page, sets the header count. The presenter
 * callbacks here only close the wait dialog, and a failure also shows its message as a toast.
 */
package com.belvavik.gs.user.score;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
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
import com.belvavik.gs.presenter.ScoreRecordActivityPresenter;
import com.belvavik.gs.bean.IntegralBean;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.ScoreEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScoreRecordActivity extends TranSlucentActivity implements IObjModeView, View.OnClickListener {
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
    @BindView(R.id.rel_head)
    ConstraintLayout relHead;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private int pageNum = 1;
    private int pageSize = 50;
    private List<IntegralBean.ListBean> records = new ArrayList<>();
    /**
     * Each index in this list is a pager position, so titles must have an entry for every index.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles;
    private ScoreRecordActivity.ScoreRecordPagerAdapter pagerAdapter;

    /**
     * Starts this screen from the given activity, passing intType under the extra key "type".
     */
    public static void startInstance(Activity context, int intType) {
        Intent intent = new Intent(context, ScoreRecordActivity.class);
        intent.putExtra("type", intType);
        context.startActivity(intent);
    }

    /**
     * When asked, the shared wait dialog is shown before the request; each presenter callback
     * below dismisses it.
     */
    private void loadData(boolean showWaitDialog) {
        if (showWaitDialog) {
            DialogUtil.getInstance().showDialog(this);
        }
        if (Util.getCurrentUser() != null) {
            ((ScoreRecordActivityPresenter) iPresenter).loadIntegralList(1, pageNum, pageSize);
        }
    }

    @Override
    public void loadDataFailureWithCode(int taskId, String msg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(ScoreRecordActivity.this, msg);
    }

    @Override
    public void loadDataOKWithCode(int taskId, ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
    }

    @Override
    @OnClick({R.id.back_img})
    public void onClick(View v) {
        // Only the back image is handled: the keyboard is hidden, the screen goes back, and then
        // the exit animation is applied.
        if (v.getId() == R.id.back_img) {
            Util.closeInput(ScoreRecordActivity.this);
            onBackPressed();
            Util.changeViewOutAnim(ScoreRecordActivity.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_list);
        ButterKnife.bind(this);
        setStatusBar(Color.parseColor("#F34F53"));
        // Must be matched by the unregister in onDestroy, or the bus keeps a reference to this
        // activity after it is gone.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        commonTitleText.setText("积分记录");
        titles = new String[]{"积分记录", "购买记录"};
        // Position 0 is the score record list and position 1 the buy record list, in the same
        // order as titles.
        fragments.add(ScoreRecordFragment.newInstance(2));
        fragments.add(ScoreBuyRecordFragment.newInstance(1));
        pagerAdapter = new ScoreRecordPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // setViewPager reads the pager's adapter for the count and titles, so the adapter has to
        // be set first.
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ScoreRecordPageListener(this));
        tabLayout.setOnTabSelectListener(new ScoreRecordTabListener(this));
        // loadData casts iPresenter to ScoreRecordActivityPresenter, so it must be created before any
        // load.
        iPresenter = new ScoreRecordActivityPresenter(this);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivers the event on the UI thread, so the text view can be set even when the post
     * came from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScoreEvent event) {
        // 3 is the type ScoreRecordFragment posts; events of any other type are ignored.
        if (event.getType() == 3) {
            tvCount.setText(event.getCount());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showData(ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
    }

    private void setupViews() {
    }

    private class ScoreRecordPagerAdapter extends FragmentPagerAdapter {
        public ScoreRecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in onCreate for this position rather than creating a new
            // one.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titles is filled in onCreate before the adapter exists, so the empty fallback only
            // covers a null array.
            return titles != null ? titles[position] : "";
        }
    }
}
