package com.belvavik.gs.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.belvavik.gs.AppTestBase;
import com.belvavik.gs.MainActivity;
import com.belvavik.gs.bean.AddressBean;
import com.interheart.hlgy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer;
import standin.UserEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends AppTestBase {

    /**
     * Shared by rows() and save(); openList or the test itself sets it before either helper is
     * used.
     */
    private AddressListActivity list;

    /** Opens the address list the way the app does: User tab, settings, 收货地址. */
    private void openList() {
        // Logging in first is required: the user tab and the address requests work for the stored
        // user.
        loggedIn("13800000001", "secret1");
        MainActivity main = UserFragmentTest.userTab();
        click(main, R.id.tv_set);
        SetActivity set = Robolectric.buildActivity(SetActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        click(set, R.id.tv_address);
        list = Robolectric.buildActivity(AddressListActivity.class, shadowOf(set).getNextStartedActivity()).setup().get();
        // A new user has no address: the empty view shows first.
        waitFor(() -> list.findViewById(R.id.rl_empty).isShown());
    }

    private List<View> rows() {
        // Row views come from LeftoverScreensTest's helper applied to this screen's RecyclerView.
        return LeftoverScreensTest.rows(list.findViewById(R.id.rcy_view));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search returning the first TextView whose text equals the argument exactly, or
     * null if none matches.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks the province at the index in the area picker (its first city and district) and confirms. */
    private static void pickArea(AddAddressActivity form, int province) {
        click(form, R.id.txt_city);
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        // Starts from the list containing the first province's label, climbs to the container of
        // all the picker's lists, and takes its first child as the province column.
        ListView provinces = (ListView) ((ViewGroup) ((ListView) withText(root, "北京").getParent()).getParent()).getChildAt(0);
        // The view argument is null; position and id are both the province index. Index 1 gives
        // 上海, with 上海市 and 黄浦区 chosen as the first city and district.
        provinces.performItemClick(null, province, province);
        withText(root, "确定").performClick();
        // Idling the main looper lets the confirm click's callbacks update the form's area text
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fill(AddAddressActivity form, String name, String phone, String address) {
        ((TextView) form.findViewById(R.id.edt_usrname)).setText(name);
        ((TextView) form.findViewById(R.id.edt_phone)).setText(phone);
        ((TextView) form.findViewById(R.id.edt_address)).setText(address);
    }

    /** Saves the form and hands its answer back to the list, which reloads. */
    private void save(AddAddressActivity form, Intent opened) {
        shadowOf(form).setIsTaskRoot(false); // started from the list, so back finishes it
        click(form, R.id.txt_add);
        waitFor(form::isFinishing);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        // The form's result is not routed to the list automatically; passing its result code with
        // no data triggers the list's reload.
        shadowOf(list).receiveResult(opened, shadowOf(form).getResultCode(), null);
    }

    @Test
    public void addWithTheAreaPickerAndDefaultFlagThenEditShowsTheChanges() {
        openList();
        click(list, R.id.tv_right);
        // The add screen is opened for a result, and its intent is kept so save() can answer that
        // same request.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, add).setup().get();
        fill(form, "张三", "13900000000", "人民路1号");
        pickArea(form, 1);
        assertEquals("上海上海市黄浦区", text(form.getWindow().getDecorView(), R.id.txt_city));
        ((CheckBox) form.findViewById(R.id.cb_default_box)).setChecked(true);
        save(form, add);

        waitFor(() -> rows().size() == 1);
        View row = rows().get(0);
        assertEquals("张三", text(row, R.id.tv_name));
        assertEquals("13900000000", text(row, R.id.tv_phone));
        assertEquals("人民路1号", text(row, R.id.tv_address));
        // Checking the default box makes the row's default marker visible; unchecking it on edit
        // turns it INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_default).getVisibility());
        assertFalse(list.findViewById(R.id.rl_empty).isShown());

        row.performClick();
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        form = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        assertEquals("编辑收货地址", text(form.getWindow().getDecorView(), R.id.common_title_text));
        assertEquals("张三", text(form.getWindow().getDecorView(), R.id.edt_usrname));
        assertEquals("上海上海市黄浦区", text(form.getWindow().getDecorView(), R.id.txt_city));
        assertTrue(((CheckBox) form.findViewById(R.id.cb_default_box)).isChecked());
        fill(form, "李四", "13900000001", "人民路2号");
        pickArea(form, 0);
        ((CheckBox) form.findViewById(R.id.cb_default_box)).setChecked(false);
        save(form, edit);

        // Waiting for the new name proves the reload happened; the count of one shows that the
        // edit replaced the address rather than adding one.
        waitFor(() -> text(rows().get(0), R.id.tv_name).equals("李四"));
        row = rows().get(0);
        assertEquals(1, rows().size());
        assertEquals("13900000001", text(row, R.id.tv_phone));
        assertEquals("人民路2号", text(row, R.id.tv_address));
        assertEquals(View.INVISIBLE, row.findViewById(R.id.tv_default).getVisibility());
    }

    @Test
    public void eachMissingFieldHasItsMessageInFormOrderAndSendsNothing() {
        openList();
        click(list, R.id.tv_right);
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // Each case blanks or lacks one field; the area check comes after name and phone and
        // before the detail address, so no area is picked until these three have been seen.
        String[][] cases = {{"", "13900000000", "人民路1号", "请输入名字"}, {"张三", "", "人民路1号", "请输入联系电话"},
                {"张三", "13900000000", "人民路1号", "请选择省"}};
        for (String[] c : cases) {
            fill(form, c[0], c[1], c[2]);
            click(form, R.id.txt_add);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        pickArea(form, 0);
        // A single space is rejected like an empty detail address.
        fill(form, "张三", "13900000000", " ");
        click(form, R.id.txt_add);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        // No validation failure may reach the save endpoint or close the form.
        assertFalse(server.requests.contains("/app/member/address/save"));
        assertFalse(form.isFinishing());
    }

    @Test
    public void editingWithoutPickingAnAreaKeepsTheAddressArea() {
        openList();
        click(list, R.id.tv_right);
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, add).setup().get();
        fill(form, "张三", "13900000000", "人民路1号");
        pickArea(form, 1);
        save(form, add);
        waitFor(() -> rows().size() == 1);

        rows().get(0).performClick();
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        form = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        fill(form, "李四", "13900000000", "人民路1号");
        // No area is picked on this edit, so the save must send the area stored earlier.
        save(form, edit);
        waitFor(() -> text(rows().get(0), R.id.tv_name).equals("李四"));

        rows().get(0).performClick();
        AddressBean saved = (AddressBean) shadowOf(list).getNextStartedActivityForResult().intent.getSerializableExtra("bean");
        // Reading the bean passed to the next edit shows the stored area, Shanghai with province
        // id 310000, survived the edit.
        assertEquals("上海上海市黄浦区 310000", saved.getProvince() + saved.getCity() + saved.getRegion() + " " + saved.getProvinceId());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        StandInServer.User user = loggedIn("13800000001", "secret1");
        // Addresses go straight into the server's store with the user's id, so the list's first
        // request returns a full page of 50 and leaves one behind.
        for (int i = 1; i <= 51; i++) {
            Map<String, Object> address = new HashMap<>();
            address.put("id", i);
            address.put("memId", String.valueOf(user.aid));
            address.put("name", "收货人" + i);
            UserEndpoints.ADDRESSES.get(server).add(address);
        }
        list = start(AddressListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcy_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 50);
        rows();
        server.failOnce.add("/app/member/address/list");
        rows.scrollBy(0, 100000);
        // The single toast is the failed load-more.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        // Scrolling up a little and then back to the end triggers load-more again; it must ask for
        // the same page and bring the count to 51.
        rows.scrollBy(0, -100);
        rows.scrollBy(0, 100000);
        waitFor(() -> rows.getAdapter().getItemCount() == 51);
    }
}
