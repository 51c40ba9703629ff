/*
 * Binds PayResultActivity's three text fields to its layout. It routes clicks on the back image
 * and on the order-detail text to onViewClicked, each through its own debouncing listener. The
 * constructor does every lookup at once, and each lookup is required, so a layout lacking one of
 * the ids fails the bind. unbind clears the fields and listeners and may run only once.
 */
package com.belvavik.gs.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;

public class PayResultActivity$$ViewBinder<T extends com.belvavik.gs.pay.PayResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new com.belvavik.gs.pay.PayResultActivity$$ViewBinder.PayResultUnbinder<>(target, finder, source);
  }

  protected static class PayResultUnbinder<T extends com.belvavik.gs.pay.PayResultActivity> implements Unbinder {
    protected T target;

    private View backImgView;

    private View orderDetailView;

    protected PayResultUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvS = finder.findRequiredViewAsType(source, R.id.tv_s, "field 'tvS'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      // The activity has no fields for these two views, so they are kept here only so that unbind
      // can detach their listeners.
      backImgView = finder.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
      backImgView.setOnClickListener(new ResultBackClickListener(this, target));
      orderDetailView = finder.findRequiredView(source, R.id.tv_order_detail, "method 'onViewClicked'");
      orderDetailView.setOnClickListener(new ResultDetailClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.tvS = null;
      target.tvTime = null;

      backImgView.setOnClickListener(null);
      backImgView = null;
      orderDetailView.setOnClickListener(null);
      orderDetailView = null;

      this.target = null;
    }
  }
}
