/*
 * Covers the splash screen's first-run agreement dialog, the privacy page it links to, and the
 * automatic login of a stored user. Every test starts with camera and storage permissions granted.
 * The agreement answer is kept in shared preferences under "isRead", so in the first test each new
 * start sees what the previous one stored.
 */
package com.belvavik.gs;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;

import com.belvavik.gs.user.LoginActivity;
import com.belvavik.gs.util.SharePrefenceUtil;
import com.interheart.hlgy.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTestBase {

    @Before
    public void permissionsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Each call takes one entry off the shadow's queue of started activities and returns its class
     * name, or null when nothing was started.
     */
    private static String next(SplashActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstStartAsksAgreementOnceThenGoesOnToLogin() {
        SplashActivity exit = start(SplashActivity.class);
        // No "isRead" value exists on a first start, so the dialog is showing.
        assertTrue(exit.agreementDialog.isShowing());
        exit.agreementDialog.findViewById(R.id.tv_exit).performClick();
        assertTrue(exit.isFinishing());
        // Exiting closes the screen without storing agreement, so the value read back stays empty
        // and the next start asks again.
        assertEquals("", SharePrefenceUtil.getString(exit, "isRead"));

        SplashActivity agree = start(SplashActivity.class);
        agree.agreementDialog.findViewById(R.id.tv_agree).performClick();
        // Agreeing stores "1", which is what lets the third start skip the dialog.
        assertEquals("1", SharePrefenceUtil.getString(agree, "isRead"));
        waitFor(agree::isFinishing);
        assertEquals(LoginActivity.class.getName(), next(agree));

        SplashActivity again = start(SplashActivity.class);
        // With "isRead" already "1" the dialog field stays null, and the screen still finishes by
        // itself.
        assertNull(again.agreementDialog);
        waitFor(again::isFinishing);
    }

    @Test
    public void privacyLinkShowsTheServersTextForId18() {
        SplashActivity activity = start(SplashActivity.class);
        activity.agreementDialog.findViewById(R.id.tv_privacy).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        // The link passes the page id as a string extra; the web page then fetches that id's text
        // from the server.
        assertEquals("18", web.getStringExtra("parmsId"));
        WebContentActivity content = Robolectric.buildActivity(WebContentActivity.class, web).setup().get();
        WebView view = content.findViewById(R.id.web_wv);
        // The text arrives later on the main looper, so the test polls until the WebView has a
        // loadDataWithBaseURL call recorded.
        waitFor(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains("用户协议和隐私政策"));
    }

    @Test
    public void privacyPageClosedBeforeTheAnswerGetsNoTextWhileTheReopenedOneDoes() {
        SplashActivity activity = start(SplashActivity.class);
        activity.agreementDialog.findViewById(R.id.tv_privacy).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        WebView closedView;
        // The stand-in answers under its own lock: holding it keeps the answer back until the page is closed.
        synchronized (server) {
            ActivityController<WebContentActivity> closed = Robolectric.buildActivity(WebContentActivity.class, web).setup();
            closedView = closed.get().findViewById(R.id.web_wv);
            closed.pause().stop().destroy();
        }
        // This page is built after the lock is released, so its request is answered normally and
        // proves the server did reply.
        WebView view = Robolectric.buildActivity(WebContentActivity.class, web).setup().get().findViewById(R.id.web_wv);
        waitFor(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        assertNull(shadowOf(closedView).getLastLoadDataWithBaseURL());
    }

    @Test
    public void storedUserLogsInByItselfAndOpensMain() {
        // Marks the agreement as read so the dialog does not stop the flow.
        SharePrefenceUtil.setValue(RuntimeEnvironment.getApplication(), "isRead", "1");
        loggedIn("13800000001", "secret1");
        SplashActivity activity = start(SplashActivity.class);
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), next(activity));
        // The stored account is logged in again through the server, not just taken from storage.
        assertTrue(server.requests.contains("/app/agent/login"));
    }
}
