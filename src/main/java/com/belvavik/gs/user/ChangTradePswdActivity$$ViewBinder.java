/*
 * Connects a ChangTradePswdActivity to its layout: bind creates a Binding whose constructor finds
 * the title text and three password fields by id and type and stores them in the activity. It also
 * gives the back and confirm views their own TradePswdClickListener instances. Those two views are
 * kept so unbind can remove the listeners, null the activity fields and then null the target.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;

public class ChangTradePswdActivity$$ViewBinder<T extends ChangTradePswdActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends ChangTradePswdActivity> implements Unbinder {
    protected T target;

    private View backImgView;

    private View confirmView;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.edtUsrname = finder.findRequiredViewAsType(source, R.id.edt_usrname, "field 'edtUsrname'", EditText.class);
      target.edtWithPass = finder.findRequiredViewAsType(source, R.id.edt_with_pass, "field 'edtWithPass'", EditText.class);
      target.confirmNewPass = finder.findRequiredViewAsType(source, R.id.confirm_new_pass, "field 'confirmNewPass'", EditText.class);
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      backImgView = view;
      // Both clickable views use the same listener type but separate instances, each built from
      // this binding and the target.
      view.setOnClickListener(new TradePswdClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
      confirmView = view;
      view.setOnClickListener(new TradePswdClickListener(this, target));
    }

    @Override public void unbind() {
      T target = this.target;
      // Repeat calls throw, since target is nulled at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.edtUsrname = null;
      target.edtWithPass = null;
      target.confirmNewPass = null;

      backImgView.setOnClickListener(null);
      backImgView = null;
      confirmView.setOnClickListener(null);
      confirmView = null;

      this.target = null;
    }
  }
}
