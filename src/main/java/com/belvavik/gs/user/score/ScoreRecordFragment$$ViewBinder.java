/*
 * Binds ScoreRecordFragment's four view fields and clears them again for ButterKnife. bind returns
 * an unbinder whose constructor looks up each view by id in the source and casts it to the field's
 * type. unbind nulls the same fields and then drops its target, so a second call throws instead of
 * clearing twice.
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

public class ScoreRecordFragment$$ViewBinder<T extends ScoreRecordFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    return new ScoreRecordFragment$$ViewBinder.FragmentUnbinder(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends ScoreRecordFragment> implements Unbinder {
    protected T target;

    protected FragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws when the id is absent from the source or the view has
      // another type, so the layout must contain all four ids.
      target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.linEmpty = finder.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of unbind, which makes this check fire on any repeat
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRcyView = null;
      target.tipPic = null;
      target.tvTip = null;
      target.linEmpty = null;

      this.target = null;
    }
  }
}
