/*
 * Looks up RegisActivity's views in the source, fills its fields and puts a RegisClickListener on
 * each of the three clickable views. unbind later nulls the fields, removes the three listeners
 * and clears the target.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;

/**
 * bind creates the InnerUnbinder, which does all the lookups and listener setup in its
 * constructor.
 */
public class RegisActivity$$ViewBinder<T extends RegisActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new RegisActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RegisActivity> implements Unbinder {
    protected T target;

    private View viewBackImg;

    private View viewTvGetCode;

    private View viewBtnRegis;

    /**
     * Any required view missing from the layout makes the lookup fail, with a message built from
     * the given field or method description.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.edtPhone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
      target.edtCode = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
      // tv_get_code and btn_regis are both fields and click sources, so each view found is kept
      // for unbind as well as cast into its field.
      view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
      target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
      viewTvGetCode = view;
      view.setOnClickListener(new RegisClickListener(this, target));
      target.edtPassword = finder.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
      target.edtPasswordConfirm = finder.findRequiredViewAsType(source, R.id.edt_password_confirm, "field 'edtPasswordConfirm'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_regis, "field 'btnRegis' and method 'onClick'");
      target.btnRegis = finder.castView(view, R.id.btn_regis, "field 'btnRegis'");
      viewBtnRegis = view;
      view.setOnClickListener(new RegisClickListener(this, target));
      // back_img is looked up only to take a listener; it has no field in the activity.
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      viewBackImg = view;
      // Each of the three views gets its own listener instance, built from the same unbinder and
      // target.
      view.setOnClickListener(new RegisClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target means unbind already ran, so a second call throws instead of running
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.edtPhone = null;
      target.edtCode = null;
      target.tvGetCode = null;
      target.edtPassword = null;
      target.edtPasswordConfirm = null;
      target.btnRegis = null;

      // Listeners are removed from the views kept at bind time, since the activity's fields are
      // already null at this point.
      viewTvGetCode.setOnClickListener(null);
      viewTvGetCode = null;
      viewBtnRegis.setOnClickListener(null);
      viewBtnRegis = null;
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;

      this.target = null;
    }
  }
}
