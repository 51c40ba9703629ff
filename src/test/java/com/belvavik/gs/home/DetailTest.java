/*
 * Checks the detail screen of a record that has passed review, and the image viewer it opens. The
 * test builds the record directly on the server with every text field and three picture groups,
 * sets it to passed, then opens it from the passed tab. The text fields are compared through the
 * TEXTS table, and the viewer's "n/m" indicator is followed through a page change.
 */
package com.belvavik.gs.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.belvavik.gs.ImagePagerActivity;
import com.belvavik.gs.MainActivity;
import com.interheart.hlgy.R;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import standin.StoreEndpoints;

import static org.junit.Assert.assertEquals;

public class DetailTest extends StoreTestBase {

    /**
     * Each call registers a new three-byte file with the server and returns the value a record
     * uses to refer to it; multi-picture fields join several with commas.
     */
    String file() {
        return StoreEndpoints.file(server, new byte[]{1, 2, 3});
    }

    /** Job 7: the detail shows the saved fields and pictures; a picture opens the viewer, whose "n/m" follows the swipes. */
    @Test
    public void detailShowsTheSavedRecordAndItsPicturesInTheViewer() {
        Map<String, Object> fields = new HashMap<>();
        for (String[] field : TEXTS) fields.put(field[2], field[1]);
        fields.put("parentid", user.aid);
        fields.put("type", 1);
        fields.put("province", "北京");
        fields.put("city", "北京市");
        fields.put("region", "海淀区");
        fields.put("invoiceWay", 2);
        fields.put("payamount", "3150");
        fields.put("inviteCode", "IV" + user.aid);
        fields.put("licensePics", file());
        fields.put("otherPics", file() + "," + file());
        fields.put("payCredePics", file() + "," + file() + "," + file());
        fields.put("voucherNo", "AB1234");
        // auditStatus 1 puts the record on the passed tab, page 3.
        StoreEndpoints.save(server, fields).put("auditStatus", 1);

        MainActivity main = storeTab();
        View passed = page(main, 3);
        waitFor(() -> rows(passed) > 0);
        row(passed, 0).performClick();
        InfoDetailActivity detail = next(main, InfoDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_company_name).equals("星河贸易有限公司"));
        for (String[] field : TEXTS) assertEquals(field[1], text(detail, id(field[0])));
        // Province, city and region are joined with no separator.
        assertEquals("北京北京市海淀区", text(detail, R.id.tv_store_city));
        // The stored fee "3150" is shown with a unit after it.
        assertEquals("3150元", text(detail, R.id.tv_bond));
        assertEquals("增值税专用发票", text(detail, R.id.tv_tickt_type));
        assertEquals("AB1234", text(detail, R.id.tv_number));
        // The three comma-joined payment pictures give three thumbnails here, and the two other
        // pictures two at flo_as_img.
        assertEquals(3, ((ViewGroup) detail.findViewById(R.id.flo_cer_img)).getChildCount());
        ViewGroup others = detail.findViewById(R.id.flo_as_img);
        assertEquals(2, others.getChildCount());

        // The licence slot holds one picture, so the viewer shows "1/1".
        click(detail, R.id.sdv_pic);
        ImagePagerActivity licence = next(detail, ImagePagerActivity.class);
        assertEquals("营业执照", text(licence, R.id.common_title_text));
        assertEquals("1/1", text(licence, R.id.tv_indicator));

        // Tapping the second of two pictures opens the viewer at index 1, shown as "2/2"; moving
        // to page 0 shows "1/2", so the indicator is one-based and follows the pager.
        others.getChildAt(1).findViewById(R.id.iv_img).performClick();
        ImagePagerActivity viewer = next(detail, ImagePagerActivity.class);
        ViewPager pager = viewer.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", text(viewer, R.id.tv_indicator));
        pager.setCurrentItem(0);
        assertEquals("1/2", text(viewer, R.id.tv_indicator));
    }
}
