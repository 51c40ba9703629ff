/*
 * Fills MyCashListActivity's four view fields from the source and puts a MyCashListClickListener
 * on back_img and on rl_empty. Those two views are kept so unbind can remove their listeners.
 * unbind nulls the fields, the listeners and finally the target, so a second call throws
 * IllegalStateException.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class MyCashListActivity$$ViewBinder<T extends MyCashListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new MyCashListActivityUnbinder<>(target, finder, source);
  }

  protected static class MyCashListActivityUnbinder<T extends MyCashListActivity> implements Unbinder {
    protected T target;

    private View viewBackImg;

    private View viewEmpty;

    protected MyCashListActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails at bind time if the layout lacks this id; the description string
      // names the field and method in that error.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      viewBackImg = view;
      // back_img and rl_empty each get their own listener instance, both built with this unbinder
      // and the target.
      view.setOnClickListener(new MyCashListClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
      view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty' and method 'onViewClicked'");
      target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
      viewEmpty = view;
      view.setOnClickListener(new MyCashListClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.mRcyView = null;
      target.rlEmpty = null;

      // The view references kept in the constructor are needed here, because the target's fields
      // for these views were nulled just above.
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;
      viewEmpty.setOnClickListener(null);
      viewEmpty = null;

      this.target = null;
    }
  }
}
