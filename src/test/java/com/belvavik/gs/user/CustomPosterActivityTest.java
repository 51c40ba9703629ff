package com.belvavik.gs.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.belvavik.gs.AppTestBase;
import com.belvavik.gs.MainActivity;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.interheart.hlgy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomPosterActivityTest extends AppTestBase {

    /**
     * Kept by open() so the QR test can compare against this user's server profile.
     */
    private StandInServer.User user;

    /** Opens the poster from the User tab's share row, for a user who has logged in and has an avatar. */
    private CustomPosterActivity open() {
        user = signedIn("13800000001", "secret1");
        SignInfo info = Util.getCurrentUser();
        // The avatar URL must be saved on the current user before the User tab opens, so the
        // poster reads it from there.
        info.setHeadpic(server.url() + "/files/head.jpg");
        info.save();
        MainActivity main = UserFragmentTest.userTab();
        click(main, R.id.lin_share);
        return Robolectric.buildActivity(CustomPosterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * The Fresco controller's string form includes the image URI, so a substring match tells which
     * image a view was given.
     */
    private static String shows(View view) {
        return String.valueOf(((SimpleDraweeView) view).getController());
    }

    /**
     * The bitmap's ARGB pixels are copied out row by row and fed to ZXing through a luminance
     * source and a hybrid binarizer. decode throws if no readable code is found, which fails the
     * test.
     */
    static String qrContent(Bitmap qr) throws Exception {
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    @Test
    public void posterShowsTheUserOnTheServersBackgroundAndSavesToPictures() throws Exception {
        CustomPosterActivity poster = open();
        assertEquals("邀请好友", UserFragmentTest.text(poster, R.id.common_title_text));
        // The middle four digits of the phone are masked.
        assertEquals("138****0001", UserFragmentTest.text(poster, R.id.tv_user_name));
        assertEquals(Util.getCurrentUser().getInviteCode(), UserFragmentTest.text(poster, R.id.tv_code));
        assertTrue(shows(poster.findViewById(R.id.sdv_head)).contains("/files/head.jpg"));
        // The background comes from the server, so the test waits until the view has been given
        // it.
        waitFor(() -> shows(poster.findViewById(R.id.sdv_bg)).contains("/files/poster_bg.png"));

        click(poster, R.id.share_down);
        // The toast carries the saved file's path after the "保存成功 " prefix, and that path is read
        // back below.
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("保存成功 "));
        File saved = new File(toast.substring("保存成功 ".length()));
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saved.getParentFile());
        Bitmap image = BitmapFactory.decodeFile(saved.getPath());
        View body = poster.findViewById(R.id.rel_body);
        // The saved image has the size of the poster body view, so that view alone is what was
        // drawn.
        assertEquals(body.getWidth(), image.getWidth());
        assertEquals(body.getHeight(), image.getHeight());
    }

    @Test
    public void sharingGoesToWeChatWhichIsNotOnTheDevice() {
        CustomPosterActivity poster = open();
        click(poster, R.id.share_friend);
        click(poster, R.id.share_circle);
        // The SDK refuses both requests, as WeChat is missing; the poster stays and nothing else opens.
        long refused = ShadowLog.getLogs().stream().filter(log -> log.msg.contains("sendReq failed")).count();
        assertEquals(2, refused);
        assertNull(shadowOf(poster).getNextStartedActivity());
        assertTrue(!poster.isFinishing());
    }

    /** On this mdpi screen the code is 80 px; native graphics draw its logo. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theQrCodeHoldsTheServersQrUrl() throws Exception {
        CustomPosterActivity poster = open();
        Bitmap qr = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        // 80 px is the code's size on this mdpi screen.
        assertEquals(80, qr.getWidth());
        assertEquals(user.profile.get("qrUrl"), qrContent(qr));
    }
}
