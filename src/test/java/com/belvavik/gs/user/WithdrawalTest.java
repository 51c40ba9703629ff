/*
 * Tests the withdrawal flow reached from the income tab. This covers the amount screen with its
 * fee, bank card and input limits, and the confirm screen, which sends an SMS code and checks it
 * together with the trade password. It also covers setting and changing that password and the
 * records list afterwards. agentWithIncomes seeds an agent with one card and two incomes of 80.00
 * and 150.00, so the full balance is 230.00. confirm and submit drive the confirm screen, while
 * openCash, next, row, text, incomeHead and PAY_PASSWORD come from IncomeTestBase.
 */
package com.belvavik.gs.user;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.belvavik.gs.MainActivity;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.income.CashSelectListActivity;
import com.belvavik.gs.income.IncomeTestBase;
import com.belvavik.gs.util.Util;
import com.interheart.hlgy.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.IncomeEndpoints;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WithdrawalTest extends IncomeTestBase {

    /**
     * Key under which server.codes holds the SMS code the confirm screen has sent.
     */
    private static final String MOBILE = "13800000001";

    private StandInServer.User agentWithIncomes(boolean tradePassword) {
        // tradePassword decides whether the agent starts with a trade password set. With false,
        // tapping withdraw leads to the set-password screen instead of confirm.
        StandInServer.User user = agent(tradePassword);
        IncomeEndpoints.addCard(server, user, "张三", "中国建设银行", "6227000012341234");
        IncomeEndpoints.addIncome(server, user, "80.00", "李四", 1);
        IncomeEndpoints.addIncome(server, user, "150.00", "王五", 2);
        return user;
    }

    /** The confirm screen after 提现 with the amount shown, once its SMS code has gone out. */
    private CashCheckActivity confirm(CashActivity cash) {
        click(cash, R.id.tv_tx);
        CashCheckActivity check = next(cash, CashCheckActivity.class).get();
        // tvValue turns visible once the code request has been answered, so callers may read
        // server.codes right after this returns.
        waitFor(() -> check.tvValue.getVisibility() == View.VISIBLE);
        return check;
    }

    private void submit(CashCheckActivity check, String code, String password) {
        check.edtAuthCode.setText(code);
        check.edtWithPass.setText(password);
        // Submits without waiting, so callers must wait for the toast or for the screen to finish.
        click(check, R.id.txt_add);
    }

    @Test
    public void amountScreenShowsRateCardAndFeeAndSendsToSetTheTradePasswordWhenNoneIsSet() {
        agentWithIncomes(false);
        CashActivity cash = openCash();
        // The amount starts at the full balance, 80.00 plus 150.00. The fee is 1 percent, 2.30,
        // which leaves 227.70 to arrive.
        assertEquals("230.00", cash.etCash.getText().toString());
        assertEquals("手续费: 2.30", text(cash, R.id.tv_service));
        assertEquals("到账金额: 227.70", text(cash, R.id.tv_get));
        // The card details load asynchronously. The card number is masked down to its last four
        // digits.
        waitFor(() -> "中国建设银行".equals(cash.tvBkName.getText().toString()));
        assertEquals("**** **** **** 1234", text(cash, R.id.tv_bk_no));
        assertEquals("张三", text(cash, R.id.tv_user_name));

        cash.etCash.setText("150");
        // Retyping the amount recomputes both lines at 1 percent: 150 gives a fee of 1.50 and
        // 148.50 arriving.
        assertEquals("手续费: 1.50", text(cash, R.id.tv_service));
        assertEquals("到账金额: 148.50", text(cash, R.id.tv_get));

        click(cash, R.id.tv_tx);
        // With no trade password set, withdraw opens the set-password screen while the amount
        // screen stays open.
        next(cash, SetWithdrawalActivity.class);
        assertFalse(cash.isFinishing());
    }

    @Test
    public void otherUserTypesWithdrawToTheBankOfTheirProfile() {
        agentWithIncomes(false);
        SignInfo info = Util.getCurrentUser();
        // For type 3, the screen shows the bank and card number from the stored profile rather
        // than the card list, and hides the change-card link.
        info.setType("3");
        info.setOwnBank("中国银行");
        info.setCardNo("6216600000005678");
        info.save();
        CashActivity cash = openCash();
        assertEquals("中国银行", text(cash, R.id.tv_bk_name));
        assertEquals("**** **** **** 5678", text(cash, R.id.tv_bk_no));
        assertEquals(View.GONE, cash.tv_change_card.getVisibility());
    }

    @Test
    public void confirmRefusesWrongCodeAndPasswordAndRightOnesWithdrawTheChosenIncomes() {
        StandInServer.User user = agentWithIncomes(true);
        MainActivity main = start(MainActivity.class);
        CashActivity cash = openCash(0);
        // Opened with index 0, the amount is 150.00. After that income is withdrawn, only the
        // 80.00 one remains.
        assertEquals("150.00", cash.etCash.getText().toString());
        CashCheckActivity check = confirm(cash);
        // The amount screen finishes once the confirm screen opens.
        assertTrue(cash.isFinishing());
        assertEquals("验证码已经发送到" + MOBILE, check.tvValue.getText().toString());
        assertEquals("¥150.00", text(check, R.id.tv_amount));
        assertEquals("手续费: ¥1.50", text(check, R.id.tv_service));
        assertEquals("中国建设银行(1234)", text(check, R.id.tv_bk_name));
        String code = server.codes.get(MOBILE);

        // A wrong code and then a wrong password are each refused with their own toast. Only the
        // right pair finishes the screen and opens the result screen.
        submit(check, "000000", PAY_PASSWORD);
        waitForToast("验证码错误");
        submit(check, code, "111111");
        waitForToast("提现密码错误");
        submit(check, code, PAY_PASSWORD);
        waitFor(check::isFinishing);
        next(check, CashResultActivity.class);

        // The tab refreshes; only the income not chosen is left to withdraw.
        waitFor(() -> "80.00".equals(text(incomeHead(main), R.id.txt_keti_num)));
        // The choice list now holds a single row, the 80.00 income that was not withdrawn.
        CashSelectListActivity choice = start(CashSelectListActivity.class);
        waitFor(() -> choice.findViewById(R.id.rcy_view).getVisibility() == View.VISIBLE);
        assertEquals("李四", text(row(choice.findViewById(R.id.rcy_view), 0), R.id.tv_name));
        assertEquals(1, ((RecyclerView) choice.findViewById(R.id.rcy_view)).getAdapter().getItemCount());
    }

    @Test
    public void settingTheTradePasswordChecksTheLoginPasswordAndThenTheWithdrawalTakesIt() {
        StandInServer.User user = agentWithIncomes(false);
        CashActivity cash = openCash();
        click(cash, R.id.tv_tx);
        SetWithdrawalActivity set = next(cash, SetWithdrawalActivity.class).get();
        // This toast is already shown when the set screen opens.
        assertEquals("你还没设置过提现密码哦", ShadowToast.getTextOfLatestToast());
        set.edtWithPass.setText("246810");
        set.confirmWithPass.setText("246810");
        // On this screen edtUsrname takes the login password. A wrong one gets its toast right
        // after the click, and payPassword stays null.
        set.edtUsrname.setText("wrong");
        click(set, R.id.btn_confirm);
        assertEquals("登录密码不正确", ShadowToast.getTextOfLatestToast());
        assertNull(user.payPassword);

        set.edtUsrname.setText("secret1");
        click(set, R.id.btn_confirm);
        waitFor(set::isFinishing);
        // The server stores the MD5 of the new password and sets isSetPayPsw to 1. The stored
        // user's trade code flag follows.
        assertEquals(Util.Md5("246810"), user.payPassword);
        assertEquals(1, user.profile.get("isSetPayPsw"));
        assertEquals(1, Util.getCurrentUser().getHasTradeCode());

        // Once the password is set, the confirm screen is started from the amount screen without
        // another tap.
        CashCheckActivity check = next(cash, CashCheckActivity.class).get();
        waitFor(() -> server.codes.containsKey(MOBILE));
        submit(check, server.codes.get(MOBILE), "246810");
        waitFor(check::isFinishing);
        next(check, CashResultActivity.class);
    }

    @Test
    public void aChangedTradePasswordIsTheOneTheWithdrawalTakes() {
        agentWithIncomes(true);
        ChangTradePswdActivity change = start(ChangTradePswdActivity.class);
        change.edtWithPass.setText("135790");
        change.confirmNewPass.setText("135790");
        // On the change screen, edtUsrname holds the old trade password. 111111 is wrong, so the
        // screen stays open.
        change.edtUsrname.setText("111111");
        click(change, R.id.btn_confirm);
        waitForToast("原提现密码错误");
        assertFalse(change.isFinishing());
        change.edtUsrname.setText(PAY_PASSWORD);
        click(change, R.id.btn_confirm);
        waitForToast("修改提现密码成功");
        assertTrue(change.isFinishing());

        CashCheckActivity check = confirm(openCash(0));
        String code = server.codes.get(MOBILE);
        // After the change the old password is refused and only the new one works.
        submit(check, code, PAY_PASSWORD);
        waitForToast("提现密码错误");
        submit(check, code, "135790");
        waitFor(check::isFinishing);
        next(check, CashResultActivity.class);
    }

    @Test
    public void recordsListTheNewestWithdrawal() {
        agentWithIncomes(true);
        CashCheckActivity check = confirm(openCash());
        submit(check, server.codes.get(MOBILE), PAY_PASSWORD);
        waitFor(check::isFinishing);

        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_mywallet);
        MyCashListActivity records = next(main, MyCashListActivity.class).get();
        waitFor(() -> records.mRcyView.getAdapter().getItemCount() == 1);
        View first = row(records.mRcyView, 0);
        // The newest record shows the whole 230.00 as negative, the 2.30 fee, and the pending
        // review status.
        assertEquals("-230.00", text(first, R.id.tv_price));
        assertEquals("平台手续费￥:2.30", text(first, R.id.tv_order_number));
        assertEquals("待审核", text(first, R.id.tv_status));
    }

    @Test
    public void theAmountIsAtLeast100() {
        agentWithIncomes(true);
        CashActivity cash = openCash();
        // 99.99 is below the 100 minimum, so it gets a toast and no screen is started. Exactly 100
        // passes and is shown as typed, as ¥100.
        cash.etCash.setText("99.99");
        click(cash, R.id.tv_tx);
        assertEquals("提现金额最少100元", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cash).getNextStartedActivity());
        cash.etCash.setText("100");
        assertEquals("¥100", text(confirm(cash), R.id.tv_amount));
    }

    @Test
    public void amountTakesMoneyOnlyAndIsClampedToTheBalance() {
        agentWithIncomes(false);
        CashActivity cash = openCash();
        EditText amount = cash.etCash;
        // The field accepts only decimal numbers.
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, amount.getInputType());
        // The input filter cuts to two decimals, turns a lone point into 0., and clamps anything
        // over the balance to 230.00. Both an amount of 0. and an empty amount show a zero fee.
        amount.setText("120.456");
        assertEquals("120.45", amount.getText().toString());
        amount.setText(".");
        assertEquals("0.", amount.getText().toString());
        assertEquals("手续费: 0.00", text(cash, R.id.tv_service));
        amount.setText("500");
        assertEquals("230.00", amount.getText().toString());
        assertEquals("到账金额: 227.70", text(cash, R.id.tv_get));
        amount.setText("");
        assertEquals("手续费: 0.00", text(cash, R.id.tv_service));
    }

    @Test
    public void codeCanBeSentAgainOnlyAfter120Seconds() {
        agentWithIncomes(true);
        CashCheckActivity check = confirm(openCash());
        String first = server.codes.get(MOBILE);
        // The countdown reads 119 right after the send. A click during it sends nothing, so the
        // code stays the same.
        assertEquals("119秒后重发", check.tvAuthCode.getText().toString());
        click(check, R.id.tv_auth_code);
        // Advancing the looper clock by 118 seconds leaves 1 second. Two more end the countdown
        // and restore the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(118));
        assertEquals(first, server.codes.get(MOBILE));
        assertEquals("1秒后重发", check.tvAuthCode.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(check.getString(R.string.auth_code), check.tvAuthCode.getText().toString());
        click(check, R.id.tv_auth_code);
        // A click after the countdown sends a new code, and the countdown starts again.
        waitFor(() -> !first.equals(server.codes.get(MOBILE)));
        waitFor(() -> check.tvAuthCode.getText().toString().endsWith("秒后重发"));
    }
}
