/*
 * Binds FeedBackActivity's views and click handlers. bind returns a binding whose constructor
 * looks up four required views into the activity's fields and hooks iv_add and btn_submit to
 * listeners that call the activity's onClick. unbind reverses every step.
 */
package com.belvavik.gs.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;
import com.belvavik.gs.widget.FlowLayout;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new FeedBackActivityBinding<>(target, finder, source);
  }

  protected static class FeedBackActivityBinding<T extends FeedBackActivity> implements Unbinder {
    protected T target;

    private View ivAddView;

    private View btnSubmitView;

    /**
     * Each required lookup fails with a message naming the field or method when the id is missing
     * from the source.
     */
    protected FeedBackActivityBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.rcyType = finder.findRequiredViewAsType(source, R.id.rcy_type, "field 'rcyType'", RecyclerView.class);
      target.edtContent = finder.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
      target.flPhotos = finder.findRequiredViewAsType(source, R.id.fl_photos, "field 'flPhotos'", FlowLayout.class);
      view = finder.findRequiredView(source, R.id.iv_add, "method 'onClick'");
      // The view is kept so that unbind can remove its listener later.
      ivAddView = view;
      view.setOnClickListener(new FeedBackAddClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
      btnSubmitView = view;
      view.setOnClickListener(new FeedBackSubmitClickListener(this, target));
    }

    @Override public void unbind() {
      T target = this.target;
      // target is nulled at the end of the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.rcyType = null;
      target.edtContent = null;
      target.flPhotos = null;

      ivAddView.setOnClickListener(null);
      ivAddView = null;
      btnSubmitView.setOnClickListener(null);
      btnSubmitView = null;

      this.target = null;
    }
  }
}
