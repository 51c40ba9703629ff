package com.belvavik.gs.user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvavik.gs.AppTestBase;
import com.belvavik.gs.SelectPhotoActivity;
import com.belvavik.gs.WebContentActivity;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.share.ShareDialog;
import com.belvavik.gs.util.Util;
import com.interheart.hlgy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.UserEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens nothing in the app starts: each does its job when started. */
public class LeftoverScreensTest extends AppTestBase {

    /** The rows of a list, laid out. */
    static List<View> rows(RecyclerView list) {
        // Without a measure and layout at a fixed 480 × 800 size, the RecyclerView has no
        // children. Only the rows that fit are returned, not every adapter item.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void feedbackLoadsItsTypesAndSendsTextAndPictures() throws Exception {
        loggedIn("13800000001", "secret1");
        // The storage permission is granted up front so the album path is not stopped by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A green JPEG is written to the cache and served through the Pictures provider under the
        // MediaStore authority, so the content URI handed back below resolves to a real image.
        UserInfoActivityTest.Pictures.image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg");
        UserInfoActivityTest.writeJpeg(new FileOutputStream(UserInfoActivityTest.Pictures.image), Color.GREEN);
        Robolectric.setupContentProvider(UserInfoActivityTest.Pictures.class, MediaStore.AUTHORITY);

        FeedBackActivity feedback = start(FeedBackActivity.class);
        RecyclerView types = feedback.findViewById(R.id.rcy_type);
        waitFor(() -> rows(types).size() == 3);
        assertEquals("使用问题", text(rows(types).get(1).findViewById(R.id.suggest_type_title)));
        // The second of the three loaded types is chosen, and the request below must carry it.
        rows(types).get(1).findViewById(R.id.suggest_type_title).performClick();
        ((EditText) feedback.findViewById(R.id.edt_content)).setText("提现到账慢");
        // Two pictures are added in turn: the album entry opens SelectPhotoActivity, and its
        // result returns a content URI in the drr extra.
        for (int i = 0; i < 2; i++) {
            click(feedback, R.id.iv_add);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
            // The looper is idled so the work posted by the dialog click runs before the started
            // activity is checked.
            shadowOf(Looper.getMainLooper()).idle();
            Intent album = shadowOf(feedback).getNextStartedActivityForResult().intent;
            assertEquals(SelectPhotoActivity.class.getName(), album.getComponent().getClassName());
            shadowOf(feedback).receiveResult(album, Activity.RESULT_OK,
                    new Intent().putExtra("drr", "content://media/external/images/media/7"));
        }
        click(feedback, R.id.btn_submit);
        waitForToast("提交成功，感谢您的反馈");
        assertTrue(feedback.isFinishing());

        // The first recorded suggestion holds the type as the number 2.0, along with its name and
        // the text.
        Map<String, Object> sent = UserEndpoints.SUGGESTIONS.get(server).get(0);
        assertEquals(2.0, sent.get("type"));
        assertEquals("使用问题", sent.get("typeName"));
        assertEquals("提现到账慢", sent.get("content"));
        // The images are sent as one comma-joined string of uploaded paths, one per picture.
        String[] images = ((String) sent.get("imgs")).split(",");
        assertEquals(2, images.length);
        assertTrue(images[1].startsWith("/files/"));
    }

    @Test
    public void helpListOpensAnEntrysText() {
        HelpCenterActivity help = start(HelpCenterActivity.class);
        RecyclerView list = help.findViewById(R.id.rcy_view);
        waitFor(() -> rows(list).size() == 2);
        assertEquals("如何提现", text(rows(list).get(1).findViewById(R.id.tv_name)));
        // Row 0 opens the entry's page. Its title comes from the entry, and its body is loaded as
        // HTML data.
        rows(list).get(0).performClick();
        WebContentActivity page = Robolectric.buildActivity(WebContentActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        assertEquals("如何添加门店", text(page.findViewById(R.id.common_title_text)));
        android.webkit.WebView web = page.findViewById(R.id.web_wv);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("在首页点击添加门店"));
    }

    @Test
    public void redPacketIsSentWithItsSmsCodeAndOfferedForSharing() {
        loggedIn("13800000001", "secret1");
        RedPageActivity red = start(RedPageActivity.class);
        // The phone field is filled from the logged-in user.
        assertEquals("13800000001", text(red.findViewById(R.id.edt_phone)));
        click(red, R.id.tv_get_code);
        waitForToast("验证码已发送");
        ((EditText) red.findViewById(R.id.edt_amount)).setText("10");
        ((EditText) red.findViewById(R.id.edt_count)).setText("5");
        ((EditText) red.findViewById(R.id.edt_code)).setText("000000");
        click(red, R.id.btn_send);
        // A wrong code is refused first. A fresh code is then requested, and the one the server
        // recorded is typed.
        waitForToast("验证码错误");

        click(red, R.id.tv_get_code);
        waitForToast("验证码已发送");
        ((EditText) red.findViewById(R.id.edt_code)).setText(server.codes.get("13800000001"));
        click(red, R.id.btn_send);
        waitForToast("红包已生成");
        // Success opens the share dialog, whose first entry is WeChat.
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        assertEquals("微信", text(rows(share.findViewById(R.id.rcy_share)).get(0).findViewById(R.id.item_text)));
    }

    @Test
    public void qrScreensLongPressMenuSharesTheCodeOnceItsImageHasLoaded() {
        signedIn("13800000001", "secret1");
        SignInfo info = Util.getCurrentUser();
        MyQrActivity qr = start(MyQrActivity.class);
        assertEquals(info.getInviteCode(), text(qr.findViewById(R.id.tv_code)));

        // Menu item 1 only shows a notice while the QR image has not loaded.
        menu(qr, 1);
        assertEquals("二维码尚未加载", ShadowToast.getTextOfLatestToast());
        // Fresco cannot decode on the JVM (no native memory), so the test reports the loaded image as its pipeline would.
        new QrImageRequestListener(qr, info.getQrUrl()).onRequestSuccess(null, "qr", false);
        menu(qr, 1);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        assertEquals("微信", text(rows(share.findViewById(R.id.rcy_share)).get(0).findViewById(R.id.item_text)));
        // Its other entry, the promotion page, is where WebActivityTest starts.
    }

    /**
     * A long press on the QR image opens the alert list. The looper is idled so whatever the
     * picked item posts has run before the test checks.
     */
    private static void menu(MyQrActivity qr, int item) {
        qr.findViewById(R.id.sdv_qr).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
