/*
 * Looks up MyWalletActivity's views in the source, stores them in the activity's fields and puts
 * click listeners on rl_empty and back_img. bind returns a Binding that holds the target and both
 * clickable views until unbind. unbind undoes every step in turn: it nulls the fields, removes the
 * listeners and then clears the target.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * Binds MyWalletActivity's views and routes clicks on back and the empty panel to onViewClicked.
 */
public class MyWalletActivity$$ViewBinder<T extends MyWalletActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends MyWalletActivity> implements Unbinder {
    protected T target;

    private View backView;
    private View emptyView;

    /**
     * Each findRequired call fails if the layout lacks the id; its description string names the
     * field or method that needed the view.
     */
    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvTotalAmount = finder.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
      target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
      // One lookup of rl_empty serves both the rlEmpty field and the click listener, so the view
      // is kept in emptyView for unbind.
      view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty' and method 'onViewClicked'");
      target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
      emptyView = view;
      view.setOnClickListener(new WalletEmptyClickListener(this, target));
      // back_img has no field in the activity; it is looked up only to take a listener.
      view = finder.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
      backView = view;
      view.setOnClickListener(new WalletBackClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws, because the target is cleared at the end of
      // the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.tvTotalAmount = null;
      target.mRcyView = null;
      target.rlEmpty = null;

      // Listeners are removed from the kept views, because the activity's fields have already been
      // nulled and can no longer reach them.
      backView.setOnClickListener(null);
      backView = null;
      emptyView.setOnClickListener(null);
      emptyView = null;

      this.target = null;
    }
  }
}
