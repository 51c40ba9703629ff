/*
 * Tests the red packet, points record, purchase record, my points and my wallet screens against
 * data seeded through PayEndpoints. page reaches a fragment's view by its index in the support
 * fragment manager, and rows reads its list adapter's data, so tests can wait on row counts. The
 * lists load 50 rows per page, and scrolling far down asks for the next page.
 */
package com.belvavik.gs.user.score;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belvavik.gs.bean.IntegralBean;
import com.belvavik.gs.bean.ScoreBean;
import com.belvavik.gs.user.MyPointsActivity;
import com.belvavik.gs.user.MyWalletActivity;
import com.belvavik.gs.user.PointsTestBase;
import com.interheart.hlgy.R;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.PayEndpoints;
import standin.StandInServer;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ScoreScreensTest extends PointsTestBase {

    private static View page(FragmentActivity activity, int position) {
        // Fragments are indexed in the order the manager holds them. The tests use 0 and 1 for the
        // first and second tab pages.
        return activity.getSupportFragmentManager().getFragments().get(position).getView();
    }

    private static List<?> rows(View page) {
        // mData is the adapter's backing list, so rows that are not laid out are counted too.
        return ((SuperBaseAdapter<?>) ((RecyclerView) page.findViewById(R.id.rcy_view)).getAdapter()).mData;
    }

    @Test
    public void redPacketTabsLoadTheirTotalsAndLists() {
        int aid = member().aid;
        // Type 2 packets are received and type 1 are sent: received totals 150, sent totals 30.
        PayEndpoints.addRedPacket(server, aid, 2, "好友红包", 100);
        PayEndpoints.addRedPacket(server, aid, 2, "活动红包", 50);
        PayEndpoints.addRedPacket(server, aid, 1, "发给好友", 30);
        ScoreActivity score = start(ScoreActivity.class);
        // The count first shows the received total, and the sent page also loads before its tab is
        // shown.
        waitFor(() -> "150".equals(text(score, R.id.tv_count)) && rows(page(score, 1)).size() == 1);
        assertTrue(texts(page(score, 0)).containsAll(asList("活动红包", "50", "好友红包", "100")));
        assertTrue(texts(page(score, 1)).containsAll(asList("发给好友", "30")));
        tab(score, "发出的积分红包");
        // Switching tab switches both the count and the label to the sent side.
        assertEquals("30", text(score, R.id.tv_count));
        assertEquals("发出的积分红包", text(score, R.id.tv_info));
        tab(score, "收到的积分红包");
        assertEquals("150", text(score, R.id.tv_count));
    }

    @Test
    public void sentCountFollowsARefreshOfTheSentPage() {
        int aid = member().aid;
        PayEndpoints.addRedPacket(server, aid, 1, "发给好友", 30);
        ScoreActivity score = start(ScoreActivity.class);
        waitFor(() -> rows(page(score, 1)).size() == 1);
        tab(score, "发出的积分红包");
        assertEquals("30", text(score, R.id.tv_count));
        PayEndpoints.addRedPacket(server, aid, 1, "发给同事", 20);
        ((SuperRecyclerView) page(score, 1).findViewById(R.id.rcy_view)).setRefreshing(true);
        waitFor(() -> rows(page(score, 1)).size() == 2);
        assertEquals("50", text(score, R.id.tv_count));
    }

    @Test
    public void redPacketsLoadTheNextPageWithoutRepeats() {
        int aid = member().aid;
        // 51 packets make a first page of 50, then one more after scrolling.
        for (int i = 1; i <= 51; i++) PayEndpoints.addRedPacket(server, aid, 2, "红包" + i, 1);
        ScoreActivity score = start(ScoreActivity.class);
        View list = page(score, 0);
        waitFor(() -> rows(list).size() == 50);
        list.findViewById(R.id.rcy_view).scrollBy(0, 100000);
        waitFor(() -> rows(list).size() > 50);
        Set<String> titles = new HashSet<>();
        for (Object row : rows(list)) titles.add(((ScoreBean) row).getTitle());
        // 51 distinct titles among 51 rows mean the second page added only the last packet and
        // repeated none.
        assertEquals(51, titles.size());
        assertEquals(51, rows(list).size());
    }

    @Test
    public void pointsRecordsLoadTheFailedPageAgain() {
        int aid = member().aid;
        for (int i = 1; i <= 101; i++) PayEndpoints.addPoints(server, aid, "签到" + i, 0, 10);
        ScoreRecordActivity records = start(ScoreRecordActivity.class);
        View list = page(records, 0);
        waitFor(() -> rows(list).size() == 50);
        // failOnce makes the next request to this path fail once. The path leaves the set after
        // that failure, and a toast reports the error.
        server.failOnce.add("/app/member/balanceRecord");
        list.findViewById(R.id.rcy_view).scrollBy(0, 100000);
        waitFor(() -> !server.failOnce.contains("/app/member/balanceRecord") && ShadowToast.getTextOfLatestToast() != null);
        // Scrolling up and down again asks for the same page once more. Row 50 must then be record
        // 51, so the failed page was neither skipped nor counted as loaded.
        list.findViewById(R.id.rcy_view).scrollBy(0, -1000);
        list.findViewById(R.id.rcy_view).scrollBy(0, 100000);
        waitFor(() -> rows(list).size() >= 100);
        assertEquals("签到51", ((IntegralBean.ListBean) rows(list).get(50)).getTitle());
    }

    @Test
    public void pointsRecordsShowTheTotalAndLoadTheNextPage() {
        int aid = member().aid;
        for (int i = 1; i <= 51; i++) PayEndpoints.addPoints(server, aid, "签到" + i, 0, 10);
        // Type 1 is spent: 51 times 10 minus 110 gives a total of 400. The spending shows with a
        // minus sign, the earnings with a plus.
        PayEndpoints.addPoints(server, aid, "发红包", 1, 110);
        ScoreRecordActivity records = start(ScoreRecordActivity.class);
        waitFor(() -> "400".equals(text(records, R.id.tv_count)));
        View list = page(records, 0);
        assertEquals(50, rows(list).size());
        assertTrue(texts(list).containsAll(asList("发红包", "-110", "签到51", "+10")));
        list.findViewById(R.id.rcy_view).scrollBy(0, 100000);
        // 52 records: 50 on the first page, then 2 on the next.
        waitFor(() -> rows(list).size() == 52);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void purchasesShowTheirReviewStatus() {
        StandInServer.User user = member();
        List<String> expected = new ArrayList<>();
        String[] statuses = {"待审核", "初审通过", "初审不通过", "二审通过", "二审不通过", "三审通过", "三审不通过"};
        for (int status = 0; status < statuses.length; status++) {
            // One purchase per review status from 0 to 6, each order number paired with its
            // expected label.
            String orderSn = PayEndpoints.purchase(server, user, asList("/files/1.jpg"), 1000);
            PayEndpoints.review(server, orderSn, status);
            expected.add(orderSn + " " + statuses[status]);
        }
        // The list shows the newest first, so the expectation is reversed.
        Collections.reverse(expected);
        ScoreRecordActivity records = start(ScoreRecordActivity.class);
        tab(records, "购买记录");
        RecyclerView list = page(records, 1).findViewById(R.id.rcy_view);
        waitFor(() -> list.getChildCount() >= statuses.length);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only children with a status view are counted, which skips any other child the list
            // holds.
            if (row.findViewById(R.id.tv_status) != null) {
                shown.add(texts(row.findViewById(R.id.tv_content)).get(0) + " " + texts(row.findViewById(R.id.tv_status)).get(0));
            }
        }
        assertEquals(expected, shown);
    }

    @Test
    public void purchaseRecordsAskForTheirType() {
        member();
        List<Object> types = new CopyOnWriteArrayList<>();
        // Replaces the endpoint's answer with an empty list and records the type parameter. The
        // list is copy-on-write because it is filled by the server's handler and read by the test.
        server.on("app/agent/buyJifenList", (p, u) -> {
            types.add(p.get("type"));
            return StandInServer.ok(new ArrayList<>());
        });
        ScoreRecordActivity records = start(ScoreRecordActivity.class);
        tab(records, "购买记录");
        waitFor(() -> !types.isEmpty());
        // The recorded value is compared as the double 1.0.
        assertEquals(1.0, types.get(0));
    }

    @Test
    public void closedMyPointsGetsNoAnswerOfItsRequest() {
        int aid = member().aid;
        PayEndpoints.addPoints(server, aid, "购买积分", 0, 2000);
        // The server holds the first screen's request until that screen has closed.
        synchronized (server) {
            // The first screen is built and torn down while the lock on server is held.
            Robolectric.buildActivity(MyPointsActivity.class).setup().pause().stop().destroy();
        }
        MyPointsActivity points = start(MyPointsActivity.class);
        waitFor(() -> "2000".equals(text(points, R.id.tv_points)));
        // With no toast shown, the closed screen did not act on its late answer.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myPointsAndMyWalletListTheirRecordsWhenStarted() {
        int aid = member().aid;
        PayEndpoints.addPoints(server, aid, "购买积分", 0, 2000);
        // 2000 bought minus 300 spent gives 1700. The wallet takes 88.5 in and 20 out, so it
        // totals 68.5.
        PayEndpoints.addPoints(server, aid, "发红包", 1, 300);
        PayEndpoints.addWallet(server, aid, "推广收益", "1", 0, 88.5);
        PayEndpoints.addWallet(server, aid, "提现", "0", 1, 20);
        MyPointsActivity points = start(MyPointsActivity.class);
        waitFor(() -> "1700".equals(text(points, R.id.tv_points)));
        assertTrue(texts(points).containsAll(asList("购买积分", "+2000", "发红包", "-300")));
        MyWalletActivity wallet = start(MyWalletActivity.class);
        waitFor(() -> "￥68.5".equals(text(wallet, R.id.tv_total_amount)));
        // Status "1" shows as paid and "0" as awaiting payment. Direction 0 adds and 1 subtracts,
        // with amounts shown to one decimal.
        assertTrue(texts(wallet).containsAll(asList("推广收益", "已打款", "+￥88.5", "提现", "待打款", "-￥20.0")));
    }
}
