package com.belvavik.gs.user;

import com.belvavik.gs.AppTestBase;
import com.belvavik.gs.util.Util;
import com.interheart.hlgy.R;

import org.junit.Test;

import static com.belvavik.gs.user.RegisActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ForgetPassActivityTest extends AppTestBase {

    @Test
    public void resetMakesTheNewPasswordTheOneThatLogsIn() {
        // The server stores passwords as MD5 hashes, so the user is added with the hash, not the
        // plain text.
        server.addUser("13900000003", Util.Md5("oldpass"));
        ForgetPassActivity activity = start(ForgetPassActivity.class);
        type(activity, R.id.edt_phone, "13900000003");
        click(activity, R.id.tv_get_code);
        // The code is read from the server's record once it exists, just as a user would read the
        // SMS.
        waitFor(() -> server.codes.containsKey("13900000003"));
        type(activity, R.id.edt_code, server.codes.get("13900000003"));
        type(activity, R.id.edt_password, "newpass");
        type(activity, R.id.edt_password_confirm, "newpass");
        click(activity, R.id.btn_confirm);
        waitFor(activity::isFinishing);
        assertEquals(Util.Md5("newpass"), server.users.get("13900000003").password);
    }

    @Test
    public void anUnknownPhoneOrAWrongCodeIsRefused() {
        ForgetPassActivity activity = start(ForgetPassActivity.class);
        type(activity, R.id.edt_phone, "13900000009");
        click(activity, R.id.tv_get_code);
        waitForToast("该手机号未注册");
        // Only the refusal toast appears for an unregistered phone, and no code is kept for it.
        assertFalse(server.codes.containsKey("13900000009"));

        server.addUser("13900000003", Util.Md5("oldpass"));
        type(activity, R.id.edt_phone, "13900000003");
        click(activity, R.id.tv_get_code);
        waitFor(() -> server.codes.containsKey("13900000003"));
        // A code is issued for this phone, but a different one is typed.
        type(activity, R.id.edt_code, "000000");
        type(activity, R.id.edt_password, "newpass");
        type(activity, R.id.edt_password_confirm, "newpass");
        click(activity, R.id.btn_confirm);
        waitForToast("验证码错误");
        // The stored hash is still the old password's after the refusal.
        assertEquals(Util.Md5("oldpass"), server.users.get("13900000003").password);
    }
}
