package com.belvavik.gs.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.belvavik.gs.util.event.ReflashEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps a money input to at most two decimals ("." becomes "0."), then posts ReflashEvent(5) so
 * the screen recomputes its preview from the text.
 */
public class MoneyTextWatcher implements TextWatcher {

    /** editText is the field this watcher is added to; the edits go through the Editable. */
    public MoneyTextWatcher(EditText editText) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        // Each edit below calls this method again, which then posts the event for the final text.
        if (dot == 0) {
            s.insert(0, "0");
            return;
        }
        if (dot > 0 && text.length() - dot - 1 > 2) {
            s.delete(dot + 3, text.length());
            return;
        }
        EventBus.getDefault().post(new ReflashEvent(5));
    }
}
