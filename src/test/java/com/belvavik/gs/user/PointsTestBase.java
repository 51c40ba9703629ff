/*
 * Shared helpers for the points and score screen tests. member() logs a user in and writes the
 * server's member id into the locally stored profile. The text helpers read what a screen shows,
 * so tests can assert on displayed strings. tab() clicks the tab whose title matches, then drains
 * the main looper so the page switch has run before the test reads the screen.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvavik.gs.AppTestBase;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.Util;
import com.interheart.hlgy.R;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the points screens' tests. */
public abstract class PointsTestBase extends AppTestBase {

    /** A logged-in user whose stored profile carries its member id, as login stores it. */
    protected StandInServer.User member() {
        // loggedIn comes from AppTestBase. The stored profile is then read back, given the
        // server-side aid as its member id and saved, so the local profile and the server agree on
        // the id.
        StandInServer.User user = loggedIn("13800000001", "secret1");
        SignInfo info = Util.getCurrentUser();
        info.setMemId(user.aid);
        info.save();
        return user;
    }

    protected static String text(Activity activity, int id) {
        // Precondition: the view with this id is a TextView, otherwise the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every text shown under the view. */
    protected static List<String> texts(View view) {
        // Walks the tree depth first in child order, so the list follows layout order. Visibility
        // is never checked, so texts of hidden views are included too.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Taps the tab with the title. */
    protected static void tab(Activity activity, String title) {
        ViewGroup tabs = activity.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Each direct child of tab_layout is cast to TextView, so the strip must hold only
            // TextViews. Every child whose text equals the title is clicked, not just the first.
            if (((TextView) tabs.getChildAt(i)).getText().toString().equals(title)) tabs.getChildAt(i).performClick();
        }
        // Running the pending main-looper tasks makes the click's effects, such as a page switch,
        // complete before this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
