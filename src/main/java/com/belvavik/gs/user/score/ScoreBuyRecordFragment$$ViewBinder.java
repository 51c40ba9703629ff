/*
 * Connects the views of a ScoreBuyRecordFragment layout to the fragment's fields: the record list,
 * the tip image, the tip text and the empty-state container. bind builds an unbinder that does all
 * lookups in its constructor. unbind nulls the same fields so they do not outlive the view, and it
 * can run only once.
 */
package com.belvavik.gs.user.score;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ScoreBuyRecordFragment$$ViewBinder<T extends ScoreBuyRecordFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call returns a new unbinder holding its own target.
    return new ScoreBuyRecordFragmentUnbinder<>(target, finder, source);
  }

  protected static class ScoreBuyRecordFragmentUnbinder<T extends ScoreBuyRecordFragment> implements Unbinder {
    protected T target;

    protected ScoreBuyRecordFragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // These are required lookups, so the source layout has to contain all four ids. No click
      // listeners are attached here.
      target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.linEmpty = finder.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRcyView = null;
      target.tipPic = null;
      target.tvTip = null;
      target.linEmpty = null;

      this.target = null;
    }
  }
}
