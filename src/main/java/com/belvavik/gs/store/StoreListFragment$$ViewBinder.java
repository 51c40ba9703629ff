/*
 * Binder for StoreListFragment: bind returns an unbinder whose constructor fetches each required
 * view from source by id and assigns it to the matching fragment field; a missing view makes the
 * finder throw. unbind clears the same eight fields and then drops the target. No click listeners
 * are set, so no view has to be kept for later release.
 */
package com.belvavik.gs.store;

import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.interheart.hlgy.R;

public class StoreListFragment$$ViewBinder<T extends StoreListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new StoreListFragmentUnbinder<>(target, finder, source);
  }

  protected static class StoreListFragmentUnbinder<T extends StoreListFragment> implements Unbinder {
    protected T target;

    protected StoreListFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tvHead = finder.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
      // v1 is bound as a plain View, so no cast to a narrower type is made.
      target.v1 = finder.findRequiredView(source, R.id.v1, "field 'v1'");
      target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
      target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: null means unbind already ran, so a second call fails
      // instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvHead = null;
      target.v1 = null;
      target.tabs = null;
      target.pager = null;
      target.frLoading = null;
      target.tipPic = null;
      target.tvTip = null;
      target.rlEmpty = null;

      this.target = null;
    }
  }
}
