/*
 * Binds the six registration-type text views of a HomeFragment to its fields and routes their
 * clicks to HomeFragment.onViewClicked. bind creates a Binding, whose constructor looks up each
 * required view, casts it into the fragment field and attaches a debouncing listener. unbind
 * reverses those steps and may succeed only once: a second call finds target null and throws.
 */
package com.belvavik.gs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a fresh Binding, and the returned Unbinder is the only handle that can
    // clear it.
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends HomeFragment> implements Unbinder {
    protected T target;

    /**
     * Each viewTvTypeN keeps the raw view so unbind can still detach its click listener after the
     * fragment field has been nulled.
     */
    private View viewTvType1;

    private View viewTvType2;

    private View viewTvType3;

    private View viewTvType4;

    private View viewTvType5;

    private View viewTvType11;

    /**
     * findRequiredView fails when an id is missing from source, so the layout must contain all six
     * ids. The description strings only feed its error message.
     */
    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Member-fee types (1, 2, 11) use MemberFeeTypeClickListener, risk-fund types (3, 4, 5) the
      // other one; both forward to onViewClicked.
      view = finder.findRequiredView(source, R.id.tv_type_1, "field 'tvType1' and method 'onViewClicked'");
      target.tvType1 = finder.castView(view, R.id.tv_type_1, "field 'tvType1'");
      viewTvType1 = view;
      view.setOnClickListener(new MemberFeeTypeClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_type_2, "field 'tvType2' and method 'onViewClicked'");
      target.tvType2 = finder.castView(view, R.id.tv_type_2, "field 'tvType2'");
      viewTvType2 = view;
      view.setOnClickListener(new MemberFeeTypeClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_type_3, "field 'tvType3' and method 'onViewClicked'");
      target.tvType3 = finder.castView(view, R.id.tv_type_3, "field 'tvType3'");
      viewTvType3 = view;
      view.setOnClickListener(new RiskFundTypeClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_type_4, "field 'tvType4' and method 'onViewClicked'");
      target.tvType4 = finder.castView(view, R.id.tv_type_4, "field 'tvType4'");
      viewTvType4 = view;
      view.setOnClickListener(new RiskFundTypeClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_type_5, "field 'tvType5' and method 'onViewClicked'");
      target.tvType5 = finder.castView(view, R.id.tv_type_5, "field 'tvType5'");
      viewTvType5 = view;
      view.setOnClickListener(new RiskFundTypeClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_type_11, "field 'tvType11' and method 'onViewClicked'");
      target.tvType11 = finder.castView(view, R.id.tv_type_11, "field 'tvType11'");
      viewTvType11 = view;
      view.setOnClickListener(new MemberFeeTypeClickListener(this, target));
    }

    @Override
    public void unbind() {
      // Reading target into a local first lets the null check catch an already-cleared binding
      // before anything is touched.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvType1 = null;
      target.tvType2 = null;
      target.tvType3 = null;
      target.tvType4 = null;
      target.tvType5 = null;
      target.tvType11 = null;

      // Removing the listeners means the views stop holding the listener objects, which reference
      // both this binding and the fragment.
      viewTvType1.setOnClickListener(null);
      viewTvType1 = null;
      viewTvType2.setOnClickListener(null);
      viewTvType2 = null;
      viewTvType3.setOnClickListener(null);
      viewTvType3 = null;
      viewTvType4.setOnClickListener(null);
      viewTvType4 = null;
      viewTvType5.setOnClickListener(null);
      viewTvType5 = null;
      viewTvType11.setOnClickListener(null);
      viewTvType11 = null;

      // Clearing target last makes any later unbind call throw.
      this.target = null;
    }
  }
}
