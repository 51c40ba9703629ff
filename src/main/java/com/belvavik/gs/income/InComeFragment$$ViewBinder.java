/*
 * Binds InComeFragment's annotated view fields to views found in a given source, and clears them
 * again. bind builds an unbinder whose constructor looks up each id and casts the view to the
 * field's type; unbind later nulls the same set of fields and drops its reference to the fragment.
 */
package com.belvavik.gs.income;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class InComeFragment$$ViewBinder<T extends InComeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InComeFragmentUnbinder<>(target, finder, source);
  }

  protected static class InComeFragmentUnbinder<T extends InComeFragment> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required: a missing id or a view of the wrong class makes the finder throw,
     * and the quoted field name goes into that error message.
     */
    protected InComeFragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
      target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", LinearLayout.class);
      target.activityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each bind must be matched by
      // exactly one unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvName = null;
      target.tvType = null;
      target.mRcyView = null;
      target.tipPic = null;
      target.tvTip = null;
      target.rlEmpty = null;
      target.activityMain = null;

      this.target = null;
    }
  }
}
