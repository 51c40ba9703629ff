/*
 * Fills WebContentActivity's webWv and commonTitleText fields by view id and clears them again.
 * bind returns a Binding that looks up both views when it is built. Its unbind nulls both fields
 * and the target, so a second unbind throws IllegalStateException.
 */
package com.belvavik.gs;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;

public class WebContentActivity$$ViewBinder<T extends WebContentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends WebContentActivity> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is missing or the view has another type; the
      // quoted string names the field in that error.
      target.webWv = finder.findRequiredViewAsType(source, R.id.web_wv, "field 'webWv'", WebView.class);
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.webWv = null;
      target.commonTitleText = null;

      this.target = null;
    }
  }
}
