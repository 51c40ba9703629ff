/*
 * Connects RemitActivity's @BindView fields and its two click handlers to the views of a layout
 * through ButterKnife's ViewBinder contract. bind creates a RemitActivityBinding. Its constructor
 * looks up every view, stores it on the target, and wires back_img and txt_add to listeners that
 * reach onViewClicked. unbind later reverses all of this. Between those two calls the binding
 * holds the target and both clickable views, and unbind may run only once.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;

public class RemitActivity$$ViewBinder<T extends RemitActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new RemitActivityBinding<>(target, finder, source);
  }

  protected static class RemitActivityBinding<T extends RemitActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener set on the back_img view; the next field
     * plays the same role for txt_add.
     */
    private View view2131296341;

    private View view2131297009;

    protected RemitActivityBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an error naming this description when the id is absent, so a
      // layout without back_img stops binding here; castView then checks that the found view fits
      // the ImageView field.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      view2131296341 = view;
      view.setOnClickListener(new RemitBackClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      // v3 is a plain View, so no type is requested for it.
      target.v3 = finder.findRequiredView(source, R.id.v3, "field 'v3'");
      target.rb1 = finder.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
      target.rb2 = finder.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
      target.rgType = finder.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
      target.lin5 = finder.findRequiredViewAsType(source, R.id.lin_5, "field 'lin5'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.txt_add, "field 'txtAdd' and method 'onViewClicked'");
      target.txtAdd = finder.castView(view, R.id.txt_add, "field 'txtAdd'");
      view2131297009 = view;
      view.setOnClickListener(new RemitAddClickListener(this, target));
      target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or one after the target was cleared, throws instead of touching null
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.tvTip = null;
      target.v3 = null;
      target.rb1 = null;
      target.rb2 = null;
      target.rgType = null;
      target.lin5 = null;
      target.txtAdd = null;
      target.scrollView = null;

      // Each listener is detached before its reference is dropped, so the views no longer lead
      // back to the binding or the target after unbinding.
      view2131296341.setOnClickListener(null);
      view2131296341 = null;
      view2131297009.setOnClickListener(null);
      view2131297009 = null;

      this.target = null;
    }
  }
}
