/*
 * Connects a CustomPosterActivity to its layout: the Binding constructor fills seven activity
 * fields, including the poster body, avatar, QR image, code text and background. It attaches a
 * distinct listener class to each of the share-friend, share-circle and save views. It keeps those
 * three views so unbind can detach their listeners after nulling the activity fields, and it nulls
 * its target last so a second unbind throws.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.hlgy.R;

public class CustomPosterActivity$$ViewBinder<T extends CustomPosterActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends CustomPosterActivity> implements Unbinder {
    protected T target;

    private View shareFriendView;

    private View shareCircleView;

    private View shareDownView;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each lookup both finds the view and checks its type; the quoted text names the field in
      // the error raised when the view is absent or of the wrong type.
      target.common_title_text = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'common_title_text'", TextView.class);
      target.sdvUserHead = finder.findRequiredViewAsType(source, R.id.sdv_head, "field 'sdvUserHead'", SimpleDraweeView.class);
      target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
      target.ivQrCode = finder.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQrCode'", ImageView.class);
      target.relBody = finder.findRequiredViewAsType(source, R.id.rel_body, "field 'relBody'", RelativeLayout.class);
      target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
      target.sdvBg = finder.findRequiredViewAsType(source, R.id.sdv_bg, "field 'sdvBg'", SimpleDraweeView.class);
      // The three clickable views are stored in this Binding, not in the activity, because only
      // unbind needs them again.
      view = finder.findRequiredView(source, R.id.share_friend, "method 'onClick'");
      shareFriendView = view;
      view.setOnClickListener(new CustomPosterFriendClickListener(this, target));
      view = finder.findRequiredView(source, R.id.share_circle, "method 'onClick'");
      shareCircleView = view;
      view.setOnClickListener(new CustomPosterCircleClickListener(this, target));
      view = finder.findRequiredView(source, R.id.share_down, "method 'onClick'");
      shareDownView = view;
      view.setOnClickListener(new CustomPosterSaveClickListener(this, target));
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.common_title_text = null;
      target.sdvUserHead = null;
      target.tvUserName = null;
      target.ivQrCode = null;
      target.relBody = null;
      target.tvCode = null;
      target.sdvBg = null;

      // Listeners are cleared before the references are dropped, so the views no longer hold the
      // listeners built from this binding and the target.
      shareFriendView.setOnClickListener(null);
      shareFriendView = null;
      shareCircleView.setOnClickListener(null);
      shareCircleView = null;
      shareDownView.setOnClickListener(null);
      shareDownView = null;

      this.target = null;
    }
  }
}
