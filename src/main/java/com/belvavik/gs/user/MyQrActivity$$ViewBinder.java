/*
 * Binds MyQrActivity's title, QR image and code text. sdv_qr gets a MyQrLongClickListener, and
 * back_img and tv_right each get a separate MyQrClickListener. The three views carrying listeners
 * are kept so unbind can remove those listeners. unbind then nulls the fields and the target, so a
 * second call throws IllegalStateException.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.hlgy.R;

public class MyQrActivity$$ViewBinder<T extends MyQrActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new MyQrActivityUnbinder<>(target, finder, source);
  }

  protected static class MyQrActivityUnbinder<T extends MyQrActivity> implements Unbinder {
    protected T target;

    private View backImgView;

    private View tvRightView;

    private View sdvQrView;

    protected MyQrActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      // sdv_qr is the only view here with a long-click listener, and the only listener-bearing
      // view that is also a field.
      view = finder.findRequiredView(source, R.id.sdv_qr, "field 'sdvQr' and method 'onViewLongClick'");
      target.sdvQr = finder.castView(view, R.id.sdv_qr, "field 'sdvQr'");
      sdvQrView = view;
      view.setOnLongClickListener(new MyQrLongClickListener(this, target));
      target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
      // back_img and tv_right each get their own MyQrClickListener instance, and neither is stored
      // as a field on the activity.
      view = finder.findRequiredView(source, R.id.back_img, "method 'doOnClick'");
      backImgView = view;
      view.setOnClickListener(new MyQrClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_right, "method 'doOnClick'");
      tvRightView = view;
      view.setOnClickListener(new MyQrClickListener(this, target));
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.sdvQr = null;
      target.tvCode = null;

      // The long-click listener is removed with setOnLongClickListener(null), matching how it was
      // attached, before the click listeners are cleared.
      sdvQrView.setOnLongClickListener(null);
      sdvQrView = null;
      backImgView.setOnClickListener(null);
      backImgView = null;
      tvRightView.setOnClickListener(null);
      tvRightView = null;

      this.target = null;
    }
  }
}
