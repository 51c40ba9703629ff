/*
 * Tests for the change-password screen, reached from the User tab. Each test logs in through
 * open(), fills the three fields with confirm(...) and taps confirm. A good change must store the
 * new MD5 hash locally and make only the new password log in. A wrong old password is refused by
 * the server. Empty or mismatched fields must each stop the request before anything is sent.
 */
package com.belvavik.gs.user;

import android.widget.EditText;

import com.belvavik.gs.AppTestBase;
import com.belvavik.gs.MainActivity;
import com.belvavik.gs.util.Util;
import com.interheart.hlgy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChangLoginPswdActivityTest extends AppTestBase {

    /**
     * Set by open(), which every test calls before confirm.
     */
    private ChangLoginPswdActivity screen;

    /** Opens the screen from the User tab's row. */
    private void open() {
        loggedIn("13800000001", "secret1");
        MainActivity main = UserFragmentTest.userTab();
        click(main, R.id.tv_change_login_password);
        // The screen is built from the intent the User tab row started, because Robolectric
        // records that intent without launching the activity.
        screen = Robolectric.buildActivity(ChangLoginPswdActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * The old password goes into the field with id edt_usrname, as this screen's layout names it.
     */
    private void confirm(String old, String fresh, String again) {
        ((EditText) screen.findViewById(R.id.edt_usrname)).setText(old);
        ((EditText) screen.findViewById(R.id.edt_with_pass)).setText(fresh);
        ((EditText) screen.findViewById(R.id.confirm_new_pass)).setText(again);
        click(screen, R.id.btn_confirm);
    }

    @Test
    public void theRightOldPasswordChangesItAndTheNewOneLogsIn() {
        open();
        confirm("secret1", "secret2", "secret2");
        waitForToast("修改密码成功");
        assertTrue(screen.isFinishing());
        // The locally stored user now holds the hash of the new password.
        assertEquals(Util.Md5("secret2"), Util.getCurrentUser().getPassword());

        // Logging in with the old password must fail, and with the new one must finish the login
        // screen.
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edt_usrname)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edt_password)).setText("secret1");
        click(login, R.id.btn_login);
        waitForToast("账号或密码错误");
        ((EditText) login.findViewById(R.id.edt_password)).setText("secret2");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
    }

    @Test
    public void aWrongOldPasswordIsRefusedByTheServer() {
        open();
        confirm("wrong", "secret2", "secret2");
        waitForToast("原密码错误");
        assertFalse(screen.isFinishing());
        // The server's stored hash is still that of the original password.
        assertEquals(Util.Md5("secret1"), server.users.get("13800000001").password);
    }

    @Test
    public void emptyFieldsAndAMismatchedConfirmationEachHaveTheirMessageAndSendNothing() {
        open();
        // The four cases hit the checks in order: old password empty, new empty, confirmation
        // empty, then new and confirmation different.
        confirm("", "secret2", "secret2");
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        confirm("secret1", "", "secret2");
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        confirm("secret1", "secret2", "");
        assertEquals("请再次输入新密码", ShadowToast.getTextOfLatestToast());
        confirm("secret1", "secret2", "secret3");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // None of the four cases may have reached the update endpoint.
        assertFalse(server.requests.contains("/app/agent/updatePsw"));
    }
}
