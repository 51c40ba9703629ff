/*
 * Shows one read-only detail page for a record whose id and type come in through the launching
 * Intent. onCreate binds the views, sets the title and fee label from type, creates the presenter
 * and the PicBean holders, and then calls loadData. loadData hides or shows optional sections by
 * type, shows a progress dialog and asks the presenter for the record. The presenter answers
 * through loadDataOKWithCode or loadDataFailureWithCode, and either one closes the dialog. A
 * successful answer with request code 3 fills the text fields, loads single images into the fixed
 * image views and lays out comma-separated image lists as thumbnails in the two FlowLayout
 * containers.
 */
package com.belvavik.gs.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.hlgy.R;
import com.belvavik.gs.presenter.AddInfoPresenter;
import com.belvavik.gs.presenter.InfoDetailPresenter;
import com.belvavik.gs.bean.CityAmoutBean;
import com.belvavik.gs.bean.InfoDetailBean;
import com.belvavik.gs.bean.PicBean;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements IObjModeView so the presenter can report results back through showData and the two
 * loadData callbacks.
 */
public class InfoDetailActivity extends TranSlucentActivity implements IObjModeView{
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.et_username)
    TextView etUsername;
    @BindView(R.id.tv_store_city)
    TextView tvStoreCity;
    @BindView(R.id.tv_bond)
    TextView tvBond;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.tv_company_nature)
    TextView tvCompanyNature;
    @BindView(R.id.tv_company_legal)
    TextView tvCompanyLegal;
    @BindView(R.id.sdv_legal_z)
    SimpleDraweeView sdvLegalZ;
    @BindView(R.id.sdv_legal_f)
    SimpleDraweeView sdvLegalF;
    @BindView(R.id.et_linkman)
    TextView etLinkman;
    @BindView(R.id.et_linkman_position)
    TextView etLinkmanPosition;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_postcode)
    TextView etPostcode;
    @BindView(R.id.et_email)
    TextView etEmail;
    @BindView(R.id.sdv_pic)
    SimpleDraweeView sdvPic;
    @BindView(R.id.sdv_prod)
    SimpleDraweeView sdvProd;
    @BindView(R.id.rel_prod)
    RelativeLayout relProd;
    @BindView(R.id.v_prod)
    View vProd;
    @BindView(R.id.sdv_circ)
    SimpleDraweeView sdvCirc;
    @BindView(R.id.rel_circ)
    RelativeLayout relCirc;
    @BindView(R.id.v_circ)
    View vCirc;
    @BindView(R.id.sdv_openacco)
    SimpleDraweeView sdvOpenacco;
    @BindView(R.id.rel_openacco)
    RelativeLayout relOpenacco;
    @BindView(R.id.v_openacco)
    View vOpenacco;
    @BindView(R.id.sdv_thirdparty)
    SimpleDraweeView sdvThirdparty;
    @BindView(R.id.rel_thirdparty)
    RelativeLayout relThirdparty;
    @BindView(R.id.v_thirdparty)
    View vThirdparty;
    @BindView(R.id.et_introduction)
    TextView etIntroduction;
    @BindView(R.id.et_mainbusiness)
    TextView etMainbusiness;
    @BindView(R.id.et_experience)
    TextView etExperience;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_amout_name)
    TextView tvAmoutName;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_bank_tel)
    TextView tvBankTel;
    @BindView(R.id.tv_credit_code)
    TextView tvCreditCode;
    @BindView(R.id.tv_tickt_type)
    TextView tvTicktType;
    @BindView(R.id.tv_ctip)
    TextView tvCtip;
    @BindView(R.id.v_other)
    View vOther;
    @BindView(R.id.rel_other)
    RelativeLayout relOther;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.flo_as_img)
    FlowLayout floAsImg;
    @BindView(R.id.tv_fengxian)
    TextView tvFengxian;
    @BindView(R.id.v_cer)
    View vCer;
    @BindView(R.id.flo_cer_img)
    FlowLayout floCerImg;
    @BindView(R.id.rel_cer)
    RelativeLayout relCer;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    /**
     * Read from the "mode" extra with a default of 0.
     */
    private int mode;
    /**
     * Record id from the "id" extra; when it is null or empty, loadData returns early and no
     * request is made.
     */
    private String orderId;
    /**
     * Record type from the "type" extra, defaulting to 1; it picks the title, the fee label and
     * which optional rows are shown.
     */
    private int type;
    /**
     * One holder per fixed image view; each is created in onCreate, and loadDataOKWithCode sets
     * its local_uri before the image is displayed from it.
     */
    private PicBean legalZPic;
    private PicBean legalFPic;
    private PicBean licensePic;
    private PicBean prodPic;
    private PicBean circPic;
    private PicBean openAccoPic;
    private PicBean thirdPartyPic;
    private PicBean extraPic;
    private PicBean extraPicTwo;
    private String unusedTextA;
    private AddInfoPresenter helper;
    private String defaultExperience;
    private String unusedTextB;
    private Map<String, String> paramMap = null;
    /**
     * Starting values for the location that a successful load replaces with the record's province,
     * city and region.
     */
    private String province = "北京";
    private String city = "北京市";
    private String region = "昌平区";
    private List<CityAmoutBean> cityAmountList = new ArrayList<>();
    /**
     * Launches the page with an explicit type, which onCreate uses to pick the title and the fee
     * label.
     */
    public static void startActivity(Context mContext,int mode,String id,int type){
        mContext.startActivity(new Intent(mContext,InfoDetailActivity.class)
                .putExtra("mode",mode).putExtra("id",id).putExtra("type",type));
    }

    /**
     * Launches without a "type" extra, so onCreate falls back to type 1.
     */
    public static void startActivity(Context mContext,int mode,String id){
        mContext.startActivity(new Intent(mContext,InfoDetailActivity.class)
                .putExtra("mode",mode).putExtra("id",id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_detail);
        // Must run right after setContentView and before any bound field is touched, since every
        // view field is null until then.
        ButterKnife.bind(this);
        mode = getIntent().getIntExtra("mode", 0);
        orderId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type",1);
        // Types 1, 2 and 11 label the amount as 会员服务费 and types 3, 4 and 5 as 责任风险金; any other
        // type keeps the layout's default title and label.
        if(type == 1){
            commonTitleText.setText(getString(R.string.type_1));
            tvFengxian.setText("会员服务费");
        }else if(type == 2){
            commonTitleText.setText(getString(R.string.type_2));
            tvFengxian.setText("会员服务费");
        }else if(type == 3){
            commonTitleText.setText(getString(R.string.type_3));
            tvFengxian.setText("责任风险金");
        }else if(type == 4){
            commonTitleText.setText(getString(R.string.type_4));
            tvFengxian.setText("责任风险金");
        }else if(type == 5){
            commonTitleText.setText(getString(R.string.type_5));
            tvFengxian.setText("责任风险金");
        }else if(type == 11){
            commonTitleText.setText(getString(R.string.type_11));
            tvFengxian.setText("会员服务费");
        }
        // The presenter and every PicBean must exist before loadData runs, because the response
        // callback uses both.
        iPresenter = new InfoDetailPresenter(this);
        legalZPic = new PicBean();
        legalFPic = new PicBean();
        licensePic = new PicBean();
        prodPic = new PicBean();
        circPic = new PicBean();
        openAccoPic = new PicBean();
        thirdPartyPic = new PicBean();
        extraPic = new PicBean();
        extraPicTwo = new PicBean();
        loadData();
    }

    /**
     * All nine ids are routed here, but only back_img has a case; taps on the other views fall
     * through and do nothing.
     */
    @OnClick({R.id.back_img, R.id.sdv_legal_z, R.id.sdv_legal_f, R.id.sdv_pic, R.id.sdv_prod, R.id.sdv_circ, R.id.sdv_openacco, R.id.sdv_thirdparty, R.id.tv_store_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                // The exit animation is applied after finish so it replaces the default transition
                // for this activity.
                Util.changeViewOutAnim(InfoDetailActivity.this);
                break;
        }
    }

    /**
     * Applies the type-dependent visibility first and then starts the request; nothing is shown or
     * hidden when orderId is empty.
     */
    private void loadData() {
        if(TextUtils.isEmpty(orderId)){
            return;
        }
        // Types 2 and 11 reveal the product and circulation rows with their dividers, type 1 hides
        // the open-account row, and every other type hides the "other" row.
        if(type == 2 || type == 11){
            relProd.setVisibility(View.VISIBLE);
            vProd.setVisibility(View.VISIBLE);
            relCirc.setVisibility(View.VISIBLE);
            vCirc.setVisibility(View.VISIBLE);
        }else {
            if(type == 1){
                relOpenacco.setVisibility(View.GONE);
                vOpenacco.setVisibility(View.GONE);
            }else{
                relOther.setVisibility(View.GONE);
                vOther.setVisibility(View.GONE);
            }
        }
        // The dialog stays up until one of the presenter callbacks dismisses it.
        DialogUtil.getInstance().showDialog(InfoDetailActivity.this);
        ((InfoDetailPresenter) iPresenter).loadInfoDetail(orderId);
    }

    /**
     * Inflates one thumbnail, sizes it to 44 by 44 dp with a 10 dp top and 15 dp right margin, and
     * requests the image at 60 by 60 dp. The click listener gets the whole URL array and this
     * thumbnail's index so the viewer can open at that position. The delete icon shows only when
     * isEdit is true, which no caller here passes.
     */
    private void addImageView(String url,int index,final String[] picArray,FlowLayout mFlowLayout,boolean isEdit){
        View inflate = LayoutInflater.from(InfoDetailActivity.this).inflate(R.layout.image_del, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                DisplayUtil.getInstance().dip2px(InfoDetailActivity.this,44),DisplayUtil.getInstance().dip2px(InfoDetailActivity.this,44));
        layoutParams.setMargins(0,DisplayUtil.getInstance().dip2px(InfoDetailActivity.this,10),
                DisplayUtil.getInstance().dip2px(InfoDetailActivity.this,15),0);
        SimpleDraweeView sdv = inflate.findViewById(R.id.iv_img);
        FrescoUtil.setImageUrl(sdv,url,DisplayUtil.getInstance().dip2px(InfoDetailActivity.this,60),DisplayUtil.getInstance().dip2px(InfoDetailActivity.this,60));
        sdv.setOnClickListener(new UrlArrayImagesListener(InfoDetailActivity.this,picArray,index));
        ImageView deleteIv = inflate.findViewById(R.id.iv_del);
        if(isEdit){
            deleteIv.setVisibility(View.VISIBLE);
        }else{
            deleteIv.setVisibility(View.GONE);
        }
        // Passing getChildCount as the index appends the thumbnail after any already present, so
        // the thumbnails keep the order of the array.
        mFlowLayout.addView(inflate,mFlowLayout.getChildCount(),layoutParams);
    }

    public final int REQUEST_WRITE_EXTERNAL_STORAGE = 1;
    public final int REQUEST_CAMERA = 2;
    private List<PicBean> picList = new ArrayList<>();
    private int selectedIndex = -1;

    private static final int DEFAULT_VALUE = 1;
    private Uri pendingUri;
    @Override
    public void showData(ObjModeBean bean) {
        // Returning on null keeps getCode from being called on a missing bean.
        if(bean == null){
            return;
        }
        if(bean.getCode().equals("0")){

        }else{

        }
    }

    /**
     * Closes the progress dialog opened by loadData and shows the error text to the user; the
     * fields keep their layout defaults.
     */
    @Override
    public void loadDataFailureWithCode(int requestCode, String error) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this,error);
    }

    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean data) {
        // The dialog is dismissed for every request code, while only code 3 updates the page.
        DialogUtil.getInstance().dismissDialog();
        if(requestCode == 3){
            // The cast happens before the code check, so data must carry an InfoDetailBean or null
            // when the request code is 3.
            InfoDetailBean bean = (InfoDetailBean)data.getData();
            if(data.getCode().equals("0") && bean != null){
                province = bean.getProvince();
                city = bean.getCity();
                region = bean.getRegion();
                // A blank region is left out: province 北京, city 北京市 and region 昌平区 show as
                // 北京北京市昌平区, and with an empty region as 北京北京市.
                tvStoreCity.setText(province+city+(TextUtils.isEmpty(bean.getRegion())?"":bean.getRegion()));
                tvAmoutName.setText(TextUtils.isEmpty(bean.getCardHolder())?"":bean.getCardHolder());
                tvBankName.setText(TextUtils.isEmpty(bean.getOwnBank())?"":bean.getOwnBank());
                tvBankNumber.setText(TextUtils.isEmpty(bean.getCardNo())?"":bean.getCardNo());
                tvStoreAddress.setText(TextUtils.isEmpty(bean.getCardAddress())?"":bean.getCardAddress());
                tvBankTel.setText(TextUtils.isEmpty(bean.getCardMobile())?"":bean.getCardMobile());
                tvCreditCode.setText(TextUtils.isEmpty(bean.getOrgNumber())?"":bean.getOrgNumber());
                // invoiceWay 0, 1 and 2 map to three invoice kinds; any other value leaves the
                // invoice text unchanged.
                if(bean.getInvoiceWay() == 0){
                    tvTicktType.setText("电子发票");
                }else if(bean.getInvoiceWay() == 1){
                    tvTicktType.setText("增值税普通发票");
                }else if(bean.getInvoiceWay() == 2){
                    tvTicktType.setText("增值税专用发票");
                }
                etUsername.setText(bean.getInviteCode());
                tvCompanyName.setText(bean.getCompany());
                tvCompanyNature.setText(TextUtils.isEmpty(bean.getNature())?"":bean.getNature());
                tvCompanyLegal.setText(TextUtils.isEmpty(bean.getLegalPerson())?"":bean.getLegalPerson());
                etMainbusiness.setText(bean.getMainBusiness());
                // The unit is appended directly, so a payamount of 500 shows as 500元.
                tvBond.setText(bean.getPayamount()+"元");
                //sdvLegalZ
                if(!TextUtils.isEmpty(bean.getIdCardZPics())){
                    // Each single-image field follows the same steps: parse the URL, store it in
                    // the matching PicBean, load it at 80 by 80 dp and attach a viewer listener
                    // holding a one-element list. Setting this listener replaces the one the
                    // binder installed, so a tap opens the image instead of reaching
                    // onViewClicked.
                    ArrayList<Uri> picArray = new ArrayList<>();
                    picArray.add(Uri.parse(bean.getIdCardZPics()));
                    legalZPic.setLocal_uri(Uri.parse(bean.getIdCardZPics()));
                    FrescoUtil.setImageUrl(sdvLegalZ,legalZPic.getLocal_uri().toString(),DisplayUtil.getInstance().dip2px(InfoDetailActivity.this,80),DisplayUtil.getInstance().dip2px(InfoDetailActivity.this,80));
                    sdvLegalZ.setOnClickListener(new CompanyLegalZImageClick(InfoDetailActivity.this,picArray));
                }
                //sdvLegalF
                if(!TextUtils.isEmpty(bean.getIdCardFPics())){
                    ArrayList<Uri> picArray = new ArrayList<>();
                    picArray.add(Uri.parse(bean.getIdCardFPics()));
                    legalFPic.setLocal_uri(Uri.parse(bean.getIdCardFPics()));
                    FrescoUtil.setImageUrl(sdvLegalF,legalFPic.getLocal_uri().toString(),DisplayUtil.getInstance().dip2px(InfoDetailActivity.this,80),DisplayUtil.getInstance().dip2px(InfoDetailActivity.this,80));
                    sdvLegalF.setOnClickListener(new CompanyLegalFImageClick(InfoDetailActivity.this,picArray));
                }
                etLinkman.setText(TextUtils.isEmpty(bean.getLinkmanName())?"":bean.getLinkmanName());
                etLinkmanPosition.setText(TextUtils.isEmpty(bean.getLinkmanPosition())?"":bean.getLinkmanPosition());
                etPhone.setText(TextUtils.isEmpty(bean.getLinkmanMobile())?"":bean.getLinkmanMobile());
                etPostcode.setText(TextUtils.isEmpty(bean.getPostcode())?"":bean.getPostcode());
                etEmail.setText(TextUtils.isEmpty(bean.getEmail())?"":bean.getEmail());
                tvNumber.setText(TextUtils.isEmpty(bean.getVoucherNo())?"":bean.getVoucherNo());
                //sdvPic
                if(!TextUtils.isEmpty(bean.getLicensePics())){
                    ArrayList<Uri> picArray = new ArrayList<>();
                    picArray.add(Uri.parse(bean.getLicensePics()));
                    licensePic.setLocal_uri(Uri.parse(bean.getLicensePics()));
                    FrescoUtil.setImageUrl(sdvPic,licensePic.getLocal_uri().toString(),DisplayUtil.getInstance().dip2px(InfoDetailActivity.this,80),DisplayUtil.getInstance().dip2px(InfoDetailActivity.this,80));
                    sdvPic.setOnClickListener(new LicenseImageClick(InfoDetailActivity.this,picArray));
                }
                etIntroduction.setText(TextUtils.isEmpty(bean.getIntroduction())?"":bean.getIntroduction());
                etExperience.setText(TextUtils.isEmpty(bean.getExperience())?"":bean.getExperience());
                //sdvProd
                if(!TextUtils.isEmpty(bean.getProdPics())){
                    ArrayList<Uri> picArray = new ArrayList<>();
                    picArray.add(Uri.parse(bean.getProdPics()));
                    prodPic.setLocal_uri(Uri.parse(bean.getProdPics()));
                    FrescoUtil.setImageUrl(sdvProd,prodPic.getLocal_uri().toString(),DisplayUtil.getInstance().dip2px(InfoDetailActivity.this,80),DisplayUtil.getInstance().dip2px(InfoDetailActivity.this,80));
                    sdvProd.setOnClickListener(new ProductImageClick(InfoDetailActivity.this,picArray));
                }
                //sdvCirc
                if(!TextUtils.isEmpty(bean.getCircPics())){
                    ArrayList<Uri> picArray = new ArrayList<>();
                    picArray.add(Uri.parse(bean.getCircPics()));
                    circPic.setLocal_uri(Uri.parse(bean.getCircPics()));
                    FrescoUtil.setImageUrl(sdvCirc,circPic.getLocal_uri().toString(),DisplayUtil.getInstance().dip2px(InfoDetailActivity.this,80),DisplayUtil.getInstance().dip2px(InfoDetailActivity.this,80));
                    sdvCirc.setOnClickListener(new CirculationImageClick(InfoDetailActivity.this,picArray));
                }
                //sdvOpenacco
                if(!TextUtils.isEmpty(bean.getOpenAccoPics())){
                    ArrayList<Uri> picArray = new ArrayList<>();
                    picArray.add(Uri.parse(bean.getOpenAccoPics()));
                    openAccoPic.setLocal_uri(Uri.parse(bean.getOpenAccoPics()));
                    FrescoUtil.setImageUrl(sdvOpenacco,openAccoPic.getLocal_uri().toString(),DisplayUtil.getInstance().dip2px(InfoDetailActivity.this,80),DisplayUtil.getInstance().dip2px(InfoDetailActivity.this,80));
                    sdvOpenacco.setOnClickListener(new OpenAccountImagesListener(InfoDetailActivity.this,picArray));
                }
                //sdvThirdparty
                if(!TextUtils.isEmpty(bean.getThirdPartyPics())){
                    ArrayList<Uri> picArray = new ArrayList<>();
                    picArray.add(Uri.parse(bean.getThirdPartyPics()));
                    thirdPartyPic.setLocal_uri(Uri.parse(bean.getThirdPartyPics()));
                    FrescoUtil.setImageUrl(sdvThirdparty,thirdPartyPic.getLocal_uri().toString(),DisplayUtil.getInstance().dip2px(InfoDetailActivity.this,80),DisplayUtil.getInstance().dip2px(InfoDetailActivity.this,80));
                    sdvThirdparty.setOnClickListener(new ThirdPartyImagesListener(InfoDetailActivity.this,picArray));
                }
                //支付凭证
                if(!TextUtils.isEmpty(bean.getPayCredePics())){
                    // The comma-separated value gives one thumbnail per entry: "a.jpg,b.jpg"
                    // yields two thumbnails at indices 0 and 1, and both share the same array.
                    // String.split drops trailing empty entries, so a trailing comma adds no
                    // thumbnail.
                    String[] array = bean.getPayCredePics().split(",");
                    for (int i = 0; i < array.length; i++) {
                        addImageView(array[i],i,array,floCerImg,false);
                    }

                }

                //其它文件
                if(!TextUtils.isEmpty(bean.getOtherPics())){
                    // Other documents use the same split and thumbnail steps, but go into floAsImg
                    // instead of floCerImg.
                    String[] array = bean.getOtherPics().split(",");
                    for (int i = 0; i < array.length; i++) {
                        addImageView(array[i],i,array,floAsImg,false);
                    }
                }

            }else{
                // A non-zero code or a null bean shows the server's message and leaves the fields
                // as they were.
                Util.showToast(InfoDetailActivity.this,data.getMsg());
            }
        }
    }

}
