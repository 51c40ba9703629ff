/*
 * Carries one int type, set at construction and read back through getType.
 */
package com.belvavik.gs.util.event;

public class PayResultEvent {
    private int type;

    public PayResultEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
