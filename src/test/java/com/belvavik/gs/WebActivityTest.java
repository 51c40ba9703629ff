package com.belvavik.gs;

import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.belvavik.gs.user.MyQrActivity;
import com.interheart.hlgy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the promotion web page from the QR screen and checks its title, its URL and how it answers
 * a page's confirm() calls. The helper confirm calls the WebView's chrome client directly, and
 * answer presses a button on the dialog that call raised. The user is signed in through the real
 * login screen, so the stored profile holds the share URL the server returned.
 */
public class WebActivityTest extends AppTestBase {

    /** A page's confirm(): the WebView hands it to the chrome client; the answer goes back in the JsResult. */
    private static JsResult confirm(WebView web, String message) {
        // The receiver does nothing; the outcome is read back afterwards through getResult and the
        // shadow's wasCancelled.
        JsResult result = new JsResult(r -> { });
        // A true return means the client handles the confirm itself with its own dialog instead of
        // the WebView's default.
        assertTrue(shadowOf(web).getWebChromeClient().onJsConfirm(web, "about:page", message, result));
        return result;
    }

    private static void answer(String button) {
        // Checks the latest dialog is the app's confirm dialog by its title, presses positive for
        // the confirm label and negative for anything else, then idles so the click's answer is
        // delivered.
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());
        dialog.getButton("确定".equals(button) ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensTheUrlAnswersConfirmWithItsDialogAndBackClosesIt() {
        StandInServer.User user = signedIn("13800000001", "secret1");
        // The QR screen's menu opens its promotion page here.
        MyQrActivity qr = start(MyQrActivity.class);
        qr.findViewById(R.id.sdv_qr).performLongClick();
        // Long-pressing the QR code opens a list dialog whose first item leads to the promotion
        // page.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(qr).getNextStartedActivity()).setup().get();
        assertEquals("分享推广码", ((android.widget.TextView) web.findViewById(R.id.common_title_text)).getText().toString());
        WebView view = web.findViewById(R.id.web_view);
        // The page loads the shareAdUrl that the server put in this user's profile.
        assertEquals(user.profile.get("shareAdUrl"), shadowOf(view).getLastLoadedUrl());

        JsResult yes = confirm(view, "确认领取？");
        assertEquals("确认领取？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        answer("确定");
        assertTrue(yes.getResult());
        JsResult no = confirm(view, "确认领取？");
        answer("取消");
        // Cancel answers the JsResult with cancel rather than a false confirm.
        assertTrue(shadowOf(no).wasCancelled());

        click(web, R.id.back_img);
        // The title bar's back image finishes the page.
        assertTrue(web.isFinishing());
    }
}
