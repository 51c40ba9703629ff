/*
 * Fills the activity's four view fields from the source and gives each of the three clickable
 * views its own debounced listener. The views are kept so unbind can detach the listeners.
 * rl_empty is the only view that is both a field and a click target; back_img and tv_buy are
 * looked up only to attach listeners. unbind clears the fields, the listeners and then the target,
 * so a second call throws IllegalStateException.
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
 * Binds MyPointsActivity's views and routes clicks on back, buy and the empty panel to
 * onViewClicked.
 */
public class MyPointsActivity$$ViewBinder<T extends MyPointsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new MyPointsActivityUnbinder<>(target, finder, source);
  }

  protected static class MyPointsActivityUnbinder<T extends MyPointsActivity> implements Unbinder {
    protected T target;

    private View backView;
    private View buyView;
    private View emptyView;

    protected MyPointsActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvPoints = finder.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
      target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
      view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty' and method 'onViewClicked'");
      target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
      emptyView = view;
      view.setOnClickListener(new MyPointsEmptyClickListener(this, target));
      // Looked up with a method-only description because the activity has no field for back_img;
      // tv_buy below is handled the same way.
      view = finder.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
      backView = view;
      view.setOnClickListener(new MyPointsBackClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
      buyView = view;
      view.setOnClickListener(new MyPointsBuyClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.tvPoints = null;
      target.mRcyView = null;
      target.rlEmpty = null;

      // backView and buyView are the only references this code holds to those two views, since the
      // target has no fields for them.
      backView.setOnClickListener(null);
      backView = null;
      buyView.setOnClickListener(null);
      buyView = null;
      emptyView.setOnClickListener(null);
      emptyView = null;

      this.target = null;
    }
  }
}
