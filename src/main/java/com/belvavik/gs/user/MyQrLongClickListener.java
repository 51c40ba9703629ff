/*
 * Forwards long presses on a view to MyQrActivity's onViewLongClick and returns that method's
 * result as whether the press was consumed.
 */
package com.belvavik.gs.user;

import android.view.View;

class MyQrLongClickListener implements View.OnLongClickListener {
    final MyQrActivity$$ViewBinder.MyQrActivityUnbinder binder;
    final MyQrActivity activity;

    MyQrLongClickListener(MyQrActivity$$ViewBinder.MyQrActivityUnbinder binder, MyQrActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        return this.activity.onViewLongClick(view);
    }
}
