/*
 * Binds MyAchieveActivity's seven view fields to the views of its layout and clears them again.
 * bind returns an InnerUnbinder whose constructor performs every lookup at once, so the target's
 * fields are set before bind returns. unbind nulls each field and then the target, so a second
 * unbind throws IllegalStateException.
 */
package com.belvavik.gs.user;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class MyAchieveActivity$$ViewBinder<T extends MyAchieveActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new MyAchieveActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyAchieveActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws an exception naming the quoted field if the id is missing from the
      // layout or the view is not of the given class, so a successful bind leaves no field null.
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.tvPersonValue = finder.findRequiredViewAsType(source, R.id.tv_person_value, "field 'tvPersonValue'", TextView.class);
      target.tvAchieveValue = finder.findRequiredViewAsType(source, R.id.tv_achieve_value, "field 'tvAchieveValue'", TextView.class);
      target.tv_total_value = finder.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tv_total_value'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // No listeners are attached here, so unbinding only has to clear references.
      target.titleHead = null;
      target.commonTitleText = null;
      target.mRcyView = null;
      target.rlEmpty = null;
      target.tvPersonValue = null;
      target.tvAchieveValue = null;
      target.tv_total_value = null;

      this.target = null;
    }
  }
}
