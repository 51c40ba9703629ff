/*
 * Tests the user tab of MainActivity: that it shows the stored profile, copies the invite code,
 * sends each row to its screen and logs out, and that with no stored user every listed action
 * leads to login. userTab builds the main screen, taps the tab strip's fourth child and drains the
 * main looper. UserInfoActivityTest also uses userTab, text and pic. The last test checks that the
 * tab rereads the stored user on resume, hiding or showing the phone number accordingly.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvavik.gs.AppTestBase;
import com.belvavik.gs.MainActivity;
import com.belvavik.gs.WebContentActivity;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.user.score.ScoreActivity;
import com.belvavik.gs.user.score.ScoreRecordActivity;
import com.belvavik.gs.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.hlgy.R;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserFragmentTest extends AppTestBase {

    /** Opens the main screen and its 我的 tab, as a tap on the tab bar does. */
    static MainActivity userTab() {
        return userTab(Robolectric.buildActivity(MainActivity.class).setup());
    }

    private static MainActivity userTab(ActivityController<MainActivity> controller) {
        MainActivity main = controller.get();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        // Idling lets the tab switch complete before the tab's views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** What the tab's avatar shows: its image request. */
    static String pic(Activity activity) {
        // Tests only check that this string contains an expected URL path.
        return ((SimpleDraweeView) activity.findViewById(R.id.sdv_pic)).getController().toString();
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // An implicit intent such as the dial action has no component, so it is rendered as
        // action, a space, then its data uri. An explicit intent gives its target class name.
        return intent.getComponent() == null ? intent.getAction() + " " + intent.getData() : intent.getComponent().getClassName();
    }

    @Test
    public void tabShowsTheStoredUserAndEachRowOpensItsScreen() {
        loggedIn("13800000001", "secret1");
        SignInfo info = Util.getCurrentUser();
        // Points the avatar at a path on the test server, so the path can be found in the avatar's
        // controller string.
        info.setHeadpic(server.url() + "/files/head.jpg");
        info.save();
        MainActivity main = userTab();
        assertEquals("用户0001", text(main, R.id.tv_username));
        assertEquals("13800000001", text(main, R.id.tv_info));
        // The invite code is read from the stored user, not fixed, so whatever login stored is
        // what the tab must show and copy to the clipboard.
        String code = Util.getCurrentUser().getInviteCode();
        assertEquals(code, text(main, R.id.tv_code_num));
        assertTrue(pic(main).contains("/files/head.jpg"));

        click(main, R.id.tv_copy);
        assertEquals("邀请码复制成功！", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Each pair is a clicked view id and the activity that click must start. next() consumes
        // one started intent per click.
        Object[][] rows = {
                {R.id.sdv_pic, UserInfoActivity.class}, {R.id.tv_username, UserInfoActivity.class},
                {R.id.tv_mywallet, MyCashListActivity.class}, {R.id.tv_bank, CardMangerActivity.class},
                {R.id.tv_set, SetActivity.class}, {R.id.tv_change_trade_password, SetWithdrawalActivity.class},
                {R.id.tv_change_login_password, ChangLoginPswdActivity.class}, {R.id.tv_team, MyAchieveActivity.class},
                {R.id.tv_remit, RemitActivity.class}, {R.id.tv_buy, BuyScoreActivity.class},
                {R.id.rel_hong_score, ScoreActivity.class}, {R.id.rel_score, ScoreRecordActivity.class},
                {R.id.lin_share, CustomPosterActivity.class}, {R.id.tv_yinsi, WebContentActivity.class}};
        for (Object[] row : rows) {
            click(main, (Integer) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), next(main));
        }
        click(main, R.id.tv_server);
        // The service row dials a fixed number, so its intent is implicit and checked as action
        // plus tel uri.
        assertEquals(Intent.ACTION_DIAL + " tel:4001234567", next(main));

        click(main, R.id.btn_logout);
        // Confirming the logout dialog, then idling, lets its effects run before the started
        // intent is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After a confirmed logout, LoginActivity is started and the main screen is finishing.
        assertEquals(LoginActivity.class.getName(), next(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void withNobodyLoggedInEveryRowLeadsToLogin() {
        loggedIn("13800000001", "secret1");
        MainActivity main = userTab();
        // Deleting the stored user after the tab is shown makes each later click find nobody
        // logged in, without rebuilding the screen.
        DataSupport.deleteAll(SignInfo.class);
        // This list includes copy, call and logout, so the test requires each of these actions to
        // check for a stored user at click time and go to login when there is none.
        for (int id : new int[]{R.id.tv_username, R.id.tv_mywallet, R.id.tv_copy, R.id.tv_server, R.id.lin_share, R.id.btn_logout}) {
            click(main, id);
            assertEquals(LoginActivity.class.getName(), next(main));
        }
    }

    @Test
    public void aUserWhoLogsInAfterTheTabShowedNobodySeesTheirNumber() {
        loggedIn("13800000001", "secret1");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = userTab(controller);
        DataSupport.deleteAll(SignInfo.class);
        // Pause and resume make the tab reread the stored user. With none stored, the phone number
        // view is hidden.
        controller.pause().resume();
        assertEquals(View.GONE, main.findViewById(R.id.tv_info).getVisibility());
        // Logs a second user in while the main screen stays alive, which stores a new current
        // user.
        loggedIn("13800000002", "secret2");
        controller.pause().resume(); // back on the tab after logging in
        assertTrue(main.findViewById(R.id.tv_info).isShown());
        assertEquals("13800000002", text(main, R.id.tv_info));
    }
}
