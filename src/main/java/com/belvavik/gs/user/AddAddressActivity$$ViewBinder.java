/*
 * Binds the address screen's views into an AddAddressActivity and later undoes that binding. bind
 * returns an unbinder whose constructor does every lookup at once. It stores nine views into the
 * activity's fields and wires three of them (back image, add text, city text) to the activity's
 * onViewClicked through a debouncing listener. The unbinder keeps its own references to those
 * three views so that unbind can detach their listeners after it clears the activity's fields.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the constructor, so the returned Unbinder is the only handle for
    // releasing it.
    return new AddAddressUnbinder<T>(target, finder, source);
  }

  protected static class AddAddressUnbinder<T extends AddAddressActivity> implements Unbinder {
    protected T target;

    /**
     * These are held only so unbind can remove the click listeners, because the activity's
     * matching fields are nulled first.
     */
    private View backImgView;
    private View txtAddView;
    private View txtCityView;

    protected AddAddressUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails with an error carrying the description text if the id is missing.
      // Every view here must therefore exist in the content view set before binding.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      // All three click listeners call the same onViewClicked, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.edt_usrname = finder.findRequiredViewAsType(source, R.id.edt_usrname, "field 'edt_usrname'", TextView.class);
      target.edt_phone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", TextView.class);
      target.edt_address = finder.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", TextView.class);
      view = finder.findRequiredView(source, R.id.txt_add, "field 'txt_add' and method 'onViewClicked'");
      target.txt_add = finder.castView(view, R.id.txt_add, "field 'txt_add'");
      txtAddView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.cb_default_box = finder.findRequiredViewAsType(source, R.id.cb_default_box, "field 'cb_default_box'", CheckBox.class);
      view = finder.findRequiredView(source, R.id.txt_city, "field 'txtCity' and method 'onViewClicked'");
      target.txtCity = finder.castView(view, R.id.txt_city, "field 'txtCity'");
      txtCityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of unbind, so a second call fails here instead of working
      // on fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.edt_usrname = null;
      target.edt_phone = null;
      target.edt_address = null;
      target.txt_add = null;
      target.cb_default_box = null;
      target.txtCity = null;

      // Removing the listeners stops the views from keeping the anonymous listeners, which capture
      // the target.
      backImgView.setOnClickListener(null);
      backImgView = null;
      txtAddView.setOnClickListener(null);
      txtAddView = null;
      txtCityView.setOnClickListener(null);
      txtCityView = null;

      this.target = null;
    }
  }
}
