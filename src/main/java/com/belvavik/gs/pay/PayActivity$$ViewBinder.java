/*
 * Binds PayActivity's annotated view fields to views in its inflated layout, and wires the pay
 * button's click to onViewClick. bind creates a PayActivityUnbinder whose constructor does every
 * lookup at once, so the fields are set as soon as ButterKnife.bind returns. Each lookup is
 * required: a layout lacking one of the ids fails the bind, and the quoted description names the
 * field in that error. unbind reverses all of it and may run only once.
 */
package com.belvavik.gs.pay;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class PayActivity$$ViewBinder<T extends com.belvavik.gs.pay.PayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new com.belvavik.gs.pay.PayActivity$$ViewBinder.PayActivityUnbinder<>(target, finder, source);
  }

  protected static class PayActivityUnbinder<T extends com.belvavik.gs.pay.PayActivity> implements Unbinder {
    protected T target;

    private View btnPayView;

    protected PayActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.common_title_text = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'common_title_text'", TextView.class);
      target.tvPayAmount = finder.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
      target.layoutIntegral = finder.findRequiredViewAsType(source, R.id.rl_integral, "field 'layoutIntegral'", RelativeLayout.class);
      target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
      target.tvPayIntegral = finder.findRequiredViewAsType(source, R.id.tv_pay_integral, "field 'tvPayIntegral'", TextView.class);
      target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
      // The button is kept in btnPayView as well as cast into target.btPay. This lets unbind
      // remove its click listener after target.btPay has been nulled.
      btnPayView = finder.findRequiredView(source, R.id.btn_pay, "field 'btPay' and method 'onViewClick'");
      target.btPay = finder.castView(btnPayView, R.id.btn_pay, "field 'btPay'");
      btnPayView.setOnClickListener(new PayActivityClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null only after an earlier unbind, so a second call throws instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.common_title_text = null;
      target.tvPayAmount = null;
      target.layoutIntegral = null;
      target.tvIntegral = null;
      target.tvPayIntegral = null;
      target.mRcyView = null;
      target.btPay = null;

      // The listener holds this unbinder and the activity, so detaching it drops those references
      // from the view.
      btnPayView.setOnClickListener(null);
      btnPayView = null;

      this.target = null;
    }
  }
}
