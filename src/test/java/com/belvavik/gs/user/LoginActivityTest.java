package com.belvavik.gs.user;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.belvavik.gs.AppTestBase;
import com.belvavik.gs.MainActivity;
import com.belvavik.gs.MyApplication;
import com.belvavik.gs.util.Util;
import com.interheart.hlgy.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestBase {

    private LoginActivity login(String phone, String password) {
        LoginActivity activity = start(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.edt_usrname)).setText(phone);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        click(activity, R.id.btn_login);
        return activity;
    }

    @Test
    public void rightPasswordOpensMainAndFillsThePhoneNextTime() {
        server.addUser("13800000001", Util.Md5("secret1"));
        LoginActivity activity = login("13800000001", "secret1");
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", Util.getCurrentUser().getMobile());
        assertEquals("13800000001", MyApplication.i.getString("LoginPhone", null));

        LoginActivity again = start(LoginActivity.class);
        assertEquals("13800000001", ((EditText) again.findViewById(R.id.edt_usrname)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        server.addUser("13800000001", Util.Md5("secret1"));
        LoginActivity activity = login("13800000001", "wrong");
        waitForToast("账号或密码错误");
        assertTrue(!activity.isFinishing());
        assertNull(Util.getCurrentUser());
    }

    @Test
    public void eachEmptyOrShortFieldHasItsMessageAndSendsNothing() {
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
        click(activity, R.id.iv_pswd_eye);
        assertTrue(!(password.getTransformationMethod() instanceof PasswordTransformationMethod));
        click(activity, R.id.iv_pswd_eye);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(activity, R.id.iv_delete_phone);
        assertEquals("", ((EditText) activity.findViewById(R.id.edt_usrname)).getText().toString());
    }
}
