/*
 * Fills the view fields of a CashActivity and wires its clicks. bind hands everything to
 * CashActivityUnbinder, whose constructor looks up each required view by id, stores it on the
 * activity and, for five views, installs a debounced listener that forwards to onViewClicked. The
 * unbinder keeps those five views so that unbind can later null every field and detach every
 * listener. unbind can run only once.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;

public class CashActivity$$ViewBinder<T extends CashActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Lookups happen at once in the constructor, so the source must already hold the layout;
    // CashActivity calls setContentView before binding.
    return new CashActivityUnbinder<>(target, finder, source);
  }

  protected static class CashActivityUnbinder<T extends CashActivity> implements Unbinder {
    /**
     * A null target means the bindings were already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the listener set on this view; the other four view fields
     * follow the same pattern.
     */
    private View viewBackImg;

    private View viewBkName;

    private View viewChangeCard;

    private View viewAllTx;

    private View viewTx;

    protected CashActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent, and the description string goes into that
      // error, naming both the field and the method that needed the view.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
      // castView converts the found view to the field's declared type and fails with a described
      // error if the type does not match.
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      viewBackImg = view;
      // DebouncingOnClickListener ignores further clicks until the current one has been handled
      // and clicking is re-enabled on the main thread, so a quick double tap reaches onViewClicked
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Views without click handling are found and type-checked in one call.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.tvTxYue = finder.findRequiredViewAsType(source, R.id.tv_tx_yue, "field 'tvTxYue'", TextView.class);
      target.relDianHead = finder.findRequiredViewAsType(source, R.id.rel_dian_head, "field 'relDianHead'", RelativeLayout.class);
      target.etCash = finder.findRequiredViewAsType(source, R.id.et_cash, "field 'etCash'", EditText.class);
      target.v1 = finder.findRequiredView(source, R.id.v1, "field 'v1'");
      target.tvService = finder.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
      target.tvGet = finder.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
      target.relDian = finder.findRequiredViewAsType(source, R.id.rel_dian, "field 'relDian'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.tv_bk_name, "field 'tvBkName' and method 'onViewClicked'");
      target.tvBkName = finder.castView(view, R.id.tv_bk_name, "field 'tvBkName'");
      viewBkName = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tv_user_name = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
      target.tvBkNo = finder.findRequiredViewAsType(source, R.id.tv_bk_no, "field 'tvBkNo'", TextView.class);
      target.tv_notice = finder.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
      target.rl_bankinfo = finder.findRequiredViewAsType(source, R.id.rl_bankinfo, "field 'rl_bankinfo'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_change_card, "field 'tv_change_card' and method 'onViewClicked'");
      target.tv_change_card = finder.castView(view, R.id.tv_change_card, "field 'tv_change_card'");
      viewChangeCard = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // tv_all_tx and tv_tx have no activity field; they are looked up only to attach the
      // listener.
      view = finder.findRequiredView(source, R.id.tv_all_tx, "method 'onViewClicked'");
      viewAllTx = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_tx, "method 'onViewClicked'");
      viewTx = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here, since the first one nulled target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.img1 = null;
      target.tvTxYue = null;
      target.relDianHead = null;
      target.etCash = null;
      target.v1 = null;
      target.tvService = null;
      target.tvGet = null;
      target.relDian = null;
      target.tvBkName = null;
      target.tv_user_name = null;
      target.tvBkNo = null;
      target.tv_notice = null;
      target.rl_bankinfo = null;
      target.tv_change_card = null;

      // Detaching the listeners stops the views from holding the anonymous classes, which capture
      // the target activity.
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;
      viewBkName.setOnClickListener(null);
      viewBkName = null;
      viewChangeCard.setOnClickListener(null);
      viewChangeCard = null;
      viewAllTx.setOnClickListener(null);
      viewAllTx = null;
      viewTx.setOnClickListener(null);
      viewTx = null;

      // Nulling target releases the activity and makes the check at the top fail on any later
      // call.
      this.target = null;
    }
  }
}
