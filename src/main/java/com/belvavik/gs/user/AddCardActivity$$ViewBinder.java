/*
 * Binds the AddCardActivity views through ButterKnife: the inner binding looks up each required
 * view in source, stores it in the target's fields and gives the three clickable views an
 * AddCardClickListener. unbind undoes this by nulling the fields and the listeners, and may run
 * only once.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;

public class AddCardActivity$$ViewBinder<T extends AddCardActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Returns a new binding object on each bind; the caller keeps it to call unbind later.
    return new AddCardActivityBinding<>(target, finder, source);
  }

  protected static class AddCardActivityBinding<T extends AddCardActivity> implements Unbinder {
    protected T target;

    /**
     * The three clickable views are kept here so unbind can clear their listeners after the
     * target's fields are nulled.
     */
    private View viewBackImg;

    private View viewSearch;

    private View viewTxtAdd;

    protected AddCardActivityBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the given description if the id is missing from the layout, so
      // every id used here must exist there.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      viewBackImg = view;
      // Each clickable view gets its own AddCardClickListener, built with this binding and the
      // target.
      view.setOnClickListener(new AddCardClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.edtUserName = finder.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
      target.edtBankName = finder.findRequiredViewAsType(source, R.id.edt_bank_name, "field 'edtBankName'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
      target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
      viewSearch = view;
      view.setOnClickListener(new AddCardClickListener(this, target));
      target.lvBank = finder.findRequiredViewAsType(source, R.id.lv_bank, "field 'lvBank'", ListView.class);
      target.edtAccount = finder.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
      view = finder.findRequiredView(source, R.id.txt_add, "field 'txtAdd' and method 'onViewClicked'");
      target.txtAdd = finder.castView(view, R.id.txt_add, "field 'txtAdd'");
      viewTxtAdd = view;
      view.setOnClickListener(new AddCardClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.edtUserName = null;
      target.edtBankName = null;
      target.tvSearch = null;
      target.lvBank = null;
      target.edtAccount = null;
      target.txtAdd = null;

      // Listeners are removed before the references are dropped, so the views no longer refer to
      // the listeners built with the target.
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;
      viewSearch.setOnClickListener(null);
      viewSearch = null;
      viewTxtAdd.setOnClickListener(null);
      viewTxtAdd = null;

      this.target = null;
    }
  }
}
