/*
 * Binds UserInfoActivity's views for Butter Knife. bind creates an unbinder whose constructor
 * looks up each required view in the source, stores it in the activity's fields and attaches click
 * listeners to the avatar, birthday and save views. unbind later clears those fields and
 * listeners, and it may run only once per bind.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new UserInfoViewUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the three clickable views so that unbind can detach their listeners. A
   * null target marks the bindings as already cleared.
   */
  protected static class UserInfoViewUnbinder<T extends UserInfoActivity> implements Unbinder {
    protected T target;

    private View personView;
    private View birthdayView;
    private View saveView;

    protected UserInfoViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      // The avatar is fetched once as a plain View, so the same instance fills the typed field and
      // receives the click listener.
      view = finder.findRequiredView(source, R.id.sdv_person, "field 'sdv_person' and method 'onViewClicked'");
      target.sdv_person = finder.castView(view, R.id.sdv_person, "field 'sdv_person'");
      personView=view;
      view.setOnClickListener(new UserInfoAvatarClickListener(this,target));
      target.et_usrname = finder.findRequiredViewAsType(source, R.id.et_usrname, "field 'et_usrname'", EditText.class);
      target.rb_man = finder.findRequiredViewAsType(source, R.id.rb_man, "field 'rb_man'", RadioButton.class);
      target.rb_woman = finder.findRequiredViewAsType(source, R.id.rb_woman, "field 'rb_woman'", RadioButton.class);
      view = finder.findRequiredView(source, R.id.tv_year_month_day, "field 'tv_year_month_day' and method 'onViewClicked'");
      target.tv_year_month_day = finder.castView(view, R.id.tv_year_month_day, "field 'tv_year_month_day'");
      birthdayView=view;
      view.setOnClickListener(new UserInfoBirthdayClickListener(this,target));
      target.et_card_id = finder.findRequiredViewAsType(source, R.id.et_card_id, "field 'et_card_id'", EditText.class);
      // The save button is looked up only to attach its listener; no field of the activity
      // receives it.
      view = finder.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
      saveView=view;
      view.setOnClickListener(new UserInfoSaveClickListener(this,target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.sdv_person = null;
      target.et_usrname = null;
      target.rb_man = null;
      target.rb_woman = null;
      target.tv_year_month_day = null;
      target.et_card_id = null;
      // Listeners are removed before the view references are dropped, so the views stop holding
      // listeners built around the cleared activity.
      personView.setOnClickListener(null);
      personView=null;
      birthdayView.setOnClickListener(null);
      birthdayView=null;
      saveView.setOnClickListener(null);
      saveView=null;
      this.target = null;
    }
  }
}
