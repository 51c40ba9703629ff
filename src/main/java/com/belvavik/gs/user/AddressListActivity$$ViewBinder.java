/*
 * Generated-style ButterKnife binder that wires AddressListActivity's annotated fields to views
 * found in the given source and attaches click listeners to the add-address and commit views.
 * bind() only builds a BindingHolder, whose constructor does all the lookups. The holder keeps the
 * target plus the two clickable views so that unbind() can later null every bound field and detach
 * both listeners. Calling unbind() a second time throws.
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
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class AddressListActivity$$ViewBinder<T extends AddressListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BindingHolder<>(target, finder, source);
  }

  protected static class BindingHolder<T extends AddressListActivity> implements Unbinder {
    protected T target;

    private View tvRightView;

    private View btnCommitView;

    /**
     * Every lookup is "required", so a missing id fails here rather than leaving a null field. The
     * quoted strings are only descriptions used in those failure messages.
     */
    protected BindingHolder(final T target, Finder finder, Object source) {
      this.target = target;

      target.backImg = finder.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      View view;
      // The clickable views are fetched as plain View first so the same reference can be cast into
      // the field, kept for unbind(), and given a listener.
      view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
      target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
      tvRightView = view;
      // The listener is built from this holder and the target.
      view.setOnClickListener(new AddressListRightClickListener(this, target));
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onViewClicked'");
      target.btn_commit = finder.castView(view, R.id.btn_commit, "field 'btn_commit'");
      btnCommitView = view;
      view.setOnClickListener(new AddressListCommitClickListener(this, target));
    }

    @Override
    public void unbind() {
      // The target reference doubles as the "still bound" flag: it is cleared last, so a repeated
      // unbind() finds null and throws.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.mRcyView = null;
      target.tipPic = null;
      target.tvTip = null;
      target.rlEmpty = null;
      target.btn_commit = null;

      // Listeners are removed before the view references are dropped, so the views stop invoking
      // the target once it is unbound.
      tvRightView.setOnClickListener(null);
      tvRightView = null;
      btnCommitView.setOnClickListener(null);
      btnCommitView = null;

      this.target = null;
    }
  }
}
