/*
 * Connects LoginActivity's view fields to the views in its layout and routes clicks from five
 * views to the activity's single onClick method. bind creates an InnerUnbinder whose constructor
 * looks up each view by id, stores it on the target and attaches a debouncing click listener. The
 * unbinder keeps the clicked views so that unbind can later detach those listeners and clear every
 * field. Calling unbind a second time throws, because the first call clears the target reference
 * at its end.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new LoginActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the five clickable views between binding and unbinding. The views are
   * kept here because the delete-phone view has no field on the target through which it could be
   * reached later.
   */
  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    protected T target;

    private View viewTvForget;

    private View viewBtnLogin;

    private View viewBtnReg;

    private View viewIvPswdEye;

    private View viewIvDeletePhone;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws an exception naming the quoted field if the layout lacks the
      // id or holds a view of another type. A layout change therefore shows up at bind time, not
      // as a later null field.
      target.edtUsrname = finder.findRequiredViewAsType(source, R.id.edt_usrname, "field 'edtUsrname'", EditText.class);
      target.edtPassword = finder.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onClick'");
      target.tvForget = finder.castView(view, R.id.tv_forget, "field 'tvForget'");
      viewTvForget = view;
      // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
      // been handled on the main loop, so a quick double tap calls onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
      target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
      viewBtnLogin = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_reg, "field 'btnReg' and method 'onClick'");
      target.btnReg = finder.castView(view, R.id.btn_reg, "field 'btnReg'");
      viewBtnReg = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_pswd_eye, "field 'ivPswdEye' and method 'onClick'");
      target.ivPswdEye = finder.castView(view, R.id.iv_pswd_eye, "field 'ivPswdEye'");
      viewIvPswdEye = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvPhoneNtice = finder.findRequiredViewAsType(source, R.id.tv_phone_notice, "field 'tvPhoneNtice'", TextView.class);
      target.tv_set_type = finder.findRequiredViewAsType(source, R.id.tv_set_type, "field 'tv_set_type'", TextView.class);
      // The delete-phone view gets only a listener and no target field, so it is tracked solely
      // through viewIvDeletePhone.
      view = finder.findRequiredView(source, R.id.iv_delete_phone, "method 'onClick'");
      viewIvDeletePhone = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.edtUsrname = null;
      target.edtPassword = null;
      target.tvForget = null;
      target.btnLogin = null;
      target.btnReg = null;
      target.ivPswdEye = null;
      target.tvPhoneNtice = null;
      target.tv_set_type = null;

      // Each listener is removed before its reference is dropped, so clicks on these views no
      // longer reach the target after unbinding.
      viewTvForget.setOnClickListener(null);
      viewTvForget = null;
      viewBtnLogin.setOnClickListener(null);
      viewBtnLogin = null;
      viewBtnReg.setOnClickListener(null);
      viewBtnReg = null;
      viewIvPswdEye.setOnClickListener(null);
      viewIvPswdEye = null;
      viewIvDeletePhone.setOnClickListener(null);
      viewIvDeletePhone = null;

      this.target = null;
    }
  }
}
