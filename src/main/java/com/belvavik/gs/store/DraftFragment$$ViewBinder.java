/*
 * Connects DraftFragment's four view fields to views found by id in a source, and clears them
 * again. bind returns an Unbinder that looks up each view when it is constructed. unbind nulls the
 * fields and may be called only once.
 */
package com.belvavik.gs.store;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class DraftFragment$$ViewBinder<T extends DraftFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new DraftFragmentUnbinder<>(target, finder, source);
  }

  protected static class DraftFragmentUnbinder<T extends DraftFragment> implements Unbinder {
    protected T target;

    protected DraftFragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is by id and typed to the field's class, and the quoted name labels the field
      // in the lookup.
      target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, since the first one nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRcyView = null;
      target.tipPic = null;
      target.tvTip = null;
      target.rlEmpty = null;

      // Dropping target releases the fragment and marks this unbinder as used.
      this.target = null;
    }
  }
}
