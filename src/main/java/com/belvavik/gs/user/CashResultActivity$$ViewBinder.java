/*
 * Binds the withdrawal result screen's views into a CashResultActivity and sends clicks on its
 * back and confirm views to onViewClicked. The unbinder's constructor does all lookups. The
 * unbinder keeps the target and both clickable views, so unbind can null every field, detach both
 * listeners and then drop the target. After that, any further unbind call throws.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;

public class CashResultActivity$$ViewBinder<T extends CashResultActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Every lookup runs in the constructor, so a missing or wrongly typed view fails at bind
        // time.
        return new CashResultUnbinder<>(target, finder, source);
    }

    protected static class CashResultUnbinder<T extends CashResultActivity> implements Unbinder {
        protected T target;
        /**
         * These two views are kept apart from the target fields, because unbind needs them after
         * those fields are cleared.
         */
        private View viewBackImg;
        private View viewTxtAdd;

        protected CashResultUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // A missing back_img fails the whole bind, with this description in the error.
            view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
            target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
            viewBackImg = view;
            // Repeat clicks are debounced, then the click goes to the same handler that the
            // confirm view uses.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
            target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
            target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
            // These views are bound as fields only, with no listeners, so unbind just nulls them.
            target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
            target.tvS = finder.findRequiredViewAsType(source, R.id.tv_s, "field 'tvS'", TextView.class);
            target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
            target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
            view = finder.findRequiredView(source, R.id.txt_add, "field 'txtAdd' and method 'onViewClicked'");
            target.txtAdd = finder.castView(view, R.id.txt_add, "field 'txtAdd'");
            viewTxtAdd = view;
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
            // A null target means the bindings were already cleared, so the call fails.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.backImg = null;
            target.commonTitleText = null;
            target.tvRight = null;
            target.titleHead = null;
            target.img1 = null;
            target.tvS = null;
            target.tvTime = null;
            target.tvTip = null;
            target.txtAdd = null;

            // Detaching listeners through the kept views stops clicks from reaching the activity
            // after unbind.
            viewBackImg.setOnClickListener(null);
            viewBackImg = null;
            viewTxtAdd.setOnClickListener(null);
            viewTxtAdd = null;

            // Setting target to null last is what lets the check above catch a repeated unbind.
            this.target = null;
        }
    }
}
