/*
 * Connects CashSelectListActivity's view fields and click handling to the inflated layout, and
 * disconnects them again. bind creates a Binding, whose constructor looks up each required view by
 * id, stores it in the target's fields and attaches click listeners to three views. unbind
 * reverses this: it nulls the target's fields, removes those listeners and clears its own
 * references. A Binding can be unbound only once.
 */
package com.belvavik.gs.income;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class CashSelectListActivity$$ViewBinder<T extends CashSelectListActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Each call returns a new Binding, so the lookups and listener setup run once per bind.
        return new Binding<>(target, finder, source);
    }

    protected static class Binding<T extends CashSelectListActivity> implements Unbinder {
        protected T target;

        /**
         * The clickable views are kept here so that unbind can detach their listeners. tv_right
         * has no field on the target, so viewRight is its only stored reference.
         */
        private View viewTxtBuy;
        private View viewTitleMoney;
        private View viewRight;

        protected Binding(final T target, Finder finder, Object source) {
            this.target = target;

            target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
            target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
            target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
            View view;
            // The lookups are required ones, so a layout that lacks any of these ids stops binding
            // here instead of leaving a null field behind.
            view = finder.findRequiredView(source, R.id.txt_buy, "field 'txtBuy' and method 'onViewClicked'");
            target.txtBuy = finder.castView(view, R.id.txt_buy, "field 'txtBuy'");
            viewTxtBuy = view;
            view.setOnClickListener(new CashSelectWithdrawClickListener(this, target));
            view = finder.findRequiredView(source, R.id.tv_title_money, "field 'tv_title_money' and method 'onViewClicked'");
            target.tv_title_money = finder.castView(view, R.id.tv_title_money, "field 'tv_title_money'");
            viewTitleMoney = view;
            view.setOnClickListener(new CashSelectAllClickListener(this, target));
            target.txt_count = finder.findRequiredViewAsType(source, R.id.txt_count, "field 'txt_count'", TextView.class);
            // For tv_right only a listener is wired; nothing is stored on the target.
            view = finder.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
            viewRight = view;
            view.setOnClickListener(new CashSelectRightClickListener(this, target));
        }

        @Override
        public void unbind() {
            T target = this.target;
            // The last step below clears target, so a second unbind lands here and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.commonTitleText = null;
            target.titleHead = null;
            target.mRcyView = null;
            target.txtBuy = null;
            target.tv_title_money = null;
            target.txt_count = null;

            // Listeners are removed before the references are dropped, because the listener
            // objects were built holding both this binding and the target.
            viewTxtBuy.setOnClickListener(null);
            viewTxtBuy = null;
            viewTitleMoney.setOnClickListener(null);
            viewTitleMoney = null;
            viewRight.setOnClickListener(null);
            viewRight = null;
            this.target = null;
        }
    }
}
