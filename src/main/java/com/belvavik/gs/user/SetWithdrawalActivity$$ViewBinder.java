/*
 * Binds SetWithdrawalActivity's eleven view fields and its two click handlers via ButterKnife's
 * ViewBinder contract. The binding constructor finds and casts each required view, then attaches
 * listeners to back_img and btn_confirm that lead to onClick. unbind nulls all eleven fields,
 * detaches both listeners and clears the target, so a second call throws.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;

public class SetWithdrawalActivity$$ViewBinder<T extends SetWithdrawalActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new SetWithdrawalActivityBinding<>(target, finder, source);
  }

  protected static class SetWithdrawalActivityBinding<T extends SetWithdrawalActivity> implements Unbinder {
    protected T target;

    /**
     * This and the next field keep the two clickable views so unbind can remove their listeners
     * after the fields are nulled.
     */
    private View view2131296341;

    private View view2131296350;

    protected SetWithdrawalActivityBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the method, and ButterKnife puts it in the error
      // raised when the view is missing.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      view2131296341 = view;
      view.setOnClickListener(new SetWithdrawalBackClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.tvCard = finder.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
      // The three EditText fields bound here are the inputs that onClick reads and checks when
      // btn_confirm is pressed.
      target.edtUsrname = finder.findRequiredViewAsType(source, R.id.edt_usrname, "field 'edtUsrname'", EditText.class);
      target.tvChangePassword = finder.findRequiredViewAsType(source, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
      target.edtWithPass = finder.findRequiredViewAsType(source, R.id.edt_with_pass, "field 'edtWithPass'", EditText.class);
      target.tvConfirm = finder.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
      target.confirmWithPass = finder.findRequiredViewAsType(source, R.id.confirm_with_pass, "field 'confirmWithPass'", EditText.class);
      // btn_confirm is found once, and that same view feeds both the btnConfirm field and the
      // click listener.
      view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
      target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
      view2131296350 = view;
      view.setOnClickListener(new SetWithdrawalConfirmClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, since the first call clears the target reference at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.tvCard = null;
      target.edtUsrname = null;
      target.tvChangePassword = null;
      target.edtWithPass = null;
      target.tvConfirm = null;
      target.confirmWithPass = null;
      target.btnConfirm = null;

      view2131296341.setOnClickListener(null);
      view2131296341 = null;
      view2131296350.setOnClickListener(null);
      view2131296350 = null;

      this.target = null;
    }
  }
}
