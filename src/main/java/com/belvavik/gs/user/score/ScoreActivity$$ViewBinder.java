/*
 * Connects the views of a ScoreActivity layout to the activity's fields and wires its back image
 * to a ScoreActivityClickListener. bind builds a ScoreActivityUnbinder, which does all lookups in
 * its constructor. unbind later clears those fields and detaches the listener, and it can run only
 * once.
 */
package com.belvavik.gs.user.score;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.interheart.hlgy.R;

public class ScoreActivity$$ViewBinder<T extends ScoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind call creates a fresh unbinder holding its own target, so every binding is undone
    // separately.
    return new ScoreActivityUnbinder<>(target, finder, source);
  }

  protected static class ScoreActivityUnbinder<T extends ScoreActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the back image so that unbind can remove its click listener.
     */
    private View view;

    protected ScoreActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The required lookups fail if an id is missing from the source layout, so the layout has to
      // contain every id looked up here.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      this.view = view;
      // The listener gets this unbinder and the target, so clicks go to ScoreActivity.
      view.setOnClickListener(new ScoreActivityClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
      target.tvInfo = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call throws here instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.titleHead = null;
      target.tvCount = null;
      target.tvInfo = null;
      target.tabLayout = null;
      target.viewPager = null;

      // Removing the listener releases its references to the target and to this unbinder.
      view.setOnClickListener(null);
      view = null;

      this.target = null;
    }
  }
}
