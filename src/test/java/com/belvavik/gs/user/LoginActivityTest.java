package com.belvavik.gs.user;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.belvavik.gs.AppTestBase;
import com.belvavik.gs.MainActivity;
import com.belvavik.gs.MyApplication;
import com.belvavik.gs.util.Util;
import com.interheart.hlgy.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.widget.RadioButton;

import com.belvavik.gs.util.SharePrefenceUtil;
import com.belvavik.gs.util.api.HostConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void rightPasswordOpensMainAndFillsThePhoneNextTime() {
        server.addUser("13800000001", Util.Md5("secret1"));
        LoginActivity activity = login("13800000001", "secret1");
        waitFor(activity::isFinishing);
        // The screen it started next is the main activity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", Util.getCurrentUser().getMobile());
        // The phone is kept under LoginPhone, and a later login screen fills it in from there.
        assertEquals("13800000001", MyApplication.preferences.getString("LoginPhone", null));

        LoginActivity again = start(LoginActivity.class);
        assertEquals("13800000001", ((EditText) again.findViewById(R.id.edt_usrname)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        server.addUser("13800000001", Util.Md5("secret1"));
        LoginActivity activity = login("13800000001", "wrong");
        waitForToast("账号或密码错误");
        assertTrue(!activity.isFinishing());
        // A refused login leaves no current user stored.
        assertNull(Util.getCurrentUser());
    }

    @Test
    public void anUnreachableServerGoesToTheFailurePathWithItsMessage() {
        // With the server stopped, the failure path writes its message into tv_phone_notice and
        // toasts the same text.
        server.stop();
        LoginActivity activity = login("13800000001", "secret1");
        TextView notice = activity.findViewById(R.id.tv_phone_notice);
        waitFor(() -> notice.getText().length() > 0);
        assertEquals(notice.getText().toString(), ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void eachEmptyOrShortFieldHasItsMessageAndSendsNothing() {
        // The empty phone, the seven-digit phone and the empty password each have their own
        // message, and the server records no request at all.
        login("", "x");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login("1380000", "x");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        login("13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void eyeShowsAndHidesThePasswordAndClearEmptiesThePhone() {
        LoginActivity activity = login("13800000001", "");
        EditText password = activity.findViewById(R.id.edt_password);
        // The first click shows the password by dropping the password transformation, and the
        // second click hides it again.
        click(activity, R.id.iv_pswd_eye);
        assertTrue(!(password.getTransformationMethod() instanceof PasswordTransformationMethod));
        click(activity, R.id.iv_pswd_eye);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(activity, R.id.iv_delete_phone);
        assertEquals("", ((EditText) activity.findViewById(R.id.edt_usrname)).getText().toString());
    }

    @Test
    public void hostSwitchStoresAndAppliesEachChoiceUnderItsOwnName() {
        LoginActivity activity = start(LoginActivity.class);
        // Each choice's stored name is paired with a piece of the host it should select. Stage and
        // product share the same host.
        String[][] choices = {{"dev", "192.168.0.6"}, {"test", "192.168.0.7"}, {"stage", "api.shop.example"},
                {"product", "api.shop.example"}};
        int[] radios = {R.id.btn_dev, R.id.btn_test, R.id.btn_stage, R.id.btn_product};
        // Each round reopens the dialog with a long press, picks the next radio, and checks both
        // the stored name and HostConfig.HOST.
        for (int i = 0; i < radios.length; i++) {
            activity.findViewById(R.id.tv_set_type).performLongClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            RadioButton radio = dialog.getWindow().findViewById(radios[i]);
            radio.performClick();
            assertTrue(radio.isChecked());
            assertEquals(choices[i][0], SharePrefenceUtil.getString(activity, HostConfig.HOST_SET));
            assertTrue(HostConfig.HOST.contains(choices[i][1]));
        }
        // After the loop the stored choice is product, so reopening the dialog shows that radio
        // checked.
        activity.findViewById(R.id.tv_set_type).performLongClick();
        assertTrue(((RadioButton) ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.btn_product)).isChecked());
    }

    @Test
    public void productionAndStageHostsAreReachedOverHttps() {
        LoginActivity activity = start(LoginActivity.class);
        // The default host is set first, and then stage is picked. Both the API host and the
        // upload host must use https in each case.
        HostConfig.getHost(activity);
        assertTrue(HostConfig.HOST.startsWith("https://") && HostConfig.UpHOST.startsWith("https://"));
        activity.findViewById(R.id.tv_set_type).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.btn_stage).performClick();
        assertTrue(HostConfig.HOST.startsWith("https://") && HostConfig.UpHOST.startsWith("https://"));
    }
}
