/*
 * Binds ScoreRecordActivity's eight view fields for ButterKnife and hooks the back image to the
 * activity's onClick. The unbinder's constructor looks up each required view by id and casts it to
 * its field's type. unbind nulls those fields, detaches the click listener from the back view it
 * kept, and drops its target so that a second unbind throws.
 */
package com.belvavik.gs.user.score;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.interheart.hlgy.R;

public class ScoreRecordActivity$$ViewBinder<T extends ScoreRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ScoreRecordActivity$$ViewBinder.ActivityUnbinder(target, finder, source);
  }

  protected static class ActivityUnbinder<T extends ScoreRecordActivity> implements Unbinder {
    protected T target;

    /**
     * Kept separately because unbind must still reach this view to remove its listener after the
     * backImg field has been nulled.
     */
    private View backImgView;

    protected ActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string goes into the error thrown when the id is absent from the layout.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      // The listener holds this unbinder and the target, and passes debounced clicks on to
      // target.onClick.
      view.setOnClickListener(new ScoreRecordClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
      target.tvInfo = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
      target.relHead = finder.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", ConstraintLayout.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
      // A view that is missing or of another type throws at bind time, so the layout must hold
      // every id bound here.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.titleHead = null;
      target.tvCount = null;
      target.tvInfo = null;
      target.relHead = null;
      target.tabLayout = null;
      target.viewPager = null;

      // Clearing the listener removes the view's hold on the listener, which references both this
      // unbinder and the activity.
      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
