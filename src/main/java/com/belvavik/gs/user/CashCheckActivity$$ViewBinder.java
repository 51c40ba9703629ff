/*
 * Binds the cash check screen's layout views into a CashCheckActivity and wires its three
 * clickable views to that activity's onViewClicked. bind creates an unbinder, and the unbinder's
 * constructor does every lookup and listener setup. The unbinder keeps the target and those three
 * raw views so that unbind can later clear each field, detach the listeners and drop its own
 * references. unbind may run once per bind; a second call throws.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;

public class CashCheckActivity$$ViewBinder<T extends CashCheckActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups run inside the constructor, so bind either returns a fully bound unbinder or
        // throws at the first view that is missing.
        return new CashCheckUnbinder<>(target, finder, source);
    }

    protected static class CashCheckUnbinder<T extends CashCheckActivity> implements Unbinder {
        protected T target;
        /**
         * The raw clickable views are kept here because unbind nulls the target's fields before it
         * detaches listeners.
         */
        private View viewBackImg;
        private View viewAuthCode;
        private View viewTxtAdd;

        protected CashCheckUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // If the id is missing from the layout, ButterKnife fails and puts this description
            // string in the error.
            view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
            target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
            viewBackImg = view;
            // The debouncing listener collapses rapid repeat clicks, then forwards the one
            // remaining click to the activity's shared handler.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            // Lookup and cast happen in one step, so a view whose type does not match the field
            // fails here at bind time.
            target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
            target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
            target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
            target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
            target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
            target.tvBkName = finder.findRequiredViewAsType(source, R.id.tv_bk_name, "field 'tvBkName'", TextView.class);
            target.tvService = finder.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
            target.tvGet = finder.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
            target.tvValue = finder.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
            target.tvCard = finder.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
            target.edtAuthCode = finder.findRequiredViewAsType(source, R.id.edt_auth_code, "field 'edtAuthCode'", EditText.class);
            // The auth-code view is bound the same way as the back button so that its clicks also
            // reach onViewClicked.
            view = finder.findRequiredView(source, R.id.tv_auth_code, "field 'tvAuthCode' and method 'onViewClicked'");
            target.tvAuthCode = finder.castView(view, R.id.tv_auth_code, "field 'tvAuthCode'");
            viewAuthCode = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            target.tvChangePassword = finder.findRequiredViewAsType(source, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
            target.edtWithPass = finder.findRequiredViewAsType(source, R.id.edt_with_pass, "field 'edtWithPass'", EditText.class);
            // The submit view is the third and last clickable view; its listener is removed again
            // in unbind.
            view = finder.findRequiredView(source, R.id.txt_add, "field 'txtAdd' and method 'onViewClicked'");
            target.txtAdd = finder.castView(view, R.id.txt_add, "field 'txtAdd'");
            viewTxtAdd = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });

            target.lin_open = finder.findRequiredViewAsType(source, R.id.lin_open, "field 'lin_open'", RelativeLayout.class);
            target.rb1 = finder.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
            target.rb2 = finder.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
            target.rgType = finder.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
            target.tv_cash = finder.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call throws instead of silently
            // passing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.backImg = null;
            target.commonTitleText = null;
            target.tvRight = null;
            target.titleHead = null;
            target.tvTip = null;
            target.tvAmount = null;
            target.tvBkName = null;
            target.tvService = null;
            target.tvGet = null;
            target.tvValue = null;
            target.tvCard = null;
            target.edtAuthCode = null;
            target.tvAuthCode = null;
            target.tvChangePassword = null;
            target.edtWithPass = null;
            target.txtAdd = null;

            target.lin_open = null;
            target.rb1 = null;
            target.rb2 = null;
            target.rgType = null;
            target.tv_cash = null;

            // Listeners are removed through the kept views because the target's fields were
            // already set to null above.
            viewBackImg.setOnClickListener(null);
            viewBackImg = null;
            viewAuthCode.setOnClickListener(null);
            viewAuthCode = null;
            viewTxtAdd.setOnClickListener(null);
            viewTxtAdd = null;

            // Clearing the target last is what makes any later unbind call hit the check at the
            // top.
            this.target = null;
        }
    }
}
