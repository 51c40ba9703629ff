package com.belvavik.gs.income;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvavik.gs.AppTestBase;
import com.belvavik.gs.MainActivity;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.user.CashActivity;
import com.belvavik.gs.util.Util;
import com.interheart.hlgy.R;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the income and withdrawal tests. */
public abstract class IncomeTestBase extends AppTestBase {

    protected static final String PAY_PASSWORD = "654321";

    /** A logged-in agent (type 1); with a trade password set on the server and in the stored user when asked. */
    protected StandInServer.User agent(boolean tradePassword) {
        StandInServer.User user = loggedIn("13800000001", "secret1");
        if (tradePassword) {
            user.payPassword = Util.Md5(PAY_PASSWORD);
            user.profile.put("isSetPayPsw", 1);
            SignInfo info = Util.getCurrentUser();
            info.setHasTradeCode(1);
            info.save();
        }
        return user;
    }

    /** Starts the screen the activity started last, with the intent it made. */
    protected static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The withdrawal screen, reached by choosing the incomes in the rows given (all when none) and 去提现. */
    protected CashActivity openCash(int... rows) {
        CashSelectListActivity choice = start(CashSelectListActivity.class);
        waitFor(() -> choice.mRcyView.getAdapter().getItemCount() > 0);
        if (rows.length == 0) click(choice, R.id.tv_title_money);
        for (int position : rows) row(choice.mRcyView, position).performClick();
        click(choice, R.id.txt_buy);
        CashActivity cash = next(choice, CashActivity.class).get();
        waitFor(() -> !TextUtils.isEmpty(((EditText) cash.findViewById(R.id.et_cash)).getText())
                && !TextUtils.isEmpty(((TextView) cash.findViewById(R.id.tv_bk_no)).getText()));
        return cash;
    }

    /** The list laid out on a tall screen; the view of the row at the adapter position. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list laid out on a phone's screen and swiped from a little above its end down to its end. */
    protected static void scrollToEnd(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.scrollBy(0, -1000);
        list.scrollBy(0, 100000);
    }

    /** The income tab's header. */
    protected static View incomeHead(MainActivity main) {
        InComeFragment tab = (InComeFragment) main.getSupportFragmentManager().getFragments().get(2);
        return ((SuperBaseAdapter) tab.mRcyView.getAdapter()).getHeaderLayout();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
