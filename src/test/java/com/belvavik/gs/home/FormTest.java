/*
 * Checks the add-record form's own controls: the area and invoice pickers, the fee the server
 * sends for type 3, the server checks run when focus leaves the invite-code or phone field, and
 * the picture slots. Single slots keep one picture and replace it on a new pick; the
 * other-pictures slot collects several, and each thumbnail there can be removed or opened in the
 * viewer.
 */
package com.belvavik.gs.home;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belvavik.gs.ImagePagerActivity;
import com.interheart.hlgy.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

import standin.StoreEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class FormTest extends StoreTestBase {

    /** Job 2 and the rule: the area picker sets the area and clears the address; for type 3 the fee of the picked
     * city comes from the server (first-tier cities cost more); the invoice picker sets the invoice type. */
    @Test
    public void areaPickerSetsAreaAndType3FeeInvoicePickerTheType() {
        AddInfoActivity form = newForm(R.id.tv_type_3);
        // Before an area is picked, a type 3 form shows no fee.
        assertEquals("", text(form, R.id.tv_bond));
        set(form, R.id.tv_store_address, "旧地址");
        // Picking an area sets the area text and the province and city ids, and clears the address
        // typed earlier.
        pickArea(form, "广东省", "深圳市");
        assertEquals("广东省深圳市 440000 440300", text(form, R.id.tv_store_city) + " " + form.provinceId + " " + form.cityId);
        assertEquals("", text(form, R.id.tv_store_address));
        // The fee comes from the server after each pick, so the test polls for it; a different
        // city yields a different amount.
        waitFor(() -> "100000".equals(text(form, R.id.tv_bond)));
        pickArea(form, "浙江省", "宁波市");
        waitFor(() -> "50000".equals(text(form, R.id.tv_bond)));
        click(form, R.id.tv_tickt_type);
        // Item 2 of the invoice list sets invoiceWay 2, the value DetailTest shows with the same
        // label.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("增值税专用发票", text(form, R.id.tv_tickt_type));
        assertEquals(2, form.invoiceWay);
    }

    /** Job 2: leaving the invite-code or the contact-phone field has the server check it; a refusal is shown. */
    @Test
    public void leavingInviteCodeOrPhoneShowsTheServersRefusal() {
        // A saved record already uses this contact phone, so the server refuses it later in the
        // test.
        StoreEndpoints.save(server, Collections.singletonMap("linkmanMobile", "13900000009"));
        AddInfoActivity form = newForm(R.id.tv_type_1);
        EditText invite = form.findViewById(R.id.et_username);
        EditText phone = form.findViewById(R.id.et_phone);
        invite.requestFocus();
        // Moving focus off the invite field triggers its check; the prefilled code is accepted, so
        // no dialog appears.
        phone.requestFocus();
        waitFor(() -> server.requests.contains("/app/agent/checkInviteCode"));
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        invite.setText("NOSUCH");
        // An unknown code is refused, and the server's message is shown in a dialog.
        invite.requestFocus();
        phone.requestFocus();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("邀请码不存在", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        phone.setText("13900000009");
        // Moving focus off the phone field triggers its check against the saved record's phone.
        invite.requestFocus();
        waitFor(() -> "该联系人手机号已提交过申请".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
    }

    /** Job 2: slots take a photo or a device image, "other" several; its thumbnails are removed and previewed. */
    @Test
    public void picturesComeFromCameraOrDeviceAndCanBeRemovedAndPreviewed() throws Exception {
        Uri a = deviceImage("a"), b = deviceImage("b"), c = deviceImage("c");
        AddInfoActivity form = newForm(R.id.tv_type_1);
        takePhoto(form, R.id.sdv_pic);
        // A camera photo is stored as a file URI in slot "16".
        assertEquals("file", form.picUris.get("16").get(0).getScheme());
        pickImages(form, R.id.sdv_legal_z, a);
        pickImages(form, R.id.sdv_legal_z, b);
        // A single slot keeps only the latest pick, so b replaces a.
        assertEquals(Arrays.asList(b), form.picUris.get("15"));

        pickImages(form, R.id.sdv_other, a, b, c);
        takePhoto(form, R.id.sdv_other);
        ViewGroup others = form.findViewById(R.id.flo_as_img);
        // Three picked images plus one photo make four pictures and five children.
        assertEquals(5, others.getChildCount());
        assertEquals(4, form.picUris.get("22").size());
        others.getChildAt(1).findViewById(R.id.iv_del).performClick();
        // Removing child 1 removes b, and the list shifts so a and c come first.
        assertEquals(Arrays.asList(a, c), form.picUris.get("22").subList(0, 2));
        assertEquals(4, others.getChildCount());

        others.getChildAt(1).findViewById(R.id.iv_img).performClick();
        Intent preview = shadowOf(form).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("position", -1));
        // The preview starts at the tapped index 1 and carries the three remaining pictures.
        assertEquals(3, preview.getParcelableArrayListExtra("images").size());
    }
}
