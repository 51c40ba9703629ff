/*
 * Drives registration from the login screen end to end. The login screen starts the registration
 * screen for a result, and the test types a phone number. It then fetches the SMS code the server
 * recorded, submits, and hands the registration result back by hand to the login screen, which
 * must then log the new account in. The second test checks that a phone the server already knows
 * gets a toast and no code.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.belvavik.gs.AppTestBase;
import com.belvavik.gs.MainActivity;
import com.belvavik.gs.util.Util;
import com.interheart.hlgy.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class RegisActivityTest extends AppTestBase {

    /**
     * Sets the EditText's content directly, with no key events.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void registerFillsLoginAndTheNewAccountLogsIn() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.btn_reg);
        // The registration screen is built from the very intent that login started, so
        // receiveResult below can match the result to that pending request.
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        RegisActivity regis = Robolectric.buildActivity(RegisActivity.class, intent).setup().get();
        type(regis, R.id.edt_phone, "13900000002");
        click(regis, R.id.tv_get_code);
        // The code is created by the server in answer to an asynchronous request, so the test
        // waits until server.codes holds this phone.
        waitFor(() -> server.codes.containsKey("13900000002"));
        type(regis, R.id.edt_code, server.codes.get("13900000002"));
        type(regis, R.id.edt_password, "newpass");
        type(regis, R.id.edt_password_confirm, "newpass");
        click(regis, R.id.btn_regis);
        waitFor(regis::isFinishing);

        // The registration screen's result intent is passed back to login by hand. That result is
        // what must fill the new phone number into the username field.
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, shadowOf(regis).getResultIntent());
        assertEquals("13900000002", ((EditText) login.findViewById(R.id.edt_usrname)).getText().toString());
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        // A successful login starts MainActivity and finishes the login screen.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRegisteredPhoneGetsNoCode() {
        // Seeds an account with this phone so the code request is refused. The password is stored
        // as Util.Md5 of the plain text.
        server.addUser("13900000002", Util.Md5("x"));
        RegisActivity regis = start(RegisActivity.class);
        type(regis, R.id.edt_phone, "13900000002");
        click(regis, R.id.tv_get_code);
        waitForToast("该手机号已注册");
        assertFalse(server.codes.containsKey("13900000002"));
    }
}
