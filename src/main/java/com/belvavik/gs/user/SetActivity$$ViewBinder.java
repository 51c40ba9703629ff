/*
 * Binds SetActivity's six view fields and routes six clickable views to its onClick handler
 * through ButterKnife's ViewBinder contract. bind builds a SetActivityBinding, whose constructor
 * finds each view, assigns the fields and attaches the listeners. unbind clears the fields,
 * detaches every listener and drops the target, after which a second unbind throws.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;

public class SetActivity$$ViewBinder<T extends SetActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new SetActivityBinding<>(target, finder, source);
  }

  protected static class SetActivityBinding<T extends SetActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these six view fields keeps a clicked view so unbind can detach its listener; five
     * of them belong to views that have no field on the activity.
     */
    private View view2131296354;

    private View view2131296848;

    private View view2131296817;

    private View view2131296824;

    private View view2131296850;

    private View view2131296936;

    protected SetActivityBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // backImg is bound as a field only and gets no click listener here; a missing or mistyped
      // view makes findRequiredViewAsType fail with the quoted description.
      target.backImg = finder.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      // btn_logout needs both the Button field and a listener, so the found view is cast once and
      // reused for setOnClickListener.
      view = finder.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
      target.btnLogout = finder.castView(view, R.id.btn_logout, "field 'btnLogout'");
      view2131296354 = view;
      view.setOnClickListener(new SetLogoutClickListener(this, target));
      target.tvVer = finder.findRequiredViewAsType(source, R.id.tv_ver, "field 'tvVer'", TextView.class);
      // These lookups serve only the click handler: the view must exist but is not stored on the
      // activity.
      view = finder.findRequiredView(source, R.id.tv_change_login_password, "method 'onClick'");
      view2131296848 = view;
      view.setOnClickListener(new SetLoginPswdClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_address, "method 'onClick'");
      view2131296817 = view;
      view.setOnClickListener(new SetAddressClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_bank, "method 'onClick'");
      view2131296824 = view;
      view.setOnClickListener(new SetBankClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_change_trade_password, "method 'onClick'");
      view2131296850 = view;
      view.setOnClickListener(new SetTradePswdClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_remit, "method 'onClick'");
      view2131296936 = view;
      view.setOnClickListener(new SetRemitClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.titleHead = null;
      target.tvRight = null;
      target.btnLogout = null;
      target.tvVer = null;

      // Listeners are cleared in the same order they were set, each before its reference is
      // dropped.
      view2131296354.setOnClickListener(null);
      view2131296354 = null;
      view2131296848.setOnClickListener(null);
      view2131296848 = null;
      view2131296817.setOnClickListener(null);
      view2131296817 = null;
      view2131296824.setOnClickListener(null);
      view2131296824 = null;
      view2131296850.setOnClickListener(null);
      view2131296850 = null;
      view2131296936.setOnClickListener(null);
      view2131296936 = null;

      this.target = null;
    }
  }
}
