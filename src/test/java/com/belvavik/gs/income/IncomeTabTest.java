package com.belvavik.gs.income;

import android.view.View;

import com.belvavik.gs.MainActivity;
import com.belvavik.gs.user.CashActivity;
import com.interheart.hlgy.R;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.IncomeEndpoints;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class IncomeTabTest extends IncomeTestBase {

    /**
     * Assumes the income tab is the third fragment the manager holds; if the tabs are reordered,
     * every test here casts the wrong fragment.
     */
    private InComeFragment incomeTab(MainActivity main) {
        return (InComeFragment) main.getSupportFragmentManager().getFragments().get(2);
    }

    @Test
    public void tabShowsSummaryAndIncomesRefreshesAndWithdrawOpensTheChoice() {
        StandInServer.User user = agent(false);
        IncomeEndpoints.addIncome(server, user, "80.00", "张三", 1);
        IncomeEndpoints.addIncome(server, user, "50.50", "李四", 2);
        MainActivity main = start(MainActivity.class);
        InComeFragment tab = incomeTab(main);
        // The balance arrives asynchronously, so waiting for 80.00 + 50.50 = 130.50 proves the
        // load finished before the header is read.
        waitFor(() -> "130.50".equals(tab.tvBalance.getText().toString()));
        View head = ((SuperBaseAdapter) tab.mRcyView.getAdapter()).getHeaderLayout();
        assertEquals("130.50", text(head, R.id.txt_total));
        assertEquals("微商会员单位", text(head, R.id.tv_city_name));
        // The header counts as adapter item 0, so two incomes give three items and the first
        // income row sits at position 1.
        assertEquals(3, tab.mRcyView.getAdapter().getItemCount());
        View first = row(tab.mRcyView, 1);
        assertEquals("李四", text(first, R.id.tv_name));
        assertEquals("50.50", text(first, R.id.tv_num));

        IncomeEndpoints.addIncome(server, user, "20.00", "王五", 6);
        // Refreshing is expected to reload from the server. The extra 20.00 raises the total to
        // 150.50 and adds a fourth item.
        tab.mRcyView.setRefreshing(true);
        waitFor(() -> "150.50".equals(tab.tvBalance.getText().toString()));
        assertEquals(4, tab.mRcyView.getAdapter().getItemCount());

        // The withdraw button lives in the header; it passes the whole balance to the choice
        // screen as a float extra, here 150.5.
        head.findViewById(R.id.btn_confirm).performClick();
        CashSelectListActivity choice = next(main, CashSelectListActivity.class).get();
        assertEquals(150.5f, choice.getIntent().getFloatExtra("maxMoney", 0), 0.001);
    }

    @Test
    public void choosingIncomesSumsThemAndUnderTheMinimumStops() {
        StandInServer.User user = agent(false);
        IncomeEndpoints.addIncome(server, user, "80.00", "张三", 1);
        IncomeEndpoints.addIncome(server, user, "50.50", "李四", 2);
        CashSelectListActivity choice = start(CashSelectListActivity.class);
        // The choice list has no header, so two incomes give exactly two items at positions 0 and
        // 1.
        waitFor(() -> choice.mRcyView.getAdapter().getItemCount() == 2);

        // Selecting only 50.5 stays under the 100 minimum: buying shows the minimum toast and
        // starts no activity.
        row(choice.mRcyView, 0).performClick();
        assertEquals("￥50.5", text(choice, R.id.txt_count));
        click(choice, R.id.txt_buy);
        assertEquals("提现金额最少100元", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(choice).getNextStartedActivity());

        // Adding the 80.00 row makes 130.5, which passes the minimum. CashActivity then gets the
        // sum as a double and the chosen ids comma-joined, one per selected income.
        row(choice.mRcyView, 1).performClick();
        assertEquals("￥130.5", text(choice, R.id.txt_count));
        click(choice, R.id.txt_buy);
        CashActivity cash = next(choice, CashActivity.class).get();
        assertEquals(130.5, cash.getIntent().getDoubleExtra("maxMoney", 0), 0.001);
        assertEquals(2, cash.getIntent().getStringExtra("prIds").split(",").length);
    }

    @Test
    public void aLoadMoreThatFailsOnTheTabIsAskedForAgainOnTheNextScroll() {
        StandInServer.User user = agent(false);
        // 51 incomes fill the first page of 50 rows plus the header, which is why 51 items are
        // awaited, and leave one income for the next page.
        for (int i = 0; i < 51; i++) IncomeEndpoints.addIncome(server, user, "10.00", "张三", 1);
        InComeFragment tab = incomeTab(start(MainActivity.class));
        waitFor(() -> tab.mRcyView.getAdapter().getItemCount() == 51);
        // The failure hits only the next load-more; the second scroll must re-request that page,
        // giving header plus 51 rows.
        server.failOnce.add("/app/agent/income");
        scrollToEnd(tab.mRcyView);
        waitForToast("Internal Server Error");
        scrollToEnd(tab.mRcyView);
        waitFor(() -> tab.mRcyView.getAdapter().getItemCount() == 52);
    }

    @Test
    public void aLoadMoreThatFailsOnTheChoiceIsAskedForAgainOnTheNextScroll() {
        StandInServer.User user = agent(false);
        for (int i = 0; i < 51; i++) IncomeEndpoints.addIncome(server, user, "10.00", "张三", 1);
        CashSelectListActivity choice = start(CashSelectListActivity.class);
        // With no header, a full first page is exactly 50 items; the 51st income needs one more
        // page.
        waitFor(() -> choice.mRcyView.getAdapter().getItemCount() == 50);
        server.failOnce.add("/app/agent/getCanRemitProfitList");
        scrollToEnd(choice.mRcyView);
        waitForToast("Internal Server Error");
        scrollToEnd(choice.mRcyView);
        waitFor(() -> choice.mRcyView.getAdapter().getItemCount() == 51);
    }
}
