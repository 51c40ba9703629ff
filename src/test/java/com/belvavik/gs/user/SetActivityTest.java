/*
 * Tests the settings screen: its version label, the screen each row starts, and logout. Once
 * confirmed in the dialog, logout finishes the screen, clears the stored user and posts a
 * LogoutEvent on the default EventBus. The test object subscribes itself to catch that event, so
 * it must register before the click and unregister after the screen finishes.
 */
package com.belvavik.gs.user;

import android.app.AlertDialog;
import android.widget.TextView;

import com.belvavik.gs.AppTestBase;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.event.LogoutEvent;
import com.interheart.hlgy.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SetActivityTest extends AppTestBase {

    /**
     * Set by onLogout when the event arrives. It stays null if no LogoutEvent was posted while the
     * test was registered.
     */
    private LogoutEvent posted;

    @Subscribe
    public void onLogout(LogoutEvent event) {
        posted = event;
    }

    @Test
    public void showsTheVersionAndOpensEachRowsScreen() {
        loggedIn("13800000001", "secret1");
        SetActivity activity = start(SetActivity.class);
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.tv_ver)).getText().toString());
        // rows and screens are parallel arrays: clicking the row at index i must start the screen
        // at index i.
        int[] rows = {R.id.tv_change_login_password, R.id.tv_change_trade_password, R.id.tv_bank, R.id.tv_address, R.id.tv_remit};
        Class<?>[] screens = {ChangLoginPswdActivity.class, SetWithdrawalActivity.class, CardMangerActivity.class,
                AddressListActivity.class, RemitActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(activity, rows[i]);
            // getNextStartedActivity takes the intent off the queue, so each iteration checks only
            // the start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void logoutAsksThenForgetsTheUserAndTellsTheUserTab() {
        loggedIn("13800000001", "secret1");
        // Registering before the screen starts and unregistering after it finishes limits the
        // catch to this logout. It also keeps the test object off the shared bus for later tests.
        EventBus.getDefault().register(this);
        SetActivity activity = start(SetActivity.class);
        click(activity, R.id.btn_logout);
        // Logout asks first, and the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        EventBus.getDefault().unregister(this);
        assertTrue(posted != null);
        // Null once logout has removed the stored user.
        assertNull(Util.getCurrentUser());
    }
}
