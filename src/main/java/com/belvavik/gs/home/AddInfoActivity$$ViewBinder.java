/*
 * Binds the views of an AddInfoActivity through ButterKnife. bind hands back a Binding, and its
 * constructor does all the work: it looks up each required view by resource id through the Finder,
 * stores it in the matching field of the activity, and attaches a click listener to the sixteen
 * clickable views. Binding keeps its own reference to each clickable view, so unbind can still
 * detach the listeners after it has nulled the activity's fields. unbind may run only once per
 * Binding; a second call throws IllegalStateException.
 */
package com.belvavik.gs.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;
import com.belvavik.gs.widget.FlowLayout;

public class AddInfoActivity$$ViewBinder<T extends com.belvavik.gs.home.AddInfoActivity> implements ViewBinder<T> {
  /**
   * All lookups happen inside the Binding constructor, so a missing view fails here at bind time
   * rather than on first use. The returned Unbinder is the caller's only way to release the views
   * later.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  /**
   * Holds the target plus one reference per clickable view, which is all that unbind needs to undo
   * what the constructor did.
   */
  protected static class Binding<T extends com.belvavik.gs.home.AddInfoActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind sets it to null and uses that null to detect
     * a second call.
     */
    protected T target;

    /**
     * This field and each view* field below hold the same View object that is assigned to one
     * clickable field of the target. They let unbind remove the listener after the target's own
     * field has been nulled.
     */
    private View viewBackImg;

    private View viewStoreCity;

    private View viewStoreAddress;

    private View viewLegalZ;

    private View viewLegalF;

    private View viewPic;

    private View viewConfirm;

    private View viewDra;

    private View viewProd;

    private View viewCirc;

    private View viewOpenacco;

    private View viewThirdparty;

    private View viewTicktType;

    private View viewOther;

    private View viewPay;

    private View viewShare;

    /**
     * Runs every lookup in a fixed order. The describing string passed with each id is the text
     * the Finder uses when it reports a missing view or a view of the wrong type. Field
     * assignments and listener attachment happen in the same pass.
     */
    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Clickable views take two steps: findRequiredView returns an untyped View, and castView
      // narrows it to the field's type. The untyped reference is then kept and given a listener.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      viewBackImg = view;
      // Each listener is constructed with this Binding and the target. The same pattern repeats
      // for every clickable id below.
      view.setOnClickListener(new AddInfoBackImgClickListener(this, target));
      // Views that only need a field use findRequiredViewAsType, which does the lookup and the
      // cast in one call.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.tvRefuse = finder.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
      target.etUsername = finder.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_store_city, "field 'tvStoreCity' and method 'onViewClicked'");
      target.tvStoreCity = finder.castView(view, R.id.tv_store_city, "field 'tvStoreCity'");
      viewStoreCity = view;
      view.setOnClickListener(new AddInfoStoreCityClickListener(this, target));
      target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_store_address, "field 'tvStoreAddress' and method 'onViewClicked'");
      target.tvStoreAddress = finder.castView(view, R.id.tv_store_address, "field 'tvStoreAddress'");
      viewStoreAddress = view;
      view.setOnClickListener(new AddInfoStoreAddressClickListener(this, target));
      target.tvCompanyNature = finder.findRequiredViewAsType(source, R.id.tv_company_nature, "field 'tvCompanyNature'", EditText.class);
      target.tvCompanyLegal = finder.findRequiredViewAsType(source, R.id.tv_company_legal, "field 'tvCompanyLegal'", EditText.class);
      view = finder.findRequiredView(source, R.id.sdv_legal_z, "field 'sdvLegalZ' and method 'onViewClicked'");
      target.sdvLegalZ = finder.castView(view, R.id.sdv_legal_z, "field 'sdvLegalZ'");
      viewLegalZ = view;
      view.setOnClickListener(new AddInfoLegalZClickListener(this, target));
      view = finder.findRequiredView(source, R.id.sdv_legal_f, "field 'sdvLegalF' and method 'onViewClicked'");
      target.sdvLegalF = finder.castView(view, R.id.sdv_legal_f, "field 'sdvLegalF'");
      viewLegalF = view;
      view.setOnClickListener(new AddInfoLegalFClickListener(this, target));
      target.etLinkman = finder.findRequiredViewAsType(source, R.id.et_linkman, "field 'etLinkman'", EditText.class);
      target.etLinkmanPosition = finder.findRequiredViewAsType(source, R.id.et_linkman_position, "field 'etLinkmanPosition'", EditText.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      target.etPostcode = finder.findRequiredViewAsType(source, R.id.et_postcode, "field 'etPostcode'", EditText.class);
      target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
      view = finder.findRequiredView(source, R.id.sdv_pic, "field 'sdvPic' and method 'onViewClicked'");
      target.sdvPic = finder.castView(view, R.id.sdv_pic, "field 'sdvPic'");
      viewPic = view;
      view.setOnClickListener(new AddInfoPicClickListener(this, target));
      target.etIntroduction = finder.findRequiredViewAsType(source, R.id.et_introduction, "field 'etIntroduction'", EditText.class);
      target.etExperience = finder.findRequiredViewAsType(source, R.id.et_experience, "field 'etExperience'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
      target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
      viewConfirm = view;
      view.setOnClickListener(new AddInfoConfirmClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_dra, "field 'btnDra' and method 'onViewClicked'");
      target.btnDra = finder.castView(view, R.id.btn_dra, "field 'btnDra'");
      viewDra = view;
      view.setOnClickListener(new AddInfoDraftClickListener(this, target));
      view = finder.findRequiredView(source, R.id.sdv_prod, "field 'sdvProd' and method 'onViewClicked'");
      target.sdvProd = finder.castView(view, R.id.sdv_prod, "field 'sdvProd'");
      viewProd = view;
      view.setOnClickListener(new AddInfoProdClickListener(this, target));
      // The divider-style fields vProd, vCirc, vOpenacco, vThirdparty and vOther are plain View
      // fields, so no cast or type argument is needed.
      target.vProd = finder.findRequiredView(source, R.id.v_prod, "field 'vProd'");
      view = finder.findRequiredView(source, R.id.sdv_circ, "field 'sdvCirc' and method 'onViewClicked'");
      target.sdvCirc = finder.castView(view, R.id.sdv_circ, "field 'sdvCirc'");
      viewCirc = view;
      view.setOnClickListener(new AddInfoCircClickListener(this, target));
      target.vCirc = finder.findRequiredView(source, R.id.v_circ, "field 'vCirc'");
      view = finder.findRequiredView(source, R.id.sdv_openacco, "field 'sdvOpenacco' and method 'onViewClicked'");
      target.sdvOpenacco = finder.castView(view, R.id.sdv_openacco, "field 'sdvOpenacco'");
      viewOpenacco = view;
      view.setOnClickListener(new AddInfoOpenaccoClickListener(this, target));
      target.vOpenacco = finder.findRequiredView(source, R.id.v_openacco, "field 'vOpenacco'");
      view = finder.findRequiredView(source, R.id.sdv_thirdparty, "field 'sdvThirdparty' and method 'onViewClicked'");
      target.sdvThirdparty = finder.castView(view, R.id.sdv_thirdparty, "field 'sdvThirdparty'");
      viewThirdparty = view;
      view.setOnClickListener(new AddInfoThirdpartyClickListener(this, target));
      target.vThirdparty = finder.findRequiredView(source, R.id.v_thirdparty, "field 'vThirdparty'");
      target.relProd = finder.findRequiredViewAsType(source, R.id.rel_prod, "field 'relProd'", RelativeLayout.class);
      target.relCirc = finder.findRequiredViewAsType(source, R.id.rel_circ, "field 'relCirc'", RelativeLayout.class);
      target.relOpenacco = finder.findRequiredViewAsType(source, R.id.rel_openacco, "field 'relOpenacco'", RelativeLayout.class);
      target.relThirdparty = finder.findRequiredViewAsType(source, R.id.rel_thirdparty, "field 'relThirdparty'", RelativeLayout.class);
      target.etMainbusiness = finder.findRequiredViewAsType(source, R.id.et_mainbusiness, "field 'etMainbusiness'", EditText.class);
      target.tvBond = finder.findRequiredViewAsType(source, R.id.tv_bond, "field 'tvBond'", TextView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.tvAmoutName = finder.findRequiredViewAsType(source, R.id.tv_amout_name, "field 'tvAmoutName'", EditText.class);
      target.tvBankName = finder.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", EditText.class);
      target.tvBankNumber = finder.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", EditText.class);
      target.tvBankTel = finder.findRequiredViewAsType(source, R.id.tv_bank_tel, "field 'tvBankTel'", EditText.class);
      target.tvCreditCode = finder.findRequiredViewAsType(source, R.id.tv_credit_code, "field 'tvCreditCode'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_tickt_type, "field 'tvTicktType' and method 'onViewClicked'");
      target.tvTicktType = finder.castView(view, R.id.tv_tickt_type, "field 'tvTicktType'");
      viewTicktType = view;
      // The ticket-type text view is clickable as well as bound, so it gets the same two-step
      // treatment as the buttons.
      view.setOnClickListener(new AddInfoTicketTypeClickListener(this, target));
      target.tvCtip = finder.findRequiredViewAsType(source, R.id.tv_ctip, "field 'tvCtip'", TextView.class);
      target.vOther = finder.findRequiredView(source, R.id.v_other, "field 'vOther'");
      view = finder.findRequiredView(source, R.id.sdv_other, "field 'sdvOther' and method 'onViewClicked'");
      target.sdvOther = finder.castView(view, R.id.sdv_other, "field 'sdvOther'");
      viewOther = view;
      view.setOnClickListener(new AddInfoOtherClickListener(this, target));
      target.relOther = finder.findRequiredViewAsType(source, R.id.rel_other, "field 'relOther'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
      target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
      viewPay = view;
      view.setOnClickListener(new AddInfoPayClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
      target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
      viewShare = view;
      view.setOnClickListener(new AddInfoShareClickListener(this, target));
      target.tvOther = finder.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
      // FlowLayout is the app's own widget type. The cast succeeds only if the layout's rel view
      // at flo_as_img really is one.
      target.floAsImg = finder.findRequiredViewAsType(source, R.id.flo_as_img, "field 'floAsImg'", FlowLayout.class);
      target.tvFengxian = finder.findRequiredViewAsType(source, R.id.tv_fengxian, "field 'tvFengxian'", TextView.class);
    }

    /**
     * Reverses the constructor: first it clears the target's fields, then it detaches the
     * listeners, and finally it marks the binding as spent.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of touching views that were
      // already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing every bound field keeps the activity from holding views after unbind. Any later
      // access through these fields will meet null.
      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.tvRefuse = null;
      target.etUsername = null;
      target.tvStoreCity = null;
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
      target.etIntroduction = null;
      target.etExperience = null;
      target.btnConfirm = null;
      target.btnDra = null;
      target.sdvProd = null;
      target.vProd = null;
      target.sdvCirc = null;
      target.vCirc = null;
      target.sdvOpenacco = null;
      target.vOpenacco = null;
      target.sdvThirdparty = null;
      target.vThirdparty = null;
      target.relProd = null;
      target.relCirc = null;
      target.relOpenacco = null;
      target.relThirdparty = null;
      target.etMainbusiness = null;
      target.tvBond = null;
      target.tvTip = null;
      target.tvAmoutName = null;
      target.tvBankName = null;
      target.tvBankNumber = null;
      target.tvBankTel = null;
      target.tvCreditCode = null;
      target.tvTicktType = null;
      target.tvCtip = null;
      target.vOther = null;
      target.sdvOther = null;
      target.relOther = null;
      target.btnPay = null;
      target.btnShare = null;
      target.tvOther = null;
      target.floAsImg = null;
      target.tvFengxian = null;

      // The listeners are removed through the Binding's own copies, because the target's fields
      // were nulled just above and can no longer reach these views.
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;
      viewStoreCity.setOnClickListener(null);
      viewStoreCity = null;
      viewStoreAddress.setOnClickListener(null);
      viewStoreAddress = null;
      viewLegalZ.setOnClickListener(null);
      viewLegalZ = null;
      viewLegalF.setOnClickListener(null);
      viewLegalF = null;
      viewPic.setOnClickListener(null);
      viewPic = null;
      viewConfirm.setOnClickListener(null);
      viewConfirm = null;
      viewDra.setOnClickListener(null);
      viewDra = null;
      viewProd.setOnClickListener(null);
      viewProd = null;
      viewCirc.setOnClickListener(null);
      viewCirc = null;
      viewOpenacco.setOnClickListener(null);
      viewOpenacco = null;
      viewThirdparty.setOnClickListener(null);
      viewThirdparty = null;
      viewTicktType.setOnClickListener(null);
      viewTicktType = null;
      viewOther.setOnClickListener(null);
      viewOther = null;
      viewPay.setOnClickListener(null);
      viewPay = null;
      viewShare.setOnClickListener(null);
      viewShare = null;

      // Nulled last, so the guard at the top of unbind trips on any repeat call.
      this.target = null;
    }
  }
}
