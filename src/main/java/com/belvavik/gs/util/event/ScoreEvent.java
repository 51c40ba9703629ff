package com.belvavik.gs.util.event;

/** type 1 = sent, 2 = received, 3 = records; count is the balance text. */
public class ScoreEvent {
    private int type;
    private String count;

    public ScoreEvent(int type, String count) {
        this.type = type;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public String getCount() {
        return count;
    }
}
