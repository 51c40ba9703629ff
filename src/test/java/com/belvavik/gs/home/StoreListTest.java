/*
 * Checks the store tab's record lists: the three status tabs page and refresh through the server's
 * list endpoint, the drafts tab reads the local database, and tapping a record opens an edit form
 * or a detail by its status. Records are saved straight to the server, and their status is set on
 * the returned map afterwards. Lists reload on InfoEvent, on a pull from the top, and on a tap on
 * the empty view.
 */
package com.belvavik.gs.home;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.belvavik.gs.MainActivity;
import com.belvavik.gs.bean.DraftBean;
import com.belvavik.gs.util.event.InfoEvent;
import com.interheart.hlgy.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import standin.StoreEndpoints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StoreListTest extends StoreTestBase {

    /**
     * Saves a type 2 record under the given parent; the tests change status on the returned map,
     * and later listings reflect it.
     */
    Map<String, Object> record(String company, int auditStatus, Object parent) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("company", company);
        fields.put("cardAddress", company + "地址");
        fields.put("type", 2);
        fields.put("parentid", parent);
        Map<String, Object> record = StoreEndpoints.save(server, fields);
        record.put("auditStatus", auditStatus);
        return record;
    }

    /** A finger's drag down from the list's top. */
    static void pull(View page) {
        // Scrolls to the top first so the drag starts the refresh rather than a scroll.
        RecyclerView list = page.findViewById(R.id.rcy_view);
        list.scrollBy(0, -100000);
        long t = SystemClock.uptimeMillis();
        // Down at y 10, moves 20 ms apart, then up at 600, where the last move already is.
        int[] ys = {10, 30, 60, 90, 120, 600, 600};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 100, ys[i], 0));
        }
    }

    /** Job 6: each status tab lists the user's records of that status, ten a page, with load-more after the reloads
     * that saves cause, pull-to-refresh and the empty view; the drafts tab lists the drafts and refreshes on a pull. */
    @Test
    public void statusTabsPageRefreshAndShowEmpty() {
        // Nine records fit on one page of ten, so no load-more is needed yet.
        for (int i = 1; i <= 9; i++) record("公司" + i, 0, user.aid);
        // A different parent id is another user's record and is left out.
        record("别人的公司", 0, user.aid + 1);
        record("被拒公司", 2, user.aid).put("reason", "资料不全");
        MainActivity main = storeTab();
        View review = page(main, 1);
        waitFor(() -> rows(review) == 9);
        for (int i = 10; i <= 12; i++) record("公司" + i, 0, user.aid);
        // A save posts this event: the tab reloads its first page, a full one now.
        EventBus.getDefault().post(new InfoEvent());
        // After the reload the first page holds ten of the twelve records.
        waitFor(() -> rows(review) == 10);
        // Newest first, so the last saved record is on top, with the one-character label of type
        // 2.
        assertEquals("公司12 公司12地址 供", text(row(review, 0), R.id.tv_name) + " " + text(row(review, 0), R.id.tv_addr)
                + " " + text(row(review, 0), R.id.tv_1));
        ((RecyclerView) review.findViewById(R.id.rcy_view)).scrollBy(0, 100000);
        // Scrolling to the end loads the next page, the two oldest records, and the first one
        // saved ends at index 11.
        waitFor(() -> rows(review) == 12);
        assertEquals("公司1", text(row(review, 11), R.id.tv_name));
        record("公司13", 0, user.aid);
        pull(review);
        // A pull reloads only the first page, so the count drops back to ten with the new record
        // on top.
        waitFor(() -> rows(review) == 10 && text(row(review, 0), R.id.tv_name).equals("公司13"));

        View refused = page(main, 2);
        waitFor(() -> rows(refused) == 1);
        // A refused row shows the server's reason behind a fixed prefix.
        assertEquals("被拒原因：资料不全", text(row(refused, 0), R.id.tv_reason));
        assertEquals(View.VISIBLE, row(refused, 0).findViewById(R.id.tv_reason).getVisibility());

        View passed = page(main, 3);
        waitFor(() -> passed.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, passed.findViewById(R.id.rcy_view).getVisibility());
        record("通过公司", 1, user.aid);
        // Tapping the empty view reloads the list, which now finds the passed record.
        passed.findViewById(R.id.rl_empty).performClick();
        waitFor(() -> rows(passed) == 1 && passed.findViewById(R.id.rl_empty).getVisibility() == View.GONE);

        View drafts = page(main, 0);
        assertEquals(View.VISIBLE, drafts.findViewById(R.id.rl_empty).getVisibility());
        DraftBean draft = new DraftBean();
        draft.setCompany("草稿公司");
        draft.setUserId(String.valueOf(user.aid));
        draft.save();
        // A pull on the drafts tab reads the database again.
        pull(drafts);
        assertEquals("草稿公司", text(row(drafts, 0), R.id.tv_name));
    }

    /** Job 6: a record opens its edit form while in review and unpaid or when refused, else its detail. */
    @Test
    public void tappedRecordOpensEditFormOrDetailByStatus() {
        Map<String, Object> unpaid = record("未付公司", 0, user.aid);
        Map<String, Object> paid = record("已付公司", 0, user.aid);
        paid.put("orderStatus", 1);
        Map<String, Object> refused = record("被拒公司", 2, user.aid);
        refused.put("reason", "资料不全");
        Map<String, Object> passed = record("通过公司", 1, user.aid);
        MainActivity main = storeTab();
        // Each row is page, row index, record and expected screen; the unpaid record is row 1
        // because the paid one was saved later and is listed first.
        Object[][] taps = {{1, 1, unpaid, AddInfoActivity.class}, {1, 0, paid, InfoDetailActivity.class},
                {3, 0, passed, InfoDetailActivity.class}, {2, 0, refused, AddInfoActivity.class}};
        for (Object[] tap : taps) {
            View page = page(main, (Integer) tap[0]);
            waitFor(() -> rows(page) > (Integer) tap[1]);
            row(page, (Integer) tap[1]).performClick();
            Intent opened = shadowOf(main).peekNextStartedActivity();
            assertEquals(((Class<?>) tap[3]).getName(), opened.getComponent().getClassName());
            assertEquals(String.valueOf(((Map<?, ?>) tap[2]).get("aid")), opened.getStringExtra("id"));
            // Mode 2 is the edit form and 1 the detail.
            assertEquals(tap[3] == AddInfoActivity.class ? 2 : 1, opened.getIntExtra("mode", 0));
            assertEquals(2, opened.getIntExtra("type", 0));
            if (tap[2] != refused) shadowOf(main).getNextStartedActivity();
        }
        AddInfoActivity edit = next(main, AddInfoActivity.class);
        waitFor(() -> text(edit, R.id.tv_company_name).equals("被拒公司"));
        assertEquals("未通过原因:资料不全", text(edit, R.id.tv_refuse));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_refuse).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.btn_dra).getVisibility());
    }

    /** A status tab's view made again while the tab lives on, as a pager does, lists and follows the records. */
    @Test
    public void statusTabMadeAgainListsAndFollowsTheRecords() {
        record("公司1", 0, user.aid);
        MainActivity main = storeTab();
        Fragment tab = ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.pager)).getAdapter()).getItem(1);
        waitFor(() -> rows(tab.getView()) == 1);
        tab.getFragmentManager().beginTransaction().detach(tab).commitNow();
        // Detaching and attaching rebuilds the tab's view while the fragment lives on; the rebuilt
        // view must load its list again.
        tab.getFragmentManager().beginTransaction().attach(tab).commitNow();
        waitFor(() -> rows(tab.getView()) == 1);
        record("公司2", 0, user.aid);
        EventBus.getDefault().post(new InfoEvent());
        // The event still reaches the tab after the rebuild, and its new view shows both records.
        waitFor(() -> rows(tab.getView()) == 2);
    }

    /** A failed load-more ends its spinner; the next one asks for the same page. */
    @Test
    public void failedLoadMoreAsksForTheSamePageNextTime() {
        for (int i = 1; i <= 12; i++) record("公司" + i, 0, user.aid);
        MainActivity main = storeTab();
        View review = page(main, 1);
        waitFor(() -> rows(review) == 10 && page(main, 2).findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE
                && page(main, 3).findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        page(main, 1);
        long lists = server.requests.stream().filter(r -> r.equals("/app/agent/list")).count();
        // The next request to the list endpoint fails once.
        server.failOnce.add("/app/agent/list");
        RecyclerView list = review.findViewById(R.id.rcy_view);
        list.scrollBy(0, 100000);
        // Exactly one more list request, the failing load-more.
        waitFor(() -> server.requests.stream().filter(r -> r.equals("/app/agent/list")).count() == lists + 1);
        waitFor(() -> {
            // Scrolling away and back to the end lets load-more fire again until the retry fills
            // the list.
            list.scrollBy(0, -100000);
            list.scrollBy(0, 100000);
            return rows(review) == 12;
        });
        // The retry asked for page two again, so the oldest record arrives at index 11.
        assertEquals("公司1", text(row(review, 11), R.id.tv_name));
    }
}
