/*
 * Binds BuyScoreActivity's layout views into its package-visible fields and attaches click
 * listeners to four views: the delete, add and pay buttons and the image picker view. bind only
 * builds an ActivityUnbinder, and its constructor does every lookup, so all fields are set once
 * bind returns. unbind reverses this: it nulls the ten target fields, detaches the four listeners
 * and drops the target, after which a second unbind throws.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;
import com.belvavik.gs.widget.FlowLayout;

public class BuyScoreActivity$$ViewBinder<T extends BuyScoreActivity> implements ViewBinder<T> {


    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The returned Unbinder must be kept to undo the binding; each call creates a new one with
        // its own view references.
        return new ActivityUnbinder<T>(target, finder, source);
    }

    protected static class ActivityUnbinder<T extends BuyScoreActivity> implements Unbinder {

        /**
         * Set in the constructor and nulled as the last step of unbind; that null is what marks
         * the bindings as cleared.
         */
        protected T target;

        /**
         *  以下id都要和BuyScoreActivity里面保持一致
         * */
        private View pickView;
        /**
         * These four views are kept only so that unbind can remove the listeners set on them.
         */
        private View delView;
        private View addView;
        private View payView;


        protected ActivityUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // A missing id, or a view of another type, makes the ButterKnife lookup throw, and the
            // quoted field name appears in the message.
            target.common_title_text = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'common_title_text'", TextView.class);
            target.tvPayAmount = finder.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
            target.tvPayIntegral = finder.findRequiredViewAsType(source, R.id.tv_pay_integral, "field 'tvPayIntegral'", TextView.class);

            // One lookup serves both the field and the listener, so the same view instance gets
            // both.
            View view = finder.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onViewClick'");
            target.imgDel = finder.castView(view, R.id.img_del, "field 'imgDel'");
            this.delView = view;
            view.setOnClickListener(new DelClickListener(this, target));


            target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);

            View view1 = finder.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClick'");
            target.imgAdd = finder.castView(view1, R.id.img_add, "field 'imgAdd'");
            this.addView = view1;
            view1.setOnClickListener(new AddClickListener(this, target));


            target.tvOra = finder.findRequiredViewAsType(source, R.id.tv_ora, "field 'tvOra'", TextView.class);
            target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);


            View view2 = finder.findRequiredView(source, R.id.btn_pay, "field 'btPay' and method 'onViewClick'");
            target.btPay = finder.castView(view2, R.id.btn_pay, "field 'btPay'");
            this.payView = view2;
            view2.setOnClickListener(new PayClickListener(this, target));

            target.floAsImg = finder.findRequiredViewAsType(source, R.id.flo_as_img, "field 'floAsImg'", FlowLayout.class);


            // sdv_img has no field on the target, so this view is reachable only through pickView.
            View view3 = finder.findRequiredView(source, R.id.sdv_img, "method 'onViewClick'");
            this.pickView = view3;
            view3.setOnClickListener(new PickClickListener(this, target));
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Throws on a second call, because the last step below nulls target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.common_title_text = null;
            target.tvPayAmount = null;
            target.tvPayIntegral = null;
            target.imgDel = null;
            target.tvCount = null;
            target.imgAdd = null;
            target.tvOra = null;
            target.tvPrice = null;
            target.btPay = null;
            target.floAsImg = null;

            // Each listener is cleared before its reference is dropped, so the views no longer
            // hold the listener objects, which were built with this unbinder and the target.
            this.delView.setOnClickListener(null);
            this.delView = null;

            this.addView.setOnClickListener(null);
            this.addView = null;

            this.payView.setOnClickListener(null);
            this.payView = null;

            this.pickView.setOnClickListener(null);
            this.pickView = null;

            this.target = null;
        }
    }
}
