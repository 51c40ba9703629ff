/*
 * Carries one int type; MoneyTextWatcher posts it with type 5.
 */
package com.belvavik.gs.util.event;

public class ReflashEvent {
    private int type;

    public ReflashEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
