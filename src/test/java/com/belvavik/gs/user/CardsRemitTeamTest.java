package com.belvavik.gs.user;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.belvavik.gs.MainActivity;
import com.belvavik.gs.income.IncomeTestBase;
import com.belvavik.gs.util.Util;
import com.interheart.hlgy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.IncomeEndpoints;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CardsRemitTeamTest extends IncomeTestBase {

    /**
     * The card manager and the team screen both keep their rows in a RecyclerView with id
     * rcy_view, so this one lookup serves both.
     */
    private static RecyclerView list(android.app.Activity activity) {
        return activity.findViewById(R.id.rcy_view);
    }

    @Test
    public void cardsAreListedDeletedAndAddedWithTheBankSearchAndOfferedForTheWithdrawal() {
        StandInServer.User user = agent(false);
        // Both cards are on the server before any screen opens, so the manager's first load
        // already returns two rows, in the order they were added.
        IncomeEndpoints.addCard(server, user, "张三", "中国工商银行", "6222020000001111");
        IncomeEndpoints.addCard(server, user, "张三", "招商银行", "6225880000002222");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_bank);
        ActivityController<CardMangerActivity> managing = next(main, CardMangerActivity.class);
        CardMangerActivity manager = managing.get();
        waitFor(() -> list(manager).getAdapter().getItemCount() == 2);
        // Row 1 is the second card added, and only the last four digits of 6225880000002222 are
        // shown after the masked groups.
        assertEquals("**** **** **** 2222", text(row(list(manager), 1), R.id.tv_num));

        // The delete button inside the row is clicked, not the row itself. Clicking the row is
        // what picks a card when the manager is opened from the cash screen.
        row(list(manager), 1).findViewById(R.id.tv_delete).performClick();
        waitForToast("删除成功");
        // The toast shows the server accepted the delete, and the count dropping to 1 shows the
        // list was reloaded after it.
        waitFor(() -> list(manager).getAdapter().getItemCount() == 1);

        click(manager, R.id.tv_right);
        AddCardActivity add = next(manager, AddCardActivity.class).get();
        // A partial name is searched and the first match is picked. That pick must replace the
        // typed text with the full bank name.
        add.edtBankName.setText("建设");
        click(add, R.id.tv_search);
        waitFor(() -> add.lvBank.getVisibility() == View.VISIBLE);
        ListView banks = add.lvBank;
        banks.performItemClick(banks.getAdapter().getView(0, null, banks), 0, 0);
        assertEquals("中国建设银行", add.edtBankName.getText().toString());
        add.edtUserName.setText("张三");
        add.edtAccount.setText("6227000012341234");
        click(add, R.id.txt_add);
        waitFor(add::isFinishing);
        // The manager only lists the new card after a pause and resume, which is how it comes back
        // to the front once the add screen closes.
        managing.pause().resume();
        waitFor(() -> list(manager).getAdapter().getItemCount() == 2);
        // The new card is at position 1, after the remaining card from the first bank.
        assertEquals("中国建设银行", text(row(list(manager), 1), R.id.tv_name));

        // An income record is added so the cash screen has an amount to withdraw. The screen then
        // defaults to the first card on the server.
        IncomeEndpoints.addIncome(server, user, "150.00", "王五", 2);
        CashActivity cash = openCash();
        waitFor(() -> "中国工商银行".equals(cash.tvBkName.getText().toString()));
        click(cash, R.id.tv_change_card);
        CardMangerActivity choice = next(cash, CardMangerActivity.class).get();
        waitFor(() -> list(choice).getAdapter().getItemCount() == 2);
        // In this mode a plain row click returns the card and closes the manager. The cash screen
        // then shows the bank and the last four digits of 6227000012341234.
        row(list(choice), 1).performClick();
        waitFor(choice::isFinishing);
        assertEquals("中国建设银行", cash.tvBkName.getText().toString());
        assertEquals("**** **** **** 1234", cash.tvBkNo.getText().toString());
    }

    @Test
    public void aDeletedCardOfTheWithdrawalGivesWayToARemainingOne() {
        StandInServer.User user = agent(false);
        IncomeEndpoints.addCard(server, user, "张三", "中国工商银行", "6222020000001111");
        IncomeEndpoints.addCard(server, user, "张三", "招商银行", "6225880000002222");
        // The cash screen is built directly with a maxMoney extra of 150.0 instead of going
        // through the income screens.
        ActivityController<CashActivity> screen = Robolectric.buildActivity(CashActivity.class,
                new Intent().putExtra("maxMoney", 150.0)).setup();
        CashActivity cash = screen.get();
        waitFor(() -> "中国工商银行".equals(cash.tvBkName.getText().toString()));
        click(cash, R.id.tv_change_card);
        // The cash screen is paused while the manager is in front, so the resume further down
        // replays the return to it.
        screen.pause();
        CardMangerActivity choice = next(cash, CardMangerActivity.class).get();
        waitFor(() -> list(choice).getAdapter().getItemCount() == 2);
        // Row 0 is the card the cash screen had selected, so deleting it leaves that selection
        // pointing at a card that no longer exists.
        row(list(choice), 0).findViewById(R.id.tv_delete).performClick();
        waitForToast("删除成功");
        waitFor(() -> list(choice).getAdapter().getItemCount() == 1);
        click(choice, R.id.back_img);
        screen.resume();
        // On resume the cash screen must fall back to the one remaining card and show its last
        // four digits, 2222.
        waitFor(() -> "招商银行".equals(cash.tvBkName.getText().toString()));
        assertEquals("**** **** **** 2222", cash.tvBkNo.getText().toString());
    }

    @Test
    public void closingTheRemitScreenDropsTheAnswerOfItsSave() {
        agent(false);
        ActivityController<RemitActivity> screen = Robolectric.buildActivity(RemitActivity.class).setup();
        screen.get().rb1.performClick();
        screen.get().txtAdd.performClick();
        // The screen is destroyed right after the save click, before its reply can be handled.
        screen.pause().stop().destroy();
        // A full second of wall-clock time is allowed to pass so a late reply would have had time
        // to arrive. Neither a toast nor a change to the local remit type may follow.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, Util.getCurrentUser().getRemitType());
    }

    @Test
    public void remitTypeIsSavedAndShownNextTime() {
        StandInServer.User user = agent(false);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_remit);
        RemitActivity remit = next(main, RemitActivity.class).get();
        // For this agent rb2 is checked before anything is saved.
        assertTrue(remit.rb2.isChecked());
        remit.rb1.performClick();
        click(remit, R.id.txt_add);
        waitForToast("设置成功！");
        assertTrue(remit.isFinishing());
        // The server profile and the locally stored user must both hold 1 after rb1 is saved.
        assertEquals(1, user.profile.get("remitType"));
        assertEquals(1, Util.getCurrentUser().getRemitType());

        click(main, R.id.tv_remit);
        // Opening the screen again must preselect rb1 from the saved value.
        assertTrue(next(main, RemitActivity.class).get().rb1.isChecked());
    }

    @Test
    public void teamIsListedPageByPage() {
        StandInServer.User user = agent(false);
        // 51 members are made, with phones 13900000000 to 13900000050 (the %02d pads i to two
        // digits). Each is linked to the agent through parentid and paid 100.
        for (int i = 0; i < 51; i++) {
            StandInServer.User member = server.addUser(String.format("139000000%02d", i), "x");
            member.profile.put("parentid", user.aid);
            member.profile.put("payamount", "100");
        }
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_team);
        MyAchieveActivity team = next(main, MyAchieveActivity.class).get();
        // The first page holds 50 rows, while the totals cover all 51 members: 51 × 100 gives
        // ￥5100.
        waitFor(() -> list(team).getAdapter().getItemCount() == 50);
        assertEquals("51", text(team, R.id.tv_person_value));
        assertEquals("￥5100", text(team, R.id.tv_achieve_value));
        View first = row(list(team), 0);
        assertEquals("1", text(first, R.id.tv_sort));
        assertEquals("用户0000", text(first, R.id.tv_name));

        RecyclerView rows = list(team);
        // The list is measured and laid out at 720 × 1280 so it has child views and can be
        // scrolled. The very large scrollBy reaches the end and asks for the page that holds the
        // 51st member.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        rows.scrollBy(0, 100000);
        waitFor(() -> rows.getAdapter().getItemCount() == 51);
    }

    @Test
    public void aLoadMoreThatFailsOnTheTeamIsAskedForAgainOnTheNextScroll() {
        StandInServer.User user = agent(false);
        for (int i = 0; i < 51; i++) {
            server.addUser(String.format("139000000%02d", i), "x").profile.put("parentid", user.aid);
        }
        MyAchieveActivity team = start(MyAchieveActivity.class);
        waitFor(() -> list(team).getAdapter().getItemCount() == 50);
        // failOnce makes the next request to the team endpoint fail, so the first load-more shows
        // the server's error text.
        server.failOnce.add("/app/agent/myTeam");
        scrollToEnd(list(team));
        waitForToast("Internal Server Error");
        // A second scroll must ask for the page again, not treat the failed page as already
        // loaded.
        scrollToEnd(list(team));
        waitFor(() -> list(team).getAdapter().getItemCount() == 51);
    }
}
