/*
 * Drives the main screen's bottom tabs and its logout with a user already stored on the device.
 * The tab helper clicks a child of the tab layout, lets the main looper run once, then checks that
 * the fragment at that index is the only one not hidden. The first three tabs are also checked by
 * the server request each one makes. The logout test confirms the dialog and expects the login
 * screen with no current user left.
 */
package com.belvavik.gs;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvavik.gs.income.InComeFragment;
import com.belvavik.gs.store.StoreListFragment;
import com.belvavik.gs.user.LoginActivity;
import com.belvavik.gs.user.UserFragment;
import com.belvavik.gs.util.Util;
import com.interheart.hlgy.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    /**
     * Relies on the fragment manager listing fragments in tab order, so child i of the tab layout
     * matches entry i of getFragments().
     */
    private Fragment tab(MainActivity activity, int index) {
        ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(index).performClick();
        // A condition that already holds makes waitFor idle the main looper exactly once and
        // return, so the click's fragment transaction runs before the visibility check.
        waitFor(() -> true);
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            assertEquals(fragment == fragments.get(index), !fragment.isHidden());
        }
        return fragments.get(index);
    }

    @Test
    public void fourTabsSwitchAndEachShowsItsFirstScreen() {
        loggedIn("13800000001", "secret1");
        MainActivity activity = start(MainActivity.class);
        assertTrue(tab(activity, 0) instanceof HomeFragment);
        waitFor(() -> server.requests.contains("/app/home/info"));
        assertTrue(tab(activity, 1) instanceof StoreListFragment);
        waitFor(() -> server.requests.contains("/app/agent/list"));
        assertTrue(tab(activity, 2) instanceof InComeFragment);
        waitFor(() -> server.requests.contains("/app/agent/income"));
        Fragment user = tab(activity, 3);
        assertTrue(user instanceof UserFragment);
        // loggedIn builds the nickname from the mobile from index 7 on, so "13800000001" yields
        // "0001" after the fixed prefix.
        assertEquals("用户0001", ((TextView) user.getView().findViewById(R.id.tv_username)).getText().toString());
    }

    @Test
    public void logoutOnTheUserTabAsksThenGoesBackToLogin() {
        loggedIn("13800000001", "secret1");
        MainActivity activity = start(MainActivity.class);
        tab(activity, 3).getView().findViewById(R.id.btn_logout).performClick();
        // The logout button only opens a confirmation; pressing its positive button is what logs
        // out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After logout no stored user remains.
        assertNull(Util.getCurrentUser());
    }
}
