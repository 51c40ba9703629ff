package com.belvavik.gs.util.api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of all request callbacks. Any HTTP-successful reply with a body goes to onSuc, whatever
 * its business code; the views test getCode() themselves. Everything else goes to onFail.
 */
public abstract class MyCallBack<T> implements Callback<T> {

    public abstract void onSuc(Response<T> response);

    public abstract void onFail(int status, String msg);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            onSuc(response);
        } else {
            onFail(response.code(), response.message());
        }
    }

    /** Network errors and cancelled calls. */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFail(-1, t.getMessage());
    }
}
