package com.belvavik.gs.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.belvavik.gs.MainActivity;
import com.interheart.hlgy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import standin.StoreEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VoucherTest extends StoreTestBase {

    /** Job 8: up to five voucher pictures and a six-character number are uploaded; the screen closes, the lists refresh. */
    @Test
    public void voucherUploadsUpToFivePicturesWithASixCharacterNumber() throws Exception {
        // Four device images are used across repeated picks.
        Uri a = deviceImage("a"), b = deviceImage("b"), c = deviceImage("c"), d = deviceImage("d");
        Map<String, Object> fields = new HashMap<>();
        fields.put("company", "星河贸易有限公司");
        fields.put("parentid", user.aid);
        fields.put("type", 1);
        // A type 1 record whose parent is the logged-in user appears on the store tab's in-review
        // page.
        Map<String, Object> record = StoreEndpoints.save(server, fields);
        MainActivity main = storeTab();
        View review = page(main, 1);
        waitFor(() -> rows(review) == 1);

        // Opened as the form opens it after a save.
        PayCertactivity voucher = open(PayCertactivity.class, new Intent(main, PayCertactivity.class)
                .putExtra("type", 1).putExtra("aid", String.valueOf(record.get("aid"))));
        // Confirming with no picture is refused first.
        click(voucher, R.id.btn_confirm);
        assertEquals("请上传付款凭证！", ShadowToast.getTextOfLatestToast());
        // Three picked images plus one photo make four thumbnails; the delete below leaves three.
        pickImages(voucher, R.id.sdv_img, a, b, c);
        takePhoto(voucher, R.id.sdv_img);
        ViewGroup thumbnails = voucher.findViewById(R.id.flo_as_img);
        thumbnails.getChildAt(0).findViewById(R.id.iv_del).performClick();
        // With three of five taken, the picker is opened with max 2. Picking d and a fills the
        // screen to five.
        assertEquals(2, pickImages(voucher, R.id.sdv_img, d, a).getIntExtra("max", 0));
        // At five, choosing the album starts no picker, so the result is null and a limit message
        // shows.
        assertNull(chooseSource(voucher, R.id.sdv_img, 1));
        assertEquals("最多上传5张凭证！", ShadowToast.getTextOfLatestToast());

        set(voucher, R.id.et_number, " 12345 ");
        click(voucher, R.id.btn_confirm);
        assertEquals("请输入6位凭证号", ShadowToast.getTextOfLatestToast());
        // A refused number must stop any picture upload.
        assertTrue(server.requests.stream().noneMatch(r -> r.contains("upload")));
        set(voucher, R.id.et_number, "AB1234");
        // Lists loaded so far are counted so the refresh after upload can be measured.
        long lists = server.requests.stream().filter(r -> r.equals("/app/agent/list")).count();
        click(voucher, R.id.btn_confirm);
        waitForToast("上传成功！");
        assertTrue(voucher.isFinishing());
        assertEquals(5, record.get("payCredePics").toString().split(",").length);
        assertTrue(record.get("payCredePics").toString().startsWith(server.url()));
        assertEquals("AB1234", record.get("voucherNo"));

        // The lists reload: the record, paid now, opens its detail instead of its edit form.
        waitFor(() -> {
            row(review, 0).performClick();
            return shadowOf(main).getNextStartedActivity().getComponent().getClassName().equals(InfoDetailActivity.class.getName());
        });
        // The screen's success should lead to exactly three more list requests.
        waitFor(() -> server.requests.stream().filter(r -> r.equals("/app/agent/list")).count() == lists + 3);
    }

    /**
     * Set by voucherOfNewRecord and read by the tests after upload.
     */
    Map<String, Object> record;

    /** The voucher screen of a new application, as the form opens it after a save. */
    Intent voucherOfNewRecord() {
        // These are the same minimal fields as in the first test: enough for a type 1 record of
        // this user.
        Map<String, Object> fields = new HashMap<>();
        fields.put("company", "星河贸易有限公司");
        fields.put("parentid", user.aid);
        fields.put("type", 1);
        record = StoreEndpoints.save(server, fields);
        return new Intent(RuntimeEnvironment.getApplication(), PayCertactivity.class)
                .putExtra("type", 1).putExtra("aid", String.valueOf(record.get("aid")));
    }

    /** Confirms with the number while the server fails the submit; waits for the failure. */
    void confirmFailingOnce(PayCertactivity voucher) {
        set(voucher, R.id.et_number, "AB1234");
        // Only the next upload of the voucher fails; the retry reaches the normal handler.
        server.failOnce.add("/app/agent/uploadPayCrede");
        click(voucher, R.id.btn_confirm);
        // The failure is done once the progress dialog has closed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Confirmed again after the server failed the submit, each picture is sent once. */
    @Test
    public void confirmedAgainAfterAFailedSubmitSendsEachPictureOnce() throws Exception {
        // Two pictures are picked, then submitted once with a failure and once more.
        Uri a = deviceImage("a"), b = deviceImage("b");
        PayCertactivity voucher = open(PayCertactivity.class, voucherOfNewRecord());
        pickImages(voucher, R.id.sdv_img, a, b);
        confirmFailingOnce(voucher);
        click(voucher, R.id.btn_confirm);
        waitForToast("上传成功！");
        // Two URLs, not four, show that the retry did not send the pictures twice.
        assertEquals(2, record.get("payCredePics").toString().split(",").length);
    }

    /** After a failed submit, with every picture deleted, confirm asks for a picture again. */
    @Test
    public void picturesDeletedAfterAFailedSubmitAreNotSent() throws Exception {
        PayCertactivity voucher = open(PayCertactivity.class, voucherOfNewRecord());
        pickImages(voucher, R.id.sdv_img, deviceImage("a"));
        confirmFailingOnce(voucher);
        ((ViewGroup) voucher.findViewById(R.id.flo_as_img)).getChildAt(0).findViewById(R.id.iv_del).performClick();
        click(voucher, R.id.btn_confirm);
        assertEquals("请上传付款凭证！", ShadowToast.getTextOfLatestToast());
    }

    /** A picked picture that left the device's media store ends the wait with a message. */
    @Test
    public void pictureGoneFromTheDeviceEndsTheWaitWithAMessage() throws Exception {
        PayCertactivity voucher = open(PayCertactivity.class, voucherOfNewRecord());
        pickImages(voucher, R.id.sdv_img, deviceImage("a"));
        // Entry 0 is image "a" (id 1). Nulling it drops it from the media store while the screen
        // still holds its Uri.
        DeviceImages.files.set(0, null);
        set(voucher, R.id.et_number, "AB1234");
        click(voucher, R.id.btn_confirm);
        waitForToast("图片不存在或者异常,请替换后重新上传");
        // The wait ends with the dialog closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A photo taken while the system made the screen again is shown and sent. */
    @Test
    public void photoTakenWhileTheScreenIsMadeAgainIsSent() throws Exception {
        // The controller is kept so that the screen can be recreated. This screen is not opened
        // through open(), so the test closes it itself.
        ActivityController<PayCertactivity> screen = Robolectric.buildActivity(PayCertactivity.class, voucherOfNewRecord()).setup();
        ShadowActivity.IntentForResult camera = chooseSource(screen.get(), R.id.sdv_img, 0);
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is written where the camera would write it, under external storage, using the
        // output path without its first ten characters.
        jpeg(new FileOutputStream(new File(Environment.getExternalStorageDirectory(), out.getPath().substring(10))));
        // Recreating gives a new instance, which must still know the photo's pending file.
        PayCertactivity voucher = screen.recreate().get();
        // The camera's result goes straight to the new instance.
        shadowOf(voucher).callOnActivityResult(1002, Activity.RESULT_OK, null);
        // Two children appear in the thumbnail row after one photo.
        assertEquals(2, ((ViewGroup) voucher.findViewById(R.id.flo_as_img)).getChildCount());
        set(voucher, R.id.et_number, "AB1234");
        click(voucher, R.id.btn_confirm);
        waitForToast("上传成功！");
        // The one photo is uploaded as one URL.
        assertEquals(1, record.get("payCredePics").toString().split(",").length);
        // Closed here because the base class's cleanup does not track this screen.
        screen.pause().stop().destroy();
    }
}
