/*
 * ButterKnife binding for PayCertactivity. bind creates a PayCertViewBinding, and its constructor
 * fills each annotated view field of the activity from the layout and attaches click listeners to
 * the picture view and the confirm button. unbind reverses this by clearing the fields and
 * detaching the listeners, and it works only once for each binding.
 */
package com.belvavik.gs.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;
import com.belvavik.gs.widget.FlowLayout;

public class PayCertactivity$$ViewBinder<T extends PayCertactivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned Unbinder holds the target and the two clickable views until unbind is
        // called.
        return new PayCertactivity$$ViewBinder.PayCertViewBinding<T>(target, finder, source);
    }

    protected static class PayCertViewBinding<T extends PayCertactivity> implements Unbinder {
        protected T target;
        /**
         * These are the views that got listeners, kept so that unbind can detach them after the
         * target fields are cleared.
         */
        private View viewSdvImg;
        private View viewConfirm;

        protected PayCertViewBinding(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // Each findRequired call throws if the id is missing from the layout or has the wrong
            // type, and the quoted text names the field in that error.
            target.backImg = finder.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
            target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
            target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
            target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
            // This view is looked up once, then both cast into the field and given a listener, so
            // the field and the click source are the same object.
            view = finder.findRequiredView(source, R.id.sdv_img, "field 'sdvImg' and method 'onViewClicked'");
            target.sdvImg = finder.castView(view, R.id.sdv_img, "field 'sdvImg'");
            viewSdvImg = view;
            view.setOnClickListener(new PayCertSdvImgClickListener(this, target));
            view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
            target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
            viewConfirm = view;
            view.setOnClickListener(new PayCertConfirmClickListener(this, target));
            target.tv1 = finder.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
            target.floAsImg = finder.findRequiredViewAsType(source, R.id.flo_as_img, "field 'floAsImg'", FlowLayout.class);
            target.etNumber = finder.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
            target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds a null target and throws, so each binding is released only
            // once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.backImg = null;
            target.commonTitleText = null;
            target.tvRight = null;
            target.titleHead = null;
            target.sdvImg = null;
            target.btnConfirm = null;
            target.tv1 = null;
            target.floAsImg = null;
            target.etNumber = null;
            target.tvTip = null;

            // Detaching the listeners stops these views from keeping references to the binding and
            // the activity.
            viewSdvImg.setOnClickListener(null);
            viewSdvImg = null;
            viewConfirm.setOnClickListener(null);
            viewConfirm = null;

            this.target = null;
        }
    }
}
