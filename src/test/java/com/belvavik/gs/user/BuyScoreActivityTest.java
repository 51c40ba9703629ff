package com.belvavik.gs.user;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvavik.gs.SelectPhotoActivity;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.user.score.ScoreRecordActivity;
import com.belvavik.gs.util.Util;
import com.interheart.hlgy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.PayEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BuyScoreActivityTest extends PointsTestBase {

    /** The device's image store: content://media/... rows with the file in their DATA column. */
    public static class Media extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One row with one DATA column holding the URI's file parameter; a URI without that
            // parameter yields a null path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{uri.getQueryParameter("file")});
            return cursor;
        }

        /**
         * Only queries matter here; the other operations do nothing.
         */
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return "image/png"; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static void picture(OutputStream out) throws IOException {
        // A small 8x8 PNG is enough to be a valid picture. The method closes the stream it is
        // given.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /** An image on the device, as the picker names it. */
    private static String deviceImage(String name) throws IOException {
        // The file lives in the app's cache dir, and its path travels in the URI's file parameter
        // for the Media provider to return.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        picture(new FileOutputStream(file));
        return "content://media/external/images/media/" + name + "?file=" + file.getPath();
    }

    private static void choose(BuyScoreActivity buy, int item) {
        // The image tap opens a list dialog: item 0 is the camera and item 1 the album, as
        // fromCamera and fromAlbum use them. Idling the main looper runs the item's handler.
        click(buy, R.id.sdv_img);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fromAlbum(BuyScoreActivity buy, int max, String... uris) {
        choose(buy, 1);
        ShadowActivity.IntentForResult picker = shadowOf(buy).getNextStartedActivityForResult();
        assertEquals(SelectPhotoActivity.class.getName(), picker.intent.getComponent().getClassName());
        // max is how many more vouchers may be chosen; with none chosen yet it is 3.
        assertEquals(max, picker.intent.getIntExtra("max", 0));
        ArrayList<String> drr = new ArrayList<>(Arrays.asList(uris));
        // The picker's answer is the list of chosen URIs under the "drr" extra.
        shadowOf(buy).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("drr", drr));
    }

    /** The camera app writes its photo to the file the Uri it was handed names. */
    private static void fromCamera(BuyScoreActivity buy) throws IOException {
        choose(buy, 0);
        ShadowActivity.IntentForResult camera = shadowOf(buy).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is handed a URI of the app's file provider rather than a plain file path.
        assertEquals("com.interheart.hlgy.fileprovider", out.getAuthority());
        // The file the Uri names under the provider's "external" root.
        picture(new FileOutputStream(new File(Environment.getExternalStorageDirectory(), out.getPath().substring(9))));
        shadowOf(buy).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    private BuyScoreActivity open() {
        BuyScoreActivity buy = start(BuyScoreActivity.class);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return buy;
    }

    @Test
    public void voucherPurchaseIsUploadedSentAndListedInTheBuyRecords() throws IOException {
        member();
        Robolectric.buildContentProvider(Media.class).create("media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BuyScoreActivity buy = open();
        // The member type gets 8.5 off, so the starting 1000 points cost 850.0.
        assertEquals("折扣8.5折", text(buy, R.id.tv_pay_integral));
        assertEquals("￥850.0", text(buy, R.id.tv_price));
        // One step up makes 2000 points, which the records later show at 1700.0.
        click(buy, R.id.img_add);
        click(buy, R.id.btn_pay);
        assertEquals("请上传付款凭证！", ShadowToast.getTextOfLatestToast());

        // Two album pictures plus one camera photo reach the limit of three, so a fourth choice
        // only shows the limit toast.
        fromAlbum(buy, 3, deviceImage("a.png"), deviceImage("b.png"));
        fromCamera(buy);
        choose(buy, 1);
        assertEquals("最多上传3张凭证！", ShadowToast.getTextOfLatestToast());
        ViewGroup flow = buy.findViewById(R.id.flo_as_img);
        // Three chosen vouchers give four children in the flow layout.
        assertEquals(4, flow.getChildCount());
        // Removing one leaves two vouchers, which is why the purchase carries two pictures.
        flow.getChildAt(0).findViewById(R.id.iv_del).performClick();
        assertEquals(3, flow.getChildCount());

        click(buy, R.id.btn_pay);
        waitForToast("上传成功！");
        assertTrue(buy.isFinishing());
        Map<String, Object> purchase = PayEndpoints.state(server).purchases.get(0);
        assertEquals("2000", purchase.get("jifen"));
        assertEquals(2, ((List<?>) purchase.get("pics")).size());

        ScoreRecordActivity records = start(ScoreRecordActivity.class);
        tab(records, "购买记录");
        waitFor(() -> texts(records).contains(purchase.get("orderSn")));
        assertTrue(texts(records).containsAll(Arrays.asList("待审核", "2000", "支付金额￥:1700.0")));
    }

    @Test
    public void aRejectedPurchasePaidAgainSendsEachVoucherOnce() throws IOException {
        member();
        Robolectric.buildContentProvider(Media.class).create("media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BuyScoreActivity buy = open();
        fromAlbum(buy, 3, deviceImage("a.png"), deviceImage("b.png"));
        // Only the purchase request fails, so the first pay stores nothing. Paying again must not
        // send the two vouchers a second time, which the count of 2 checks.
        server.failOnce.add("/app/agent/buyJifen");
        click(buy, R.id.btn_pay);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(PayEndpoints.state(server).purchases.isEmpty());

        click(buy, R.id.btn_pay);
        waitForToast("上传成功！");
        assertEquals(2, ((List<?>) PayEndpoints.state(server).purchases.get(0).get("pics")).size());
    }

    @Test
    public void aVoucherWhoseFileCannotBeFoundIsReportedAndTheDialogCloses() {
        member();
        Robolectric.buildContentProvider(Media.class).create("media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BuyScoreActivity buy = open();
        // The image store knows no file for this image.
        fromAlbum(buy, 3, "content://media/external/images/media/gone.png");
        // The missing file parameter gives a null path, so paying reports the bad image instead of
        // uploading.
        click(buy, R.id.btn_pay);
        waitForToast("图片不存在或者异常,请替换后重新上传");
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void quantityStepsByAThousandNeverUnderAThousandAtTheDiscountOfTheUsersType() {
        member();
        BuyScoreActivity buy = open();
        // Stepping down from 1000 stays at 1000.
        click(buy, R.id.img_del);
        assertEquals("1000", text(buy, R.id.tv_count));
        click(buy, R.id.img_add);
        click(buy, R.id.img_add);
        assertEquals("3000", text(buy, R.id.tv_count));
        assertEquals("原价：3000元", text(buy, R.id.tv_ora));
        // 3000 × 0.85 = 2550.0; the original price is shown struck through.
        assertEquals("￥2550.0", text(buy, R.id.tv_price));
        assertTrue((((TextView) buy.findViewById(R.id.tv_ora)).getPaintFlags()
                & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        click(buy, R.id.img_del);
        assertEquals("2000", text(buy, R.id.tv_count));
        // 2000 × 0.85 = 1700.0.
        assertEquals("￥1700.0", text(buy, R.id.tv_price));

        SignInfo info = Util.getCurrentUser();
        // Changing the stored type and reopening shows the discount is read per user type: type 2
        // gets 9 off, so 1000 costs 900.0.
        info.setType("2");
        info.save();
        buy = open();
        assertEquals("折扣9折", text(buy, R.id.tv_pay_integral));
        assertEquals("￥900.0", text(buy, R.id.tv_price));
        // A type the server sets no discount for pays the original price.
        info.setType("5");
        info.save();
        buy = open();
        // With no discount the label is empty and the price equals the original 1000.
        assertEquals("", text(buy, R.id.tv_pay_integral));
        assertEquals("原价：1000元", text(buy, R.id.tv_ora));
        assertEquals("￥1000.0", text(buy, R.id.tv_price));
    }
}
