/*
 * Wires every view and click handler that InfoDetailActivity declares to the views in the layout,
 * and takes them back off again. bind hands the work to ActivityBinding, whose constructor looks
 * up each id in source, casts it to the field's type and stores it on the target. Nine of the
 * views also get a debounced click listener that forwards to target.onViewClicked. The binding
 * keeps those nine views so that unbind can remove their listeners after clearing every field.
 * unbind may run only once per binding, because its second call finds target already null and
 * throws.
 */
package com.belvavik.gs.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.hlgy.R;
import com.belvavik.gs.widget.FlowLayout;

/**
 * Binds views for InfoDetailActivity or any subclass of it; the type bound T lets the constructor
 * write the package-private view fields directly.
 */
public class InfoDetailActivity$$ViewBinder<T extends InfoDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen in the constructor, so by the time this returns every bound field on
    // target is set or an exception has been thrown.
    return new ActivityBinding<>(target, finder, source);
  }

  /**
   * Holds the bound activity and the nine clickable views for as long as the binding is live; it
   * is the Unbinder that undoes this work.
   */
  protected static class ActivityBinding<T extends InfoDetailActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; unbind uses a null value here to
     * detect a second call.
     */
    protected T target;

    /**
     * Each of the nine View fields below holds one view that got a click listener, and each exists
     * only so unbind can detach that listener.
     */
    private View backImgView;

    private View storeAddressView;

    private View legalZView;

    private View legalFView;

    private View picView;

    private View prodView;

    private View circView;

    private View openaccoView;

    private View thirdpartyView;

    /**
     * Views are looked up in a fixed order; if a required id is absent from source, the lookup
     * fails and the fields after it are left unset on target.
     */
    protected ActivityBinding(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each view that needs both a field and a click listener, so the same reference
      // can be cast, kept and given a listener.
      View view;
      // The quoted description names the field and method, so a failed lookup reports which
      // binding could not be made.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
      // castView casts the found view to the field's declared type, ImageView here, and fails with
      // the description if the view is of another type.
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      // DebouncingOnClickListener drops further taps that arrive before the first one has been
      // handled, so a quick double tap reaches onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // target is final in the constructor so the anonymous listener can capture it; every one
          // of the nine listeners calls the same method with the tapped view.
          target.onViewClicked(v);
        }
      });
      // Views without a click handler use findRequiredViewAsType, which does the lookup and the
      // cast in one call and keeps no extra reference.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.etUsername = finder.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", TextView.class);
      target.tvStoreCity = finder.findRequiredViewAsType(source, R.id.tv_store_city, "field 'tvStoreCity'", TextView.class);
      target.tvBond = finder.findRequiredViewAsType(source, R.id.tv_bond, "field 'tvBond'", TextView.class);
      target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
      // This TextView is bound as clickable, so tapping the store address also reaches
      // onViewClicked.
      view = finder.findRequiredView(source, R.id.tv_store_address, "field 'tvStoreAddress' and method 'onViewClicked'");
      target.tvStoreAddress = finder.castView(view, R.id.tv_store_address, "field 'tvStoreAddress'");
      storeAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tvCompanyNature = finder.findRequiredViewAsType(source, R.id.tv_company_nature, "field 'tvCompanyNature'", TextView.class);
      target.tvCompanyLegal = finder.findRequiredViewAsType(source, R.id.tv_company_legal, "field 'tvCompanyLegal'", TextView.class);
      // The activity may later replace this listener with its own once image data arrives; unbind
      // still clears whatever listener is set then.
      view = finder.findRequiredView(source, R.id.sdv_legal_z, "field 'sdvLegalZ' and method 'onViewClicked'");
      target.sdvLegalZ = finder.castView(view, R.id.sdv_legal_z, "field 'sdvLegalZ'");
      legalZView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.sdv_legal_f, "field 'sdvLegalF' and method 'onViewClicked'");
      target.sdvLegalF = finder.castView(view, R.id.sdv_legal_f, "field 'sdvLegalF'");
      legalFView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.etLinkman = finder.findRequiredViewAsType(source, R.id.et_linkman, "field 'etLinkman'", TextView.class);
      target.etLinkmanPosition = finder.findRequiredViewAsType(source, R.id.et_linkman_position, "field 'etLinkmanPosition'", TextView.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
      target.etPostcode = finder.findRequiredViewAsType(source, R.id.et_postcode, "field 'etPostcode'", TextView.class);
      target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", TextView.class);
      view = finder.findRequiredView(source, R.id.sdv_pic, "field 'sdvPic' and method 'onViewClicked'");
      target.sdvPic = finder.castView(view, R.id.sdv_pic, "field 'sdvPic'");
      picView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.sdv_prod, "field 'sdvProd' and method 'onViewClicked'");
      target.sdvProd = finder.castView(view, R.id.sdv_prod, "field 'sdvProd'");
      prodView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.relProd = finder.findRequiredViewAsType(source, R.id.rel_prod, "field 'relProd'", RelativeLayout.class);
      // These divider-like fields are typed as plain View, so findRequiredView needs no cast.
      target.vProd = finder.findRequiredView(source, R.id.v_prod, "field 'vProd'");
      view = finder.findRequiredView(source, R.id.sdv_circ, "field 'sdvCirc' and method 'onViewClicked'");
      target.sdvCirc = finder.castView(view, R.id.sdv_circ, "field 'sdvCirc'");
      circView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.relCirc = finder.findRequiredViewAsType(source, R.id.rel_circ, "field 'relCirc'", RelativeLayout.class);
      target.vCirc = finder.findRequiredView(source, R.id.v_circ, "field 'vCirc'");
      view = finder.findRequiredView(source, R.id.sdv_openacco, "field 'sdvOpenacco' and method 'onViewClicked'");
      target.sdvOpenacco = finder.castView(view, R.id.sdv_openacco, "field 'sdvOpenacco'");
      openaccoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.relOpenacco = finder.findRequiredViewAsType(source, R.id.rel_openacco, "field 'relOpenacco'", RelativeLayout.class);
      target.vOpenacco = finder.findRequiredView(source, R.id.v_openacco, "field 'vOpenacco'");
      view = finder.findRequiredView(source, R.id.sdv_thirdparty, "field 'sdvThirdparty' and method 'onViewClicked'");
      target.sdvThirdparty = finder.castView(view, R.id.sdv_thirdparty, "field 'sdvThirdparty'");
      thirdpartyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.relThirdparty = finder.findRequiredViewAsType(source, R.id.rel_thirdparty, "field 'relThirdparty'", RelativeLayout.class);
      target.vThirdparty = finder.findRequiredView(source, R.id.v_thirdparty, "field 'vThirdparty'");
      target.etIntroduction = finder.findRequiredViewAsType(source, R.id.et_introduction, "field 'etIntroduction'", TextView.class);
      target.etMainbusiness = finder.findRequiredViewAsType(source, R.id.et_mainbusiness, "field 'etMainbusiness'", TextView.class);
      target.etExperience = finder.findRequiredViewAsType(source, R.id.et_experience, "field 'etExperience'", TextView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.tvAmoutName = finder.findRequiredViewAsType(source, R.id.tv_amout_name, "field 'tvAmoutName'", TextView.class);
      target.tvBankName = finder.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
      target.tvBankNumber = finder.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
      target.tvBankTel = finder.findRequiredViewAsType(source, R.id.tv_bank_tel, "field 'tvBankTel'", TextView.class);
      target.tvCreditCode = finder.findRequiredViewAsType(source, R.id.tv_credit_code, "field 'tvCreditCode'", TextView.class);
      target.tvTicktType = finder.findRequiredViewAsType(source, R.id.tv_tickt_type, "field 'tvTicktType'", TextView.class);
      target.tvCtip = finder.findRequiredViewAsType(source, R.id.tv_ctip, "field 'tvCtip'", TextView.class);
      target.vOther = finder.findRequiredView(source, R.id.v_other, "field 'vOther'");
      target.relOther = finder.findRequiredViewAsType(source, R.id.rel_other, "field 'relOther'", RelativeLayout.class);
      target.tvOther = finder.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
      // Both FlowLayout fields are containers; the activity appends thumbnail views to them after
      // the detail data loads.
      target.floAsImg = finder.findRequiredViewAsType(source, R.id.flo_as_img, "field 'floAsImg'", FlowLayout.class);
      target.tvFengxian = finder.findRequiredViewAsType(source, R.id.tv_fengxian, "field 'tvFengxian'", TextView.class);
      target.vCer = finder.findRequiredView(source, R.id.v_cer, "field 'vCer'");
      target.floCerImg = finder.findRequiredViewAsType(source, R.id.flo_cer_img, "field 'floCerImg'", FlowLayout.class);
      target.relCer = finder.findRequiredViewAsType(source, R.id.rel_cer, "field 'relCer'", RelativeLayout.class);
      target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    }

    /**
     * Clears everything the constructor set, so the activity no longer holds views after the
     * binding is released.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call throws IllegalStateException instead of touching fields that are already
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field set in the constructor is nulled here, including the ones that also got
      // listeners.
      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.etUsername = null;
      target.tvStoreCity = null;
      target.tvBond = null;
      target.tvCompanyName = null;
      target.tvStoreAddress = null;
      target.tvCompanyNature = null;
      target.tvCompanyLegal = null;
      target.sdvLegalZ = null;
      target.sdvLegalF = null;
      target.etLinkman = null;
      target.etLinkmanPosition = null;
      target.etPhone = null;
      target.etPostcode = null;
      target.etEmail = null;
      target.sdvPic = null;
      target.sdvProd = null;
      target.relProd = null;
      target.vProd = null;
      target.sdvCirc = null;
      target.relCirc = null;
      target.vCirc = null;
      target.sdvOpenacco = null;
      target.relOpenacco = null;
      target.vOpenacco = null;
      target.sdvThirdparty = null;
      target.relThirdparty = null;
      target.vThirdparty = null;
      target.etIntroduction = null;
      target.etMainbusiness = null;
      target.etExperience = null;
      target.tvTip = null;
      target.tvAmoutName = null;
      target.tvBankName = null;
      target.tvBankNumber = null;
      target.tvBankTel = null;
      target.tvCreditCode = null;
      target.tvTicktType = null;
      target.tvCtip = null;
      target.vOther = null;
      target.relOther = null;
      target.tvOther = null;
      target.floAsImg = null;
      target.tvFengxian = null;
      target.vCer = null;
      target.floCerImg = null;
      target.relCer = null;
      target.tvNumber = null;

      // setOnClickListener(null) removes whichever listener the view holds at this point, whether
      // the binder's debounced one or one the activity installed later.
      backImgView.setOnClickListener(null);
      backImgView = null;
      storeAddressView.setOnClickListener(null);
      storeAddressView = null;
      legalZView.setOnClickListener(null);
      legalZView = null;
      legalFView.setOnClickListener(null);
      legalFView = null;
      picView.setOnClickListener(null);
      picView = null;
      prodView.setOnClickListener(null);
      prodView = null;
      circView.setOnClickListener(null);
      circView = null;
      openaccoView.setOnClickListener(null);
      openaccoView = null;
      thirdpartyView.setOnClickListener(null);
      thirdpartyView = null;

      // target is cleared last so the guard above works for any later call, and the binding keeps
      // no reference to the activity.
      this.target = null;
    }
  }
}
