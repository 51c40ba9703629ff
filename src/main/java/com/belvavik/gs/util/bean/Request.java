package com.belvavik.gs.util.bean;

import android.content.Context;

/**
 * JSON body of the POST endpoints: {"appKey": ..., "data": {...}}. The Context is not kept, so
 * Gson never sees the Activity.
 */
public class Request<T> {
    private String appKey;
    private T data;

    public Request(Context context, String appKey, T data) {
        this.appKey = appKey;
        this.data = data;
    }

    /**
     * Only ever called with true (login, register, about, red packet). Its meaning is unknown; it
     * does not change the body.
     */
    public Request(Context context, String appKey, T data, boolean flag) {
        this(context, appKey, data);
    }
}
