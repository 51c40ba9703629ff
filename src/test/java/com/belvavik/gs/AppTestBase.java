package com.belvavik.gs;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.EditText;

import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.user.LoginActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.HostConfig;
import com.interheart.hlgy.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh stand-in server on a free loopback port, with HostConfig pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StandInServer server;

    /**
     * As on a device, the public Pictures folder, where the camera's file goes, lies inside the external storage
     * that the FileProvider shares; the provider's roots are read anew for this test's folders.
     */
    @Before
    public void startServer() throws Exception {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        server = new StandInServer().start();
        HostConfig.HOST = server.url();
        HostConfig.UpHOST = server.url();
    }

    /** Also drops the screens of this test from the event bus, which outlives the test in the same JVM. */
    @After
    public void stopServer() throws Exception {
        server.stop();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Runs the main looper until the condition holds: server replies arrive on it. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** Waits until the latest toast says the text. */
    protected void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills in the login screen and taps login, as a user does. */
    protected static LoginActivity login(String phone, String password) {
        LoginActivity activity = start(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.edt_usrname)).setText(phone);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        click(activity, R.id.btn_login);
        return activity;
    }

    /**
     * A registered user who has logged in through the login screen: the app keeps what the server answered. The
     * main screen that login opens is taken off the started activities.
     */
    protected StandInServer.User signedIn(String mobile, String password) {
        StandInServer.User user = server.addUser(mobile, Util.Md5(password));
        LoginActivity login = login(mobile, password);
        waitFor(login::isFinishing);
        shadowOf(login).getNextStartedActivity();
        return user;
    }

    /** A registered user who has logged in: the server knows the account, the app has stored it as login does. */
    protected StandInServer.User loggedIn(String mobile, String password) {
        StandInServer.User user = server.addUser(mobile, Util.Md5(password));
        SignInfo info = new SignInfo();
        info.setUid(user.aid);
        info.setMemId(user.aid);
        info.setMobile(mobile);
        info.setPassword(Util.Md5(password));
        info.setType("1");
        info.setInviteCode("IV" + user.aid);
        info.setNickName("用户" + mobile.substring(7));
        info.save();
        return user;
    }
}
