/*
 * Checks drafts of the add-record form: saving, listing on the drafts tab, reopening with fields
 * and pictures, deleting after a confirmation, and removal once the draft is submitted. Forms are
 * opened from home entries, pictures come from images placed in device storage, and reopening taps
 * the first row of the drafts page. The last test recreates the drafts page's view and checks that
 * a posted DraftEvent still refreshes it.
 */
package com.belvavik.gs.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import android.support.v4.app.Fragment;

import com.belvavik.gs.MainActivity;
import com.belvavik.gs.bean.DraftBean;
import com.belvavik.gs.store.DraftFragment;
import com.belvavik.gs.util.DbUtil;
import com.belvavik.gs.util.event.DraftEvent;
import com.interheart.hlgy.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import standin.StoreEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DraftTest extends StoreTestBase {

    /**
     * Taps the first row of the drafts page (page 0) and returns the form activity that tap
     * started.
     */
    AddInfoActivity openDraft(MainActivity main) {
        row(page(main, 0), 0).performClick();
        return next(main, AddInfoActivity.class);
    }

    /** Job 5: a saved draft is on the drafts tab, opens filled again with its pictures, and is deleted after asking. */
    @Test
    public void draftIsListedReopenedAndDeletedAfterAsking() throws Exception {
        Uri a = deviceImage("a"), b = deviceImage("b");
        AddInfoActivity form = newForm(R.id.tv_type_2);
        set(form, R.id.tv_company_name, "草稿公司");
        set(form, R.id.et_phone, "13900000002");
        pickImages(form, R.id.sdv_pic, a);
        pickImages(form, R.id.sdv_other, a, b);
        // Saving a draft closes the form at once.
        click(form, R.id.btn_dra);
        assertTrue(form.isFinishing());

        MainActivity main = storeTab();
        View drafts = page(main, 0);
        assertEquals(1, rows(drafts));
        // A draft row shows the company, the contact phone and a one-character label for type 2.
        assertEquals("草稿公司 13900000002 供", text(row(drafts, 0), R.id.tv_name) + " " + text(row(drafts, 0), R.id.tv_addr)
                + " " + text(row(drafts, 0), R.id.tv_1));
        AddInfoActivity again = openDraft(main);
        // Mode 1 reopens a draft; new forms use 0 and server records 2, as the other tests check.
        assertEquals(1, again.getIntent().getIntExtra("mode", 0));
        assertEquals("草稿公司", text(again, R.id.tv_company_name));
        // Picture slots are keyed by strings: "16" is the slot picked from sdv_pic and "22" the
        // other pictures.
        assertEquals(Arrays.asList(a), again.picUris.get("16"));
        assertEquals(Arrays.asList(a, b), again.picUris.get("22"));
        // Two other pictures give three children in that row, one more than the pictures, as four
        // pictures give five in FormTest.
        assertEquals(3, ((ViewGroup) again.findViewById(R.id.flo_as_img)).getChildCount());

        // Negative first: the next pass's row count proves cancelling kept the draft; only the
        // positive button deletes it.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            assertEquals(1, rows(drafts));
            row(drafts, 0).findViewById(R.id.tv_delete).performClick();
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("确定要删除该草稿吗？", shadowOf(ask).getMessage());
            ask.getButton(button).performClick();
            idle();
        }
        assertEquals(0, rows(drafts));
        // With no drafts left the page shows its empty view.
        assertEquals(View.VISIBLE, drafts.findViewById(R.id.rl_empty).getVisibility());
    }

    /** Rule: a draft needs a company and a phone, keeps every field and picture, and is removed once submitted. */
    @Test
    public void draftKeepsEveryFieldAndGoesOnceSubmitted() throws Exception {
        Uri a = deviceImage("a"), b = deviceImage("b"), c = deviceImage("c"), d = deviceImage("d");
        AddInfoActivity form = newForm(R.id.tv_type_4);
        click(form, R.id.btn_dra);
        // The company is checked before the phone; each missing one is reported by a toast.
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        set(form, R.id.tv_company_name, "星河贸易有限公司");
        click(form, R.id.btn_dra);
        assertEquals("请输入联系人手机号", ShadowToast.getTextOfLatestToast());
        fill(form, a, b, c, d);
        click(form, R.id.btn_dra);

        MainActivity main = storeTab();
        AddInfoActivity again = openDraft(main);
        for (String[] field : TEXTS) assertEquals(field[1], text(again, id(field[0])));
        assertEquals("北京北京市海淀区 增值税普通发票 IV" + user.aid, text(again, R.id.tv_store_city) + " "
                + text(again, R.id.tv_tickt_type) + " " + text(again, R.id.et_username));
        // The slot keys in the order fill used pictures a, b, c and d.
        String[] slots = {"16", "15", "17", "19"};
        Uri[] pictures = {a, b, c, d};
        for (int i = 0; i < slots.length; i++) assertEquals(Arrays.asList(pictures[i]), again.picUris.get(slots[i]));

        click(again, R.id.btn_confirm);
        waitFor(again::isFinishing);
        Map<String, Object> saved = StoreEndpoints.records(server).values().iterator().next();
        // The submitted record carries the city id, the fee and the postcode that fill entered.
        assertEquals("110100 30000 100080", number(saved.get("cityId")) + " " + saved.get("payamount") + " " + saved.get("postcode"));
        // The picture was sent to the server, and the record keeps an address on it instead of the
        // device URI.
        assertTrue(saved.get("openAccoPics").toString().startsWith(server.url()));
        // A successful submit deletes the draft from the database, and the drafts tab lists
        // nothing.
        assertTrue(DbUtil.getDrafInfoByPage().isEmpty());
        assertEquals(0, rows(page(main, 0)));
    }

    /** The drafts page's view made again while the page lives on, as a pager does, follows the drafts. */
    @Test
    public void draftsPageMadeAgainFollowsTheDrafts() {
        storeTab();
        Fragment page = DraftFragment.getInstance();
        // Detaching and attaching destroys and rebuilds the fragment's view while the same
        // fragment instance lives on.
        page.getFragmentManager().beginTransaction().detach(page).commitNow();
        page.getFragmentManager().beginTransaction().attach(page).commitNow();
        DraftBean draft = new DraftBean();
        draft.setCompany("草稿公司");
        draft.setUserId(String.valueOf(user.aid));
        draft.save();
        EventBus.getDefault().post(new DraftEvent());
        // The row must appear in the rebuilt view, so the event reaches the new list and not only
        // the destroyed one.
        assertEquals("草稿公司", text(row(page.getView(), 0), R.id.tv_name));
    }
}
