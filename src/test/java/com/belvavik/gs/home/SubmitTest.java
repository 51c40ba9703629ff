package com.belvavik.gs.home;

import android.content.Intent;
import android.net.Uri;

import com.belvavik.gs.bean.DraftBean;
import com.belvavik.gs.pay.PayActivity;
import com.belvavik.gs.share.ShareDialog;
import com.belvavik.gs.util.DbUtil;
import com.belvavik.gs.util.event.PayResultEvent;
import com.interheart.hlgy.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import standin.StandInServer;
import standin.StoreEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SubmitTest extends StoreTestBase {

    /** Job 3 and the rule: submit shows the first missing field's message, in the code's order, and sends nothing. */
    @Test
    public void submitNamesTheFirstMissingFieldInTheCodesOrder() throws Exception {
        // One device image serves every picture slot this form asks for.
        Uri image = deviceImage("a");
        AddInfoActivity form = newForm(R.id.tv_type_3);
        set(form, R.id.et_username, "");
        // At first the bond-amount lookup fails, so picking only a province and city leaves the
        // bond empty and the third message is the bond-city one.
        server.on("app/agent/getEnsureAmount", (p, u) -> StandInServer.fail("该城市暂未开放"));
        // These run after messages 0 to 2. Step 0 fills the invite code. Step 1 picks an area
        // while the lookup still fails. Step 2 makes the lookup succeed and picks the area again.
        Runnable[] steps = {() -> set(form, R.id.et_username, "IV" + user.aid), () -> pickArea(form, "北京", "北京市"), () -> {
            server.on("app/agent/getEnsureAmount", (p, u) -> StandInServer.ok(Collections.singletonMap("amount", "100000")));
            pickArea(form, "北京", "北京市");
            // The bond is filled once the lookup's answer arrives, so the loop must not tap submit
            // before then.
            waitFor(() -> !text(form, R.id.tv_bond).isEmpty());
        }};
        // There are nineteen messages. Indexes 0 to 2 are the steps, 3 to 13 are TEXTS[0] to
        // TEXTS[10] (company name through credit code), 14 is the invoice type and 15 to 18 are
        // the four slots. The TEXTS entries after the credit code are never filled, yet the last
        // submit still goes through.
        String[] messages = {"请输入推荐人邀请码", "请选择所在区域", "请选择有责任风险金的城市", "请输入公司名称", "请输入联系人姓名",
                "请输入联系人手机号", "请输入邮箱", "请输入公司简介", "请输入持卡人姓名", "请输入开户行名称", "请输入银行卡号", "请输入公司地址",
                "请输入持卡人手机号", "请输入统一社会信用代码", "请选择发票类型", "请上传营业执照", "请上传法人身份证正面照", "请上传法人身份证反面照",
                "请上传开户许可证"};
        // This is the order of the last four messages, so slots[i - 15] is the slot the message at
        // index i names.
        int[] slots = {R.id.sdv_pic, R.id.sdv_legal_z, R.id.sdv_legal_f, R.id.sdv_openacco};
        // Each pass taps submit, checks the message, then fills just that field, so the next tap
        // reaches the following check.
        for (int i = 0; i < messages.length; i++) {
            click(form, R.id.btn_confirm);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            // Index 5 is the contact phone message. A seven-digit number then gets the format
            // message, and the branch below (TEXTS[2], et_phone) sets a valid number.
            if (i == 5) {
                set(form, R.id.et_phone, "1390000");
                click(form, R.id.btn_confirm);
                assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
            }
            // The invoice type is set as the view's text rather than through its dialog; the check
            // reads only that text.
            if (i < 3) steps[i].run();
            else if (i < 14) set(form, id(TEXTS[i - 3][0]), TEXTS[i - 3][1]);
            else if (i == 14) set(form, R.id.tv_tickt_type, "电子发票");
            else pickImages(form, slots[i - 15], image);
        }
        // No upload or save happens until every check passes.
        assertFalse(server.requests.stream().anyMatch(r -> r.contains("upload") || r.contains("save")));
        // The reset lets a null latest toast prove that the last tap showed no message.
        ShadowToast.reset();
        click(form, R.id.btn_confirm);
        assertNull(ShadowToast.getTextOfLatestToast());
        // The save is sent asynchronously, so the test waits for the request.
        waitFor(() -> server.requests.contains("/app/agent/save"));
    }

    /** Job 4: all filled, the pictures upload, the application is saved as sent, and the voucher screen opens. */
    @Test
    public void submitUploadsThePicturesSavesAndOpensTheVoucherScreen() throws Exception {
        // Three distinct images let the licence, front and back slots differ.
        Uri a = deviceImage("a"), b = deviceImage("b"), c = deviceImage("c");
        AddInfoActivity form = newForm(R.id.tv_type_1);
        // No opening-licence picture is given for this entry, and the submit still completes.
        // Images a and b fill the other-pictures slot.
        fill(form, a, b, c, null, a, b);
        // The licence slot also gets a photo, so a file written by the camera goes through the
        // upload too.
        takePhoto(form, R.id.sdv_pic);
        click(form, R.id.btn_confirm);
        // The form finishes only after the save succeeds.
        waitFor(form::isFinishing);

        // This test saves once, so the first record is the one just sent.
        Map<String, Object> saved = StoreEndpoints.records(server).values().iterator().next();
        Intent voucher = shadowOf(form).getNextStartedActivity();
        assertEquals(PayCertactivity.class.getName(), voucher.getComponent().getClassName());
        assertEquals(1, voucher.getIntExtra("type", 0));
        assertEquals(String.valueOf(saved.get("aid")), voucher.getStringExtra("aid"));
        for (String[] field : TEXTS) assertEquals(field[1], saved.get(field[2]));
        // The area comes from fill's picker. 110108 is the district id the server is expected to
        // get for 海淀区.
        assertEquals("北京 北京市 海淀区 110108", saved.get("province") + " " + saved.get("city") + " " + saved.get("region")
                + " " + number(saved.get("regionId")));
        assertEquals("3150", saved.get("payamount"));
        assertEquals("IV" + user.aid, saved.get("inviteCode"));
        // The invite code is "IV" plus the logged-in user's aid, and that same aid is expected as
        // the parent id.
        assertEquals(String.valueOf(user.aid), number(saved.get("parentid")));
        // fill chooses item 1 of the invoice-type dialog.
        assertEquals("1", number(saved.get("invoiceWay")));
        // Two other pictures were picked, so two URLs are joined with commas.
        assertEquals(2, saved.get("otherPics").toString().split(",").length);
        for (String key : new String[]{"licensePics", "idCardZPics", "idCardFPics", "otherPics"}) {
            for (String url : saved.get(key).toString().split(",")) {
                HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = get.getInputStream()) {
                    assertEquals("image/jpeg", get.getContentType());
                    assertTrue(in.read() >= 0);
                }
            }
        }
    }

    /** Job 4: "pay" saves and opens the payment screen with the order's amount, the form closing once paid;
     * "share" saves and opens the share dialog. */
    @Test
    public void payOpensThePaymentScreenAndShareTheShareDialog() throws Exception {
        // One image fills the three required slots. No account or other pictures are given.
        Uri a = deviceImage("a");
        AddInfoActivity form = newForm(R.id.tv_type_1);
        fill(form, a, a, a, null);
        // Share saves a record first and then shows the share dialog. That dialog is dismissed so
        // that the pay flow starts on its own.
        click(form, R.id.btn_share);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        ShadowDialog.getLatestDialog().dismiss();
        click(form, R.id.btn_pay);
        // Pay saves a second record, so the test waits for both that record and the started
        // screen.
        waitFor(() -> StoreEndpoints.records(server).size() == 2 && shadowOf(form).peekNextStartedActivity() != null);
        Intent pay = shadowOf(form).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(3150.0, pay.getDoubleExtra("payAmount", 0), 0);
        // The order number is "NO" followed by the second key in records.
        assertEquals("NO" + StoreEndpoints.records(server).keySet().toArray()[1], pay.getStringExtra("orderNo"));
        // The form stays open until payment is reported.
        assertFalse(form.isFinishing());
        // A PayResultEvent with 1 closes the form. The check right after the post relies on the
        // subscriber running during post.
        EventBus.getDefault().post(new PayResultEvent(1));
        assertTrue(form.isFinishing());
    }

    /** A save the server refuses is shown; sent again, each other picture is sent once. */
    @Test
    public void refusedSaveIsShownAndSentAgainWithEachOtherPictureOnce() throws Exception {
        Uri a = deviceImage("a"), b = deviceImage("b");
        AddInfoActivity form = newForm(R.id.tv_type_1);
        fill(form, a, a, a, null, a, b);
        // The first save is refused with a message, and the form must show that message.
        server.on("app/agent/save", (p, u) -> StandInServer.fail("该联系人手机号已提交过申请"));
        click(form, R.id.btn_confirm);
        waitForToast("该联系人手机号已提交过申请");
        // The second save stores the record through StoreEndpoints.save and answers with its aid.
        server.on("app/agent/save", (p, u) -> StandInServer.ok(Collections.singletonMap("aid",
                String.valueOf(StoreEndpoints.save(server, p).get("aid")))));
        click(form, R.id.btn_confirm);
        waitFor(form::isFinishing);
        // The refused save stored nothing, so there is one record. Two URLs for two picked
        // pictures show that the retry did not add the first attempt's uploads again.
        assertEquals(2, StoreEndpoints.records(server).values().iterator().next().get("otherPics").toString().split(",").length);
    }

    /** A picked picture no longer on the device at submit: the dialog closes, another is asked for, nothing is saved. */
    @Test
    public void pictureGoneFromTheDeviceIsAskedForAgain() throws Exception {
        Uri a = deviceImage("a"), b = deviceImage("b");
        AddInfoActivity form = newForm(R.id.tv_type_1);
        fill(form, a, b, a, null);
        // Deleting b through the resolver makes DeviceImages list it no more, though the front
        // slot still holds its Uri.
        form.getContentResolver().delete(b, null, null);
        click(form, R.id.btn_confirm);
        waitForToast("图片不存在或者异常,请替换后重新上传");
        // The progress dialog is closed rather than left waiting.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(server.requests.contains("/app/agent/save"));
    }

    /** A draft whose area id is not a number: submit says so, closes the dialog and sends nothing. */
    @Test
    public void draftWithAnAreaIdNotANumberIsNotSent() throws Exception {
        Uri a = deviceImage("a");
        AddInfoActivity form = newForm(R.id.tv_type_1);
        fill(form, a, a, a, null);
        // The draft button stores the form in the local database, where DbUtil's first page finds
        // it.
        click(form, R.id.btn_dra);
        DraftBean draft = DbUtil.getDrafInfoByPage().get(0);
        // A district name where a numeric id belongs is the case under test.
        draft.setRegionId("海淀区");
        draft.save();
        // Mode 1 with the draft's id reopens the stored draft in a new form.
        AddInfoActivity again = open(AddInfoActivity.class, new Intent(form, AddInfoActivity.class).putExtra("mode", 1)
                .putExtra("id", draft.getId() + "").putExtra("type", 1));
        click(again, R.id.btn_confirm);
        waitForToast("数据异常！");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(server.requests.contains("/app/agent/save"));
    }

    /** A saved application edited and sent again sends its third-party pictures with the rest. */
    @Test
    public void editedApplicationSendsItsThirdPartyPictures() {
        // The fields are built as a full saved application: the TEXTS values under their server
        // keys, plus the area, amount and invite code.
        Map<String, Object> fields = new HashMap<>();
        for (String[] field : TEXTS) fields.put(field[2], field[1]);
        String[][] more = {{"provinceId", "110000"}, {"province", "北京"}, {"cityId", "110100"}, {"city", "北京市"},
                {"regionId", "110108"}, {"region", "海淀区"}, {"payamount", "3150"}, {"inviteCode", "IV" + user.aid}};
        for (String[] field : more) fields.put(field[0], field[1]);
        for (String key : new String[]{"licensePics", "idCardZPics", "idCardFPics", "thirdPartyPics"}) {
            fields.put(key, StoreEndpoints.file(server, new byte[]{1, 2, 3}));
        }
        // The record is saved directly on the server, so the form can load it by aid.
        String aid = String.valueOf(StoreEndpoints.save(server, fields).get("aid"));
        Map<String, Object> sent = new HashMap<>();
        // The handler copies what the form sends, so the test can compare it after the form
        // closes.
        server.on("app/agent/save", (p, u) -> {
            sent.putAll(p);
            return StandInServer.ok(Collections.singletonMap("aid", aid));
        });
        // Mode 2 with the aid opens the saved application for editing.
        AddInfoActivity form = open(AddInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddInfoActivity.class)
                .putExtra("mode", 2).putExtra("id", aid).putExtra("type", 1));
        // The record loads asynchronously, so the test waits until the company name shows before
        // submitting.
        waitFor(() -> !text(form, R.id.tv_company_name).isEmpty());
        click(form, R.id.btn_confirm);
        waitFor(form::isFinishing);
        // The third-party pictures are sent back unchanged with the rest.
        assertEquals(fields.get("thirdPartyPics"), sent.get("thirdPartyPics"));
    }
}
