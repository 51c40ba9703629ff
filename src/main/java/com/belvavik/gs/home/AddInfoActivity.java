/*
 * A form screen where the user fills in company, contact, bank and invoice details and attaches
 * photos, then submits, pays, shares, or saves the form as a local draft. onCreate reads mode, id
 * and type from the intent. Mode 1 restores a draft from DbUtil, mode 2 loads a server record
 * through AddInfoPresenter, and mode 0 starts empty apart from the invite code. Photo slots are
 * keyed by the string form of the REQUEST_* constants in two maps: picUris holds local images
 * still to upload, and picPaths holds server file names. Submitting validates the form, uploads
 * every local image, counts the finished uploads in upResult, and calls submitInfo once all of
 * them are done.
 */
package com.belvavik.gs.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.hlgy.R;
import com.belvavik.gs.SelectPhotoActivity;
import com.belvavik.gs.permission.AppPermissions;
import com.belvavik.gs.bean.CityAmoutBean;
import com.belvavik.gs.bean.DraftBean;
import com.belvavik.gs.bean.InfoDetailBean;
import com.belvavik.gs.bean.InfoResultBean;
import com.belvavik.gs.bean.PicBean;
import com.belvavik.gs.pay.PayActivity;
import com.belvavik.gs.presenter.AddInfoPresenter;
import com.belvavik.gs.share.ShareHelper;
import com.belvavik.gs.util.DateUtil;
import com.belvavik.gs.util.DbUtil;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FileUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.IPath;
import com.belvavik.gs.util.NetworkUitls;
import com.belvavik.gs.util.PublicUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.DraftEvent;
import com.belvavik.gs.util.event.InfoEvent;
import com.belvavik.gs.util.event.PayResultEvent;
import com.belvavik.gs.widget.FlowLayout;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.teyou.commonlib.util.FileProvider7;
import com.teyou.commonlib.util.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddInfoActivity extends TranSlucentActivity implements IObjModeView {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.tv_store_city)
    TextView tvStoreCity;
    @BindView(R.id.tv_company_name)
    EditText tvCompanyName;
    @BindView(R.id.tv_store_address)
    EditText tvStoreAddress;
    @BindView(R.id.tv_company_nature)
    EditText tvCompanyNature;
    @BindView(R.id.tv_company_legal)
    EditText tvCompanyLegal;
    @BindView(R.id.sdv_legal_z)
    SimpleDraweeView sdvLegalZ;
    @BindView(R.id.sdv_legal_f)
    SimpleDraweeView sdvLegalF;

    @BindView(R.id.et_linkman)
    EditText etLinkman;
    @BindView(R.id.et_linkman_position)
    EditText etLinkmanPosition;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_postcode)
    EditText etPostcode;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.sdv_pic)
    SimpleDraweeView sdvPic;
    @BindView(R.id.et_introduction)
    EditText etIntroduction;
    @BindView(R.id.et_experience)
    EditText etExperience;
    /**
     * Only its size is read: the two ID-photo slots open the picker only while this list has no
     * entries.
     */
    private List<PicBean> selectedPics = new ArrayList<>();
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_dra)
    Button btnDra;
    @BindView(R.id.sdv_prod)
    SimpleDraweeView sdvProd;
    @BindView(R.id.v_prod)
    View vProd;
    @BindView(R.id.sdv_circ)
    SimpleDraweeView sdvCirc;
    @BindView(R.id.v_circ)
    View vCirc;
    @BindView(R.id.sdv_openacco)
    SimpleDraweeView sdvOpenacco;
    @BindView(R.id.v_openacco)
    View vOpenacco;
    @BindView(R.id.sdv_thirdparty)
    SimpleDraweeView sdvThirdparty;
    @BindView(R.id.v_thirdparty)
    View vThirdparty;

    @BindView(R.id.rel_prod)
    RelativeLayout relProd;
    @BindView(R.id.rel_circ)
    RelativeLayout relCirc;
    @BindView(R.id.rel_openacco)
    RelativeLayout relOpenacco;
    @BindView(R.id.rel_thirdparty)
    RelativeLayout relThirdparty;

    @BindView(R.id.et_mainbusiness)
    EditText etMainbusiness;
    @BindView(R.id.tv_bond)
    TextView tvBond;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_amout_name)
    EditText tvAmoutName;
    @BindView(R.id.tv_bank_name)
    EditText tvBankName;
    @BindView(R.id.tv_bank_number)
    EditText tvBankNumber;
    @BindView(R.id.tv_bank_tel)
    EditText tvBankTel;
    @BindView(R.id.tv_credit_code)
    EditText tvCreditCode;
    @BindView(R.id.tv_tickt_type)
    TextView tvTicktType;
    @BindView(R.id.tv_ctip)
    TextView tvCtip;

    @BindView(R.id.v_other)
    View vOther;
    @BindView(R.id.sdv_other)
    SimpleDraweeView sdvOther;
    @BindView(R.id.rel_other)
    RelativeLayout relOther;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.btn_share)
    TextView btnShare;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.flo_as_img)
    FlowLayout floAsImg;
    @BindView(R.id.tv_fengxian)
    TextView tvFengxian;

    /**
     * Caps the other-photos slot. openSelectPhoto passes the room left; for example, with 2 URIs
     * already picked the picker is allowed 5 − 2 = 3 more.
     */
    private static final int MAX_PHOTO_COUNT = 5;
    /**
     * These REQUEST_* values are not activity request codes, since those are 1001 and 1002. Their
     * string forms, such as "15", are the keys of picUris and picPaths and identify a slot in
     * pendingPicType and currentPicKey.
     */
    public final static int REQUEST_Z_IMG = 15; //法人照正面照
    public final static int REQUEST_F_IMG = 17; //法人证反面照
    public final static int REQUEST_APTITUDE_IMG = 16; //营业执照照
    public final static int REQUEST_Prod_IMG = 21; //产品
    public final static int REQUEST_Circ_IMG = 18; //流通
    public final static int REQUEST_Openacco_IMG = 19; //开户照
    public final static int REQUEST_Third_IMG = 20; //第三方照
    public final static int REQUEST_Other_IMG = 22; //其他照
    public final int REQUEST_WRITE_EXTERNAL_STORAGE = 0x000001;
    public final int REQUEST_CAMERA = 0x000002;

    /**
     * Serves as the fallback for the "type" extra and as the argument to cityPicker.init.
     */
    private static final int DEFAULT_TYPE = 1;
    /**
     * Slot key → local image URIs, from the picker, the camera or a restored draft. The other slot
     * accumulates entries; every other slot keeps at most one, because each new pick clears the
     * list first.
     */
    Map<String, List<Uri>> picUris;
    /**
     * Slot key → server file names. setPicPaths fills it from a loaded record, and upResult writes
     * each uploaded name into its index. submitInfo joins each array into a comma list.
     */
    Map<String, String[]> picPaths;
    /**
     * The content URI handed to the camera app as EXTRA_OUTPUT.
     */
    private Uri tempPhotoUri;
    File tempPhotoFile;
    /**
     * The slot that the next picker or camera result belongs to; -1 until a photo slot is tapped.
     */
    private int pendingPicType = -1;
    /**
     * String form of pendingPicType, used as the map key when the result comes back.
     */
    private String currentPicKey;

    /**
     * Receives the file name from request code 1, but only while its URL is still empty, so the
     * first name sticks.
     */
    private PicBean uploadPic;
    private PicBean frontPic;
    private PicBean circPic;
    private PicBean openAccoPic;
    private PicBean thirdPartyPic;
    private PicBean otherPic;
    private PicBean prodPic;
    private PicBean idCardPic;

    /**
     * 0 is a new entry, 1 a local draft whose id is infoId, and 2 a server record whose aid is
     * infoId, as read by initViews, submitInfo and saveDraft.
     */
    int mode;
    /**
     * Preset per type in onCreate, then replaced by the server record or by a city amount in
     * showData. checkInput refuses to submit while it is empty.
     */
    private String payAmount;
    AddInfoPresenter infoPresenter;

    /**
     * Drives the title, the preset amount, which sections are visible, which photos are required,
     * and how many levels the city picker shows.
     */
    int type;

    /**
     * These ids are kept as text but must be numeric for submitInfo, which parses them with
     * Integer.valueOf.
     */
    String provinceId;
    String cityId;
    String regionId;
    /**
     * Parsed as an Integer both for the draft id in saveDraft and for the aid in mode 2.
     */
    String infoId;
    private Map<String, String> extraParams = null;

    private String provinceName = "";
    private String cityName = "";

    /**
     * These defaults are the picker's initial selection until a record, a draft or a pick replaces
     * them.
     */
    String province = "北京";// 省份
    String city = "北京市";// 城市
    String region = "昌平区";// 地区

    private CityPickerView cityPicker = new CityPickerView();
    private List<CityAmoutBean> cityAmountList = new ArrayList<>();

    /**
     * pendingUploadCount is how many uploads uploadImages started, and finishedUploadCount is how
     * many upResult has seen succeed. submitInfo runs when the two become equal.
     */
    private int pendingUploadCount;
    private int finishedUploadCount;
    /**
     * How many names the last uploadImages call appended to the other slot's paths. The next call
     * drops them before it uploads the other URIs again.
     */
    private int otherUploadCount;
    /**
     * 1 confirm, 2 pay, 3 share. It is set by the button before validation and read much later,
     * when the submit result arrives as request code 2.
     */
    private int submitAction = 1;


    /**
     * The order matches the invoiceWay values 0, 1 and 2 that loadDataOKWithCode maps back to
     * these same labels.
     */
    private ArrayList<String> invoiceTypes = new ArrayList<>();
    int invoiceWay = 0;

    /**
     * Closes the progress dialog and shows errorMsg in a single-button dialog; requestCode is not
     * read. Appending "" makes a null message display as the text "null".
     */
    @Override
    public void loadDataFailureWithCode(int requestCode, String errorMsg) {
        DialogUtil.getInstance().dismissDialog();
        DialogUtil.getInstance().showOnlyDialog(this,"提示", errorMsg + "", "确定",null);
    }

    /**
     * Dispatches on requestCode: 1 is an uploaded file name, 2 a submit result, 3 a record's
     * details, and 4 or 5 a field check. A code of "0" means success in each branch.
     */
    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        if (requestCode == 1) {
            if (bean.getCode().equals("0")) {
                String filename = bean.getFileName();
                // Only the first successful name is kept; later ones leave the URL unchanged.
                if (TextUtils.isEmpty(uploadPic.getUrl())) {
                    uploadPic.setUrl(filename);
                }
            } else {
                Util.showToast(this, bean.getMsg());
            }
        } else if (requestCode == 2) {
            if (bean.getCode().equals("0")) {
                // The data is cast without a check, so the reply for code 2 must carry an
                // InfoResultBean.
                InfoResultBean resultBean = (InfoResultBean) bean.getData();

                // In mode 1 the submitted entry is also removed from the local draft store, and
                // DraftEvent is posted besides InfoEvent so DraftEvent subscribers learn of the
                // removal.
                if (mode == 1) {
                    DbUtil.deleteDraftInfoById(infoId);
                    EventBus.getDefault().post(new DraftEvent());
                    EventBus.getDefault().post(new InfoEvent());
                } else {
                    EventBus.getDefault().post(new InfoEvent());
                }

                // Only the confirm path finishes this screen. Pay and share leave it open, so the
                // user can return to it.
                if (submitAction == 1) {
                    Intent it = new Intent(this, PayCertactivity.class);
                    it.putExtra("type", type);
                    it.putExtra("aid", resultBean.getAid());
                    startActivity(it);
                    finish();
                    Util.changeViewInAnim(this);
                } else if (submitAction == 2) {
                    // orderAmount must be numeric text, because Double.parseDouble throws
                    // NumberFormatException otherwise.
                    PayActivity.startInstance(this, Double.parseDouble(resultBean.getOrderAmount()), 0, resultBean.getOrderId(), 1);
                } else if (submitAction == 3) {
                    ShareHelper.shareWebpageWithDialog(this, "", commonTitleText.getText().toString(), tvCompanyName.getText().toString().trim(), resultBean.getH5Url(), null, null);
                }
            } else {
                Util.showToast(this, bean.getMsg());
            }
        } else if (requestCode == 3) {
            // The cast happens before the code check, so a failed reply must still carry data of
            // this type or null.
            InfoDetailBean resultBean = (InfoDetailBean) bean.getData();
            if (bean.getCode().equals("0") && resultBean != null) {
                // Province and city are joined without a separator; the region is added only when
                // it is non-empty.
                tvStoreCity.setText(resultBean.getProvince() + resultBean.getCity() + (TextUtils.isEmpty(resultBean.getRegion()) ? "" : resultBean.getRegion()));
                province = resultBean.getProvince();
                provinceId = resultBean.getProvinceId() + "";

                city = resultBean.getCity();
                cityId = resultBean.getCityId() + "";

                region = resultBean.getRegion();
                regionId = resultBean.getRegionId() + "";

                // For type 3 the amount depends on the city, so it is requested again for the
                // loaded cityId.
                if (type == 3 && !TextUtils.isEmpty(cityId)) {
                    infoPresenter.loadEnsureAmount(cityId);
                }

                tvAmoutName.setText(TextUtils.isEmpty(resultBean.getCardHolder()) ? "" : resultBean.getCardHolder());
                tvBankName.setText(TextUtils.isEmpty(resultBean.getOwnBank()) ? "" : resultBean.getOwnBank());
                tvBankNumber.setText(TextUtils.isEmpty(resultBean.getCardNo()) ? "" : resultBean.getCardNo());
                tvStoreAddress.setText(TextUtils.isEmpty(resultBean.getCardAddress()) ? "" : resultBean.getCardAddress());
                tvBankTel.setText(TextUtils.isEmpty(resultBean.getCardMobile()) ? "" : resultBean.getCardMobile());
                tvCreditCode.setText(TextUtils.isEmpty(resultBean.getOrgNumber()) ? "" : resultBean.getOrgNumber());
                // Values 0, 1 and 2 each map to one invoiceTypes label. Any other value leaves the
                // text unchanged but is still stored in invoiceWay.
                if (resultBean.getInvoiceWay() == 0) {
                    tvTicktType.setText("电子发票");
                } else if (resultBean.getInvoiceWay() == 1) {
                    tvTicktType.setText("增值税普通发票");
                } else if (resultBean.getInvoiceWay() == 2) {
                    tvTicktType.setText("增值税专用发票");
                }
                invoiceWay = resultBean.getInvoiceWay();

                // The server's amount replaces whatever onCreate preset for this type.
                tvBond.setText(resultBean.getPayamount() + "元");
                payAmount = resultBean.getPayamount();
                etUsername.setText(TextUtils.isEmpty(resultBean.getInviteCode()) ? "" : resultBean.getInviteCode());
                tvCompanyName.setText(resultBean.getCompany());
                tvCompanyNature.setText(TextUtils.isEmpty(resultBean.getNature()) ? "" : resultBean.getNature());
                tvCompanyLegal.setText(TextUtils.isEmpty(resultBean.getLegalPerson()) ? "" : resultBean.getLegalPerson());
                etMainbusiness.setText(resultBean.getMainBusiness());

                etLinkman.setText(TextUtils.isEmpty(resultBean.getLinkmanName()) ? "" : resultBean.getLinkmanName());
                etLinkmanPosition.setText(TextUtils.isEmpty(resultBean.getLinkmanPosition()) ? "" : resultBean.getLinkmanPosition());
                etPhone.setText(TextUtils.isEmpty(resultBean.getLinkmanMobile()) ? "" : resultBean.getLinkmanMobile());
                etPostcode.setText(TextUtils.isEmpty(resultBean.getPostcode()) ? "" : resultBean.getPostcode());
                etEmail.setText(TextUtils.isEmpty(resultBean.getEmail()) ? "" : resultBean.getEmail());
                etIntroduction.setText(TextUtils.isEmpty(resultBean.getIntroduction()) ? "" : resultBean.getIntroduction());
                etExperience.setText(TextUtils.isEmpty(resultBean.getExperience()) ? "" : resultBean.getExperience());

                //记住服务器返回的图片地址
                if (!TextUtils.isEmpty(resultBean.getProdPics())) {
                    // Server pictures go into picPaths, not picUris. They are sent back as they
                    // are unless a new pick for the slot is uploaded, which replaces the array.
                    setPicPaths(REQUEST_Prod_IMG + "", resultBean.getProdPics());
                    FrescoUtil.setImageUrl(sdvProd, resultBean.getProdPics(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                            DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
                }

                if (!TextUtils.isEmpty(resultBean.getCircPics())) {
                    setPicPaths(REQUEST_Circ_IMG + "", resultBean.getCircPics());
                    FrescoUtil.setImageUrl(sdvCirc, resultBean.getCircPics(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                            DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
                }

                if (!TextUtils.isEmpty(resultBean.getOpenAccoPics())) {
                    setPicPaths(REQUEST_Openacco_IMG + "", resultBean.getOpenAccoPics());
                    FrescoUtil.setImageUrl(sdvOpenacco, resultBean.getOpenAccoPics(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                            DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
                }

                if (!TextUtils.isEmpty(resultBean.getThirdPartyPics())) {
                    setPicPaths(REQUEST_Third_IMG + "", resultBean.getThirdPartyPics());
                    FrescoUtil.setImageUrl(sdvThirdparty, resultBean.getThirdPartyPics(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                            DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
                }

                if (!TextUtils.isEmpty(resultBean.getIdCardZPics())) {
                    setPicPaths(REQUEST_Z_IMG + "", resultBean.getIdCardZPics());
                    FrescoUtil.setImageUrl(sdvLegalZ, resultBean.getIdCardZPics(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                            DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
                }

                if (!TextUtils.isEmpty(resultBean.getIdCardFPics())) {
                    setPicPaths(REQUEST_F_IMG + "", resultBean.getIdCardFPics());
                    FrescoUtil.setImageUrl(sdvLegalF, resultBean.getIdCardFPics(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                            DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
                }

                if (!TextUtils.isEmpty(resultBean.getLicensePics())) {
                    setPicPaths(REQUEST_APTITUDE_IMG + "", resultBean.getLicensePics());
                    FrescoUtil.setImageUrl(sdvPic, resultBean.getLicensePics(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                            DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
                }

                if (!TextUtils.isEmpty(resultBean.getOtherPics())) {
                    setPicPaths(REQUEST_Other_IMG + "", resultBean.getOtherPics());
                    // Each name gets its own thumbnail with a delete control; isFile false marks
                    // it as a server picture for RemoveImageListener.
                    String[] otherPics = resultBean.getOtherPics().split(",");
                    for (int i = 0; i < otherPics.length; i++) {
                        addFlowImageView(otherPics[i], i, otherPics, floAsImg, true, REQUEST_Other_IMG + "", false);
                    }
                }

                // Audit status 2 shows the returned reason above the form; other statuses leave
                // tvRefuse as the layout has it.
                if (resultBean.getAuditStatus() == 2) {
                    tvRefuse.setText("未通过原因:" + resultBean.getReason());
                    tvRefuse.setVisibility(View.VISIBLE);
                }
            } else {
                Util.showToast(this, bean.getMsg());
            }
        } else if (requestCode == 4 || requestCode == 5) {
            // A refused invite code or contact phone is shown like a failed request.
            if (!bean.getCode().equals("0")) loadDataFailureWithCode(70, bean.getMsg());
        }
    }

    /**
     * 1001 is the gallery picker and 1002 the camera. The camera result needs no Intent data,
     * because the photo was written to tempPhotoFile through EXTRA_OUTPUT.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK && data != null) {
                onPhotoSelected(data);
            }
        } else if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                onCameraResult();
            }
        }
    }

    /**
     * ButterKnife.bind must come before any view access. The EventBus registration here is paired
     * with unregister in onDestroy. initViews runs last because its mode 1 and mode 2 paths use
     * infoPresenter and the two picture maps created just above it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_info);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        mode = getIntent().getIntExtra("mode", 0);
        infoId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", DEFAULT_TYPE);
        invoiceTypes.add("电子发票");
        invoiceTypes.add("增值税普通发票");
        invoiceTypes.add("增值税专用发票");
        // Types 1, 2, 4, 5 and 11 preset a fixed amount. Type 3 leaves payAmount null, so
        // checkInput blocks submission until a city amount arrives in showData.
        if (type == 1) {
            commonTitleText.setText(getString(R.string.type_1));
            tvBond.setText("3150元(大写：叁仟壹佰伍拾圆整)");
            payAmount = "3150";
            tvFengxian.setText("会员服务费");
            btnPay.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            commonTitleText.setText(getString(R.string.type_2));
            tvBond.setText("9800元(大写：玖仟捌佰圆整)");
            payAmount = "9800";
            tvFengxian.setText("会员服务费");
            btnShare.setVisibility(View.GONE);

        } else if (type == 3) {
            commonTitleText.setText(getString(R.string.type_3));
            tvFengxian.setText("责任风险金");


        } else if (type == 4) {
            commonTitleText.setText(getString(R.string.type_4));
            tvBond.setText("30000元(大写：叁万圆整)");
            payAmount = "30000";

            tvFengxian.setText("责任风险金");

        } else if (type == 5) {
            commonTitleText.setText(getString(R.string.type_5));
            tvBond.setText("200000元(大写：贰拾万圆整)");
            payAmount = "200000";
            tvFengxian.setText("责任风险金");

        } else if (type == 11) {
            commonTitleText.setText(getString(R.string.type_11));
            tvBond.setText("3150元(大写：叁仟壹佰伍拾圆整)");
            payAmount = "3150";
            tvFengxian.setText("会员服务费");
            btnShare.setVisibility(View.GONE);

        }

        // The presenter is given this activity as its view, which is why the callback methods
        // above must be ready before any load is started.
        infoPresenter = new AddInfoPresenter(this);
        cityPicker.init(this, DEFAULT_TYPE);
        uploadPic = new PicBean();
        frontPic = new PicBean();
        circPic = new PicBean();
        openAccoPic = new PicBean();
        this.thirdPartyPic = new PicBean();
        otherPic = new PicBean();
        prodPic = new PicBean();
        idCardPic = new PicBean();
        picUris = new HashMap<>();
        picPaths = new HashMap<>();
        initViews();
    }

    /**
     * Both launchers pass mode and id; this one also sets type, while the other leaves type to
     * fall back to DEFAULT_TYPE, which is 1.
     */
    public static void startActivity(Context context, int mode, String id, int type) {
        context.startActivity(new Intent(context, AddInfoActivity.class)
                .putExtra("mode", mode)
                .putExtra("id", id)
                .putExtra("type", type));
    }

    public static void startActivity(Context context, int mode, String id) {
        context.startActivity(new Intent(context, AddInfoActivity.class)
                .putExtra("mode", mode)
                .putExtra("id", id));
    }

    /**
     * detachView and unregister undo the presenter attachment and the EventBus registration from
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (infoPresenter != null) {
            infoPresenter.detachView();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * A PayResultEvent of type 1 closes this screen, which matters after the pay path, since that
     * path does not finish the activity itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(PayResultEvent event) {
        if (event.getType() == 1) {
            finish();
        }
    }

    /**
     * One handler for every clickable id. Photo slots record pendingPicType and currentPicKey
     * before opening the source dialog, because the result handlers read both when the picked
     * image comes back.
     */
    @OnClick({R.id.back_img, R.id.sdv_pic, R.id.tv_store_city, R.id.tv_store_address, R.id.sdv_legal_z, R.id.sdv_legal_f,
            R.id.btn_confirm, R.id.btn_dra, R.id.sdv_prod, R.id.sdv_circ, R.id.sdv_openacco, R.id.sdv_thirdparty,
            R.id.sdv_other, R.id.btn_pay, R.id.btn_share, R.id.tv_tickt_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tickt_type:
                DialogUtil.getInstance().showSelectReaDialog("选择开票类型", invoiceTypes, AddInfoActivity.this, 0,
                        new TicketTypeSelectListener(this));
                break;
            case R.id.sdv_openacco:
                pendingPicType = REQUEST_Openacco_IMG;
                currentPicKey = String.valueOf(pendingPicType);
                showPhotoSourceDialog();

                break;
            case R.id.sdv_thirdparty:
                pendingPicType = REQUEST_Third_IMG;
                currentPicKey = String.valueOf(pendingPicType);
                showPhotoSourceDialog();

                break;
            case R.id.sdv_other:
                pendingPicType = REQUEST_Other_IMG;

                currentPicKey = String.valueOf(pendingPicType);
                showPhotoSourceDialog();

                break;
            case R.id.sdv_prod:
                pendingPicType = REQUEST_Prod_IMG;
                currentPicKey = String.valueOf(pendingPicType);
                showPhotoSourceDialog();

                break;
            case R.id.sdv_circ:
                pendingPicType = REQUEST_Circ_IMG;
                currentPicKey = String.valueOf(pendingPicType);
                showPhotoSourceDialog();

                break;
            // A draft needs only a company name and a phone; no other field is validated before
            // saving.
            case R.id.btn_dra:
                if (TextUtils.isEmpty(tvCompanyName.getText().toString().trim())) {
                    Util.showToast(this, R.string.hit_company_name);
                    return;
                } else if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    Util.showToast(this, R.string.hit_linkman_mob);
                    return;
                }
                saveDraft();
                break;
            // submitAction is set before validation because loadDataOKWithCode reads it only when
            // the submit reply comes back.
            case R.id.btn_confirm:
                submitAction = 1;
                submitIfValid();
                break;
            case R.id.btn_pay:
                submitAction = 2;
                submitIfValid();
                break;
            case R.id.btn_share:
                submitAction = 3;
                submitIfValid();
                break;

            case R.id.back_img:
                finish();
                Util.changeViewOutAnim(this);
                break;
            case R.id.tv_store_city:
                showCityPicker();
                break;
            case R.id.sdv_legal_z:
                // 1 − size > 0 holds only when selectedPics is empty, so this slot opens the
                // picker only then and otherwise shows the one-photo limit.
                if (1 - selectedPics.size() > 0) {
                    pendingPicType = REQUEST_Z_IMG;
                    currentPicKey = String.valueOf(pendingPicType);
                    showPhotoSourceDialog();
                } else {
                    Util.showToast(this, "最多上传1张照片！");
                }

                break;
            case R.id.sdv_legal_f:
                if (1 - selectedPics.size() > 0) {
                    pendingPicType = REQUEST_F_IMG;
                    currentPicKey = String.valueOf(pendingPicType);
                    showPhotoSourceDialog();
                } else {
                    Util.showToast(this, "最多上传1张照片！");
                }

                break;
            case R.id.sdv_pic:
                this.pendingPicType = REQUEST_APTITUDE_IMG;
                currentPicKey = String.valueOf(pendingPicType);
                showPhotoSourceDialog();

                break;
            default:
                break;
        }
    }

    /**
     * Replaces the shown amount and payAmount with the city amount when the reply code is "0"; any
     * other reply leaves both unchanged.
     */
    @Override
    public void showData(ObjModeBean data) {
        if (data != null) {
            if (data.getCode().equals("0")) {
                CityAmoutBean bean = (CityAmoutBean) data.getData();
                tvBond.setText(bean.getAmount());
                payAmount = bean.getAmount();
            }
        }
    }

    /**
     * type 1 is a finished upload: data is the server name, written at position in picKey's array,
     * which uploadImages sized beforehand. For example, with 3 uploads pending, the third success
     * makes finishedUploadCount 3 == 3 and submitInfo runs. type −1 retries with data read as a
     * file path.
     */
    public void upResult(int type, String data, String picKey, int position) {
        if (type == 1) {
            String[] paths = this.picPaths.get(picKey);
            if (paths != null) {
                paths[position] = data;
            }
            finishedUploadCount++;
            if (finishedUploadCount == pendingUploadCount) {
                submitInfo();
            }
        } else if (type == -1) {
            // A retry uses a fresh random name and does not count toward pendingUploadCount again.
            infoPresenter.uploadFileAsyncWithCode(new File(data), picKey, UUID.randomUUID().toString() + ".jpg", position);
        }
    }

    /**
     * Worked example: the other slot has 2 server paths and 3 new URIs. The array grows to length
     * 5, the new uploads fill indexes 2, 3 and 4, and pendingUploadCount gains 3. A later call
     * first cuts the array back to the 2 server paths.
     */
    private void uploadImages() {
        DialogUtil.getInstance().showDialog(AddInfoActivity.this);
        // Both counters restart on every submit attempt, so a retried submit counts only its own
        // uploads.
        pendingUploadCount = 0;
        finishedUploadCount = 0;
        // The names the last call uploaded for the other slot are dropped, as its URIs are all
        // uploaded again. Null when no server path is left, since hasPic reads the first entry.
        String[] others = picPaths.get(REQUEST_Other_IMG + "");
        if (others != null && otherUploadCount > 0) {
            picPaths.put(REQUEST_Other_IMG + "", others.length > otherUploadCount
                    ? Arrays.copyOf(others, others.length - otherUploadCount) : null);
        }
        otherUploadCount = 0;
        // Every slot with local URIs is uploaded again on each submit, including URIs restored
        // from a draft.
        for (Map.Entry<String, List<Uri>> entry : picUris.entrySet()) {
            String key = entry.getKey();
            List<Uri> uris = entry.getValue();
            if (uris != null && uris.size() > 0) {
                int picIndex = 0;
                String[] paths = picPaths.get(key);
                // The other slot appends new uploads after any server names, so picIndex starts at
                // the number of names already there.
                if (key.equals(REQUEST_Other_IMG + "")) {
                    if (paths != null && paths.length > 0) {
                        List<String> list = Arrays
                                .asList(paths);
                        picIndex = list.size();
                        String[] pathTmp = new String[picIndex
                                + uris.size()];
                        // toArray copies the picIndex existing names into the larger array; the
                        // remaining entries stay null until upResult fills them.
                        pathTmp = list.toArray(pathTmp);
                        picPaths.put(key, pathTmp);
                    } else {
                        picPaths.put(key, new String[uris.size()]);
                    }
                    otherUploadCount = uris.size();
                } else {
                    // Every other slot starts a fresh array of the pick count, which drops any
                    // server name held before.
                    picPaths.put(key, new String[uris.size()]);
                }

                pendingUploadCount += uris.size();
                for (int i = 0; i < uris.size(); i++) {
                    uploadFile(uris.get(i), key, picIndex + i);
                }
            }
        }

        // With nothing to upload, upResult will never fire, so submitInfo is called directly here.
        if (pendingUploadCount == 0) {
            submitInfo();
        }
    }

    /**
     * Builds the request map from the form, the location ids and the joined picture names, then
     * hands it to addStore. Without a network it only closes the dialog and returns, with no
     * message.
     */
    private void submitInfo() {
        if (!NetworkUitls.isNetworkConnected(this)) {
            DialogUtil.getInstance().dismissDialog();
            return;
        }

        Map<String, Object> params = new HashMap<String, Object>();
        try {
            // Mode 2 updates the loaded record by its numeric aid; every other mode sends 0.
            if (mode == 2) {
                params.put("aid", Integer.valueOf(infoId));
            } else {
                params.put("aid", 0);
            }
            // Util.getCurrentUser() must return a user here; the uid is read without a null check.
            params.put("parentid", Util.getCurrentUser().getUid());
            params.put("type", type);
            params.put("inviteCode", etUsername.getText().toString().trim());
            params.put("payamount", payAmount);

            // provinceId and cityId must be numeric text. Otherwise Integer.valueOf throws
            // NumberFormatException, which the catch below turns into a toast, and nothing is sent.
            params.put("provinceId", Integer.valueOf(provinceId));
            params.put("province", province);

            params.put("cityId", Integer.valueOf(cityId));
            params.put("city", city);

            // The region is optional: three-level picks carry it, and it is skipped when no
            // regionId is set.
            if (!TextUtils.isEmpty(regionId)) {
                params.put("regionId", Integer.valueOf(regionId));
                params.put("region", region);
            }

            params.put("cardHolder", tvAmoutName.getText().toString().trim());
            params.put("ownBank", tvBankName.getText().toString().trim());
            params.put("cardNo", tvBankNumber.getText().toString().trim());
            params.put("cardAddress", tvStoreAddress.getText().toString().trim());
            params.put("cardMobile", tvBankTel.getText().toString().trim());
            params.put("orgNumber", tvCreditCode.getText().toString().trim());
            params.put("invoiceWay", invoiceWay);

            params.put("company", tvCompanyName.getText().toString().trim());
            params.put("cardAddress", tvStoreAddress.getText().toString().trim());
            params.put("nature", tvCompanyNature.getText().toString().trim());
            params.put("legalPerson", tvCompanyLegal.getText().toString().trim());
            params.put("postcode", etPostcode.getText().toString().trim());
            params.put("linkmanName", etLinkman.getText().toString().trim());
            params.put("linkmanMobile", etPhone.getText().toString().trim());
            params.put("linkmanPosition", etLinkmanPosition.getText().toString().trim());
            params.put("email", etEmail.getText().toString().trim());
            params.put("introduction", etIntroduction.getText().toString().trim());
            params.put("mainBusiness", etMainbusiness.getText().toString().trim());
            params.put("experience", etExperience.getText().toString().trim());

            // Each slot's array is joined with commas: {"a.jpg", "b.jpg"} becomes "a.jpg,b.jpg",
            // and a null or empty array becomes "". The slot key picks the parameter name.
            for (Map.Entry<String, String[]> entry : picPaths.entrySet()) {
                String key = entry.getKey();
                String[] path = entry.getValue();
                StringBuilder sb = new StringBuilder();
                if (path != null && path.length > 0) {
                    for (int i = 0; i < path.length; i++) {
                        sb.append(path[i]);
                        if (i != path.length - 1) {
                            sb.append(",");
                        }
                    }
                }

                if (key.equals(REQUEST_APTITUDE_IMG + "")) {
                    params.put("licensePics", sb.toString());
                } else if (key.equals(REQUEST_Z_IMG + "")) {
                    params.put("idCardZPics", sb.toString());
                } else if (key.equals(REQUEST_F_IMG + "")) {
                    params.put("idCardFPics", sb.toString());
                } else if (key.equals(REQUEST_Prod_IMG + "")) {
                    params.put("prodPics", sb.toString());
                } else if (key.equals(REQUEST_Circ_IMG + "")) {
                    params.put("circPics", sb.toString());
                } else if (key.equals(REQUEST_Openacco_IMG + "")) {
                    params.put("openAccoPics", sb.toString());
                } else if (key.equals(REQUEST_Third_IMG + "")) {
                    params.put("thirdPartyPics", sb.toString());
                } else if (key.equals(REQUEST_Other_IMG + "")) {
                    params.put("otherPics", sb.toString());
                }
            }
        } catch (NumberFormatException e) {
            DialogUtil.getInstance().dismissDialog();
            Util.showToast(this, "数据异常！");
            return;
        }

        runOnUiThread(new AddInfoDialogTask(this));
        infoPresenter.addStore(params);
    }

    /**
     * Saves the form to local storage with DraftBean.save, posts DraftEvent and closes the screen,
     * whether or not the save reports success.
     */
    private void saveDraft() {
        DialogUtil.getInstance().showDialog(AddInfoActivity.this);
        DraftBean draftBean = null;

        // In mode 1 the stored draft is updated in place. If it is gone, a new one is created with
        // the same id, parsed from infoId, which must be numeric text.
        if (mode == 1) {
            draftBean = DbUtil.getDraftInfoById(infoId);
            if (draftBean == null) {
                draftBean = new DraftBean();
                draftBean.setId(Integer.valueOf(infoId));
            }
        } else {
            draftBean = new DraftBean();
        }
        draftBean.setType(type);

        draftBean.setCardHolder(tvAmoutName.getText().toString().trim());
        draftBean.setOwnBank(tvBankName.getText().toString().trim());
        draftBean.setCardNo(tvBankNumber.getText().toString().trim());
        draftBean.setCardAddress(tvStoreAddress.getText().toString().trim());
        draftBean.setCardMobile(tvBankTel.getText().toString().trim());
        draftBean.setOrgNumber(tvCreditCode.getText().toString().trim());
        draftBean.setInvoiceWay(invoiceWay);
        draftBean.setInvoiceName(tvTicktType.getText().toString().trim());

        draftBean.setInviteCode(etUsername.getText().toString().trim());
        draftBean.setCompany(tvCompanyName.getText().toString().trim());
        draftBean.setLinkmanMobile(etPhone.getText().toString().trim());
        draftBean.setNature(tvCompanyNature.getText().toString().trim());
        draftBean.setLegalPerson(tvCompanyLegal.getText().toString().trim());
        draftBean.setMainBusiness(etMainbusiness.getText().toString().trim());
        // The same text as cardAddress. initViews restores address after cardAddress, so this
        // value is the one shown.
        draftBean.setAddress(tvStoreAddress.getText().toString().trim());

        // The location is saved only once a province id exists, so a draft never stores a partly
        // chosen place.
        if (!TextUtils.isEmpty(provinceId)) {
            draftBean.setProvince(province);
            draftBean.setProvinceId(provinceId);

            draftBean.setCity(city);
            draftBean.setCityId(cityId);

            draftBean.setRegion(region);
            draftBean.setRegionId(regionId);
        }

        // Single-photo slots keep only the first local URI as text, while the other slot below
        // keeps all of them, joined with commas.
        if (hasPic(String.valueOf(REQUEST_APTITUDE_IMG))) {
            draftBean.setLicensePics(picUris.get(String.valueOf(REQUEST_APTITUDE_IMG)).get(0).toString());
        }
        if (hasPic(String.valueOf(REQUEST_Z_IMG))) {
            draftBean.setIdCardZPics(picUris.get(String.valueOf(REQUEST_Z_IMG)).get(0).toString());
        }
        if (hasPic(String.valueOf(REQUEST_F_IMG))) {
            draftBean.setIdCardFPics(picUris.get(String.valueOf(REQUEST_F_IMG)).get(0).toString());
        }
        if (hasPic(String.valueOf(REQUEST_Prod_IMG))) {
            draftBean.setProdPics(picUris.get(String.valueOf(REQUEST_Prod_IMG)).get(0).toString());
        }
        if (hasPic(String.valueOf(REQUEST_Circ_IMG))) {
            draftBean.setCircPics(picUris.get(String.valueOf(REQUEST_Circ_IMG)).get(0).toString());
        }
        if (hasPic(String.valueOf(REQUEST_Other_IMG))) {
            List<Uri> otherPics = picUris.get(REQUEST_Other_IMG + "");

            StringBuilder sb = new StringBuilder();
            if (otherPics != null && otherPics.size() > 0) {
                for (int i = 0; i < otherPics.size(); i++) {
                    sb.append(otherPics.get(i));
                    if (i != otherPics.size() - 1) {
                        sb.append(",");
                    }
                }
            }
            draftBean.setOtherPics(sb.toString());
        }

        if (hasPic(String.valueOf(REQUEST_Openacco_IMG))) {
            draftBean.setOpenAccoPics(picUris.get(String.valueOf(REQUEST_Openacco_IMG)).get(0).toString());
        }

        draftBean.setLinkmanName(etLinkman.getText().toString().trim());
        draftBean.setLinkmanPosition(etLinkmanPosition.getText().toString().trim());
        draftBean.setEmail(etEmail.getText().toString().trim());
        draftBean.setPostcode(etPostcode.getText().toString().trim());
        draftBean.setIntroduction(etIntroduction.getText().toString().trim());
        draftBean.setExperience(etExperience.getText().toString().trim());
        draftBean.setCreatTime(DateUtil.getDate());
        draftBean.setUserId(Util.getCurrentUser().getUid() + "");

        // The save result is only logged, and the screen closes either way.
        boolean success = draftBean.save();
        LogUtil.getInstance().e("保存结果" + success);
        DialogUtil.getInstance().dismissDialog();

        EventBus.getDefault().post(new DraftEvent());
        finish();
        Util.changeViewOutAnim(AddInfoActivity.this);
    }

    private void onCameraResult() {
        Uri dstUri = new Uri.Builder().scheme("file").path(tempPhotoFile.getAbsolutePath()).build();
        List<Uri> list = picUris.get(currentPicKey);
        if (list == null) {
            list = new ArrayList<Uri>();
        }

        int startIndex = list.size();
        if (pendingPicType != REQUEST_Other_IMG) {
            list.clear();
        }
        list.add(dstUri);
        picUris.put(currentPicKey, list);

        if (pendingPicType == REQUEST_Z_IMG) {
            FrescoUtil.setImageUrl(sdvLegalZ, dstUri.toString(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                    DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
        } else if (pendingPicType == REQUEST_F_IMG) {
            FrescoUtil.setImageUrl(sdvLegalF, dstUri.toString(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                    DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
        } else if (pendingPicType == REQUEST_APTITUDE_IMG) {
            FrescoUtil.setImageUrl(sdvPic, dstUri.toString(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                    DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
        } else if (pendingPicType == REQUEST_Prod_IMG) {
            FrescoUtil.setImageUrl(sdvProd, dstUri.toString(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                    DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
        } else if (pendingPicType == REQUEST_Circ_IMG) {
            FrescoUtil.setImageUrl(sdvCirc, dstUri.toString(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                    DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
        } else if (pendingPicType == REQUEST_Openacco_IMG) {
            FrescoUtil.setImageUrl(sdvOpenacco, dstUri.toString(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                    DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
        } else if (pendingPicType == REQUEST_Third_IMG) {
            FrescoUtil.setImageUrl(sdvThirdparty, dstUri.toString(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                    DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
        } else if (pendingPicType == REQUEST_Other_IMG) {
            startIndex++;
            addFlowImage(dstUri, startIndex, list, floAsImg);
        }
    }

    /**
     * Type 3 shows a two-level province and city wheel, and every other type a three-level wheel
     * that includes the district. Both open on the current province, city and, for three levels,
     * region.
     */
    private void showCityPicker() {
        Util.closeInput(this);
        if (type == 3) {
            CityConfig cityConfig = new CityConfig.Builder().title("选择城市")//标题
                    .titleTextSize(18)//标题文字大小
                    .titleTextColor("#ffffff")//标题文字颜色
                    .titleBackgroundColor("#0e8d3b")//标题栏背景色
                    .confirTextColor("#ffffff")//确认按钮文字颜色
                    .confirmTextSize(16)//确认按钮文字大小
                    .cancelTextColor("#ffffff")//取消按钮文字颜色
                    .cancelTextSize(16)//取消按钮文字大小
                    .setCityWheelType(CityConfig.WheelType.PRO_CITY)//显示类，只显示省份一级，显示省市两级还是显示省市区三级
                    .showBackground(true)//是否显示半透明背景
                    .visibleItemsCount(5)//显示item的数量
                    .province(province)//默认显示的省份
                    .city(city)//默认显示省份下面的城市
                    .provinceCyclic(false)//省份滚轮是否可以循环滚动
                    .cityCyclic(false)//城市滚轮是否可以循环滚动
                    .districtCyclic(false)//区县滚轮是否循环滚动
                    .drawShadows(false)//滚轮不显示模糊效果
                    .setLineColor("#0e8d3b")//中间线的颜色
                    .setLineHeigh(1)//中间线的高度
                    .build();

            cityPicker.setConfig(cityConfig);
        } else {
            CityConfig cityConfig = new CityConfig.Builder().title("选择城市")//标题
                    .titleTextSize(18)//标题文字大小
                    .titleTextColor("#ffffff")//标题文字颜色
                    .titleBackgroundColor("#0e8d3b")//标题栏背景色
                    .confirTextColor("#ffffff")//确认按钮文字颜色
                    .confirmTextSize(16)//确认按钮文字大小
                    .cancelTextColor("#ffffff")//取消按钮文字颜色
                    .cancelTextSize(16)//取消按钮文字大小
                    .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)//显示类，只显示省份一级，显示省市两级还是显示省市区三级
                    .showBackground(true)//是否显示半透明背景
                    .visibleItemsCount(5)//显示item的数量
                    .province(province)
                    .city(city)
                    .district(region)
                    .provinceCyclic(false)//省份滚轮是否可以循环滚动
                    .cityCyclic(false)//城市滚轮是否可以循环滚动
                    .districtCyclic(false)//区县滚轮是否循环滚动
                    .drawShadows(false)//滚轮不显示模糊效果
                    .setLineColor("#0e8d3b")//中间线的颜色
                    .setLineHeigh(1)//中间线的高度
                    .build();

            cityPicker.setConfig(cityConfig);
        }

        //弹出选择器
        cityPicker.showCityPicker();
        // The listener is attached after the picker is shown and is given this activity.
        cityPicker.setOnCityItemClickListener(new CitySelectListener(this));
    }

    /**
     * The dialog's listener receives this activity. takePhoto, openSelectPhoto and the two
     * permission methods are package-visible so that classes in this package can call them.
     */
    private void showPhotoSourceDialog() {
        DialogUtil.getInstance().showSelectCameraSdCardDialog(AddInfoActivity.this, new ImagePickerListener(this));
    }

    /**
     * Uploads only after every check passes; checkInput has already shown the toast for the first
     * missing item.
     */
    private void submitIfValid() {
        if (!checkInput()) {
            return;
        }

        uploadImages();
    }

    /**
     * IPath.getDir supplies the target file, and FileProvider7 turns it into the URI that the
     * camera writes to. The result comes back as request 1002.
     */
    final void takePhoto() {
        tempPhotoFile = IPath.getDir();
        tempPhotoUri = FileProvider7.getUriForFile(this, tempPhotoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempPhotoUri);//指定存储路径
        startActivityForResult(intent, 1002);
    }

    /**
     * Requests only the first entry of AppPermissions.CAMERA and reports each outcome to the
     * callback.
     */
    final void requestCameraPermission() {
        new RxPermissions(AddInfoActivity.this).requestEach(AppPermissions.CAMERA[0]).subscribe(new CameraPermissionCallback(this));
    }

    /**
     * Same pattern as the camera request, using the first entry of AppPermissions.STORAGE.
     */
    final void requestStoragePermission() {
        new RxPermissions(AddInfoActivity.this).requestEach(AppPermissions.STORAGE[0]).subscribe(new StoragePermissionCallback(this));
    }

    /**
     * Section visibility by type, then the source by mode: a draft, a server record, or for a new
     * entry the invite-code prefill; then both focus listeners.
     */
    private void initViews() {
        // Types 2 and 11 show the prod, circ and other sections; type 1 hides the open-account
        // section and shows other; every other type hides the other section.
        if (type == 2 || type == 11) {
            relProd.setVisibility(View.VISIBLE);
            vProd.setVisibility(View.VISIBLE);

            relCirc.setVisibility(View.VISIBLE);
            vCirc.setVisibility(View.VISIBLE);

            relOther.setVisibility(View.VISIBLE);
            vOther.setVisibility(View.VISIBLE);

        } else if (type == 1) {
            relOpenacco.setVisibility(View.GONE);
            vOpenacco.setVisibility(View.GONE);

            relOther.setVisibility(View.VISIBLE);
            vOther.setVisibility(View.VISIBLE);
        } else {
            relOther.setVisibility(View.GONE);
            vOther.setVisibility(View.GONE);
        }

        if (mode == 1) {
            DraftBean draftBean = DbUtil.getDraftInfoById(infoId);
            if (draftBean != null) {

                // The location is restored only when the draft stored a province id, mirroring the
                // guard in saveDraft.
                if (!TextUtils.isEmpty(draftBean.getProvinceId())) {
                    province = draftBean.getProvince();
                    city = draftBean.getCity();
                    region = draftBean.getRegion();
                    tvStoreCity.setText(province + city + region);
                    provinceId = draftBean.getProvinceId();
                    cityId = draftBean.getCityId();
                    regionId = draftBean.getRegionId();
                }

                if (type == 3 && !TextUtils.isEmpty(cityId)) {
                    infoPresenter.loadEnsureAmount(cityId);
                }

                tvAmoutName.setText(TextUtils.isEmpty(draftBean.getCardHolder()) ? "" : draftBean.getCardHolder());
                tvBankName.setText(TextUtils.isEmpty(draftBean.getOwnBank()) ? "" : draftBean.getOwnBank());
                tvBankNumber.setText(TextUtils.isEmpty(draftBean.getCardNo()) ? "" : draftBean.getCardNo());
                tvStoreAddress.setText(TextUtils.isEmpty(draftBean.getCardAddress()) ? "" : draftBean.getCardAddress());
                tvBankTel.setText(TextUtils.isEmpty(draftBean.getCardMobile()) ? "" : draftBean.getCardMobile());
                tvCreditCode.setText(TextUtils.isEmpty(draftBean.getOrgNumber()) ? "" : draftBean.getOrgNumber());
                tvTicktType.setText(TextUtils.isEmpty(draftBean.getInvoiceName()) ? "" : draftBean.getInvoiceName());
                invoiceWay = draftBean.getInvoiceWay();

                etUsername.setText(TextUtils.isEmpty(draftBean.getInviteCode()) ? "" : draftBean.getInviteCode());
                // This overwrites the cardAddress value set a few lines above, because both fields
                // feed tvStoreAddress.
                tvStoreAddress.setText(TextUtils.isEmpty(draftBean.getAddress()) ? "" : draftBean.getAddress());
                tvCompanyName.setText(draftBean.getCompany());
                tvCompanyNature.setText(TextUtils.isEmpty(draftBean.getNature()) ? "" : draftBean.getNature());
                tvCompanyLegal.setText(TextUtils.isEmpty(draftBean.getLegalPerson()) ? "" : draftBean.getLegalPerson());
                etMainbusiness.setText(draftBean.getMainBusiness());

                etLinkman.setText(TextUtils.isEmpty(draftBean.getLinkmanName()) ? "" : draftBean.getLinkmanName());
                etLinkmanPosition.setText(TextUtils.isEmpty(draftBean.getLinkmanPosition()) ? "" : draftBean.getLinkmanPosition());
                etPhone.setText(TextUtils.isEmpty(draftBean.getLinkmanMobile()) ? "" : draftBean.getLinkmanMobile());
                etPostcode.setText(TextUtils.isEmpty(draftBean.getPostcode()) ? "" : draftBean.getPostcode());
                etEmail.setText(TextUtils.isEmpty(draftBean.getEmail()) ? "" : draftBean.getEmail());
                etIntroduction.setText(TextUtils.isEmpty(draftBean.getIntroduction()) ? "" : draftBean.getIntroduction());
                etExperience.setText(TextUtils.isEmpty(draftBean.getExperience()) ? "" : draftBean.getExperience());

                if (!TextUtils.isEmpty(draftBean.getLicensePics())) {
                    // Draft pictures go into picUris, so they are uploaded again on submit, unlike
                    // server pictures, which go into picPaths.
                    restorePics(REQUEST_APTITUDE_IMG + "", draftBean.getLicensePics());
                    FrescoUtil.setImageUrl(sdvPic, draftBean.getLicensePics(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                            DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
                }

                if (!TextUtils.isEmpty(draftBean.getIdCardZPics())) {
                    restorePics(REQUEST_Z_IMG + "", draftBean.getIdCardZPics());
                    FrescoUtil.setImageUrl(sdvLegalZ, draftBean.getIdCardZPics(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                            DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
                }

                if (!TextUtils.isEmpty(draftBean.getIdCardFPics())) {
                    restorePics(REQUEST_F_IMG + "", draftBean.getIdCardFPics());
                    FrescoUtil.setImageUrl(sdvLegalF, draftBean.getIdCardFPics(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                            DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
                }

                if (!TextUtils.isEmpty(draftBean.getProdPics())) {
                    restorePics(REQUEST_Prod_IMG + "", draftBean.getProdPics());
                    FrescoUtil.setImageUrl(sdvProd, draftBean.getProdPics(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                            DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
                }

                if (!TextUtils.isEmpty(draftBean.getCircPics())) {
                    restorePics(REQUEST_Circ_IMG + "", draftBean.getCircPics());
                    FrescoUtil.setImageUrl(sdvCirc, draftBean.getCircPics(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                            DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
                }

                if (!TextUtils.isEmpty(draftBean.getOpenAccoPics())) {
                    restorePics(REQUEST_Openacco_IMG + "", draftBean.getOpenAccoPics());
                    FrescoUtil.setImageUrl(sdvOpenacco, draftBean.getOpenAccoPics(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                            DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
                }

                if (!TextUtils.isEmpty(draftBean.getOtherPics())) {
                    restorePics(REQUEST_Other_IMG + "", draftBean.getOtherPics());
                    String[] otherPics = draftBean.getOtherPics().split(",");
                    for (int i = 0; i < otherPics.length; i++) {
                        // isFile true marks these thumbnails as local draft images for
                        // RemoveImageListener.
                        addFlowImageView(otherPics[i], i, otherPics, floAsImg, true, REQUEST_Other_IMG + "", true);
                    }
                }
            }

        } else if (mode == 2) {
            // The progress dialog stays up until loadDataOKWithCode or loadDataFailureWithCode
            // closes it. The draft button is hidden for server records.
            DialogUtil.getInstance().showDialog(AddInfoActivity.this);
            btnDra.setVisibility(View.GONE);
            infoPresenter.loadStoreDetail(infoId);
        } else if (mode == 0) {
            // A new entry starts with the user's own invite code; appending "" shows "null" when
            // that code is null.
            if (Util.getCurrentUser() != null) {
                etUsername.setText(Util.getCurrentUser().getInviteCode() + "");
            } else {
                etUsername.setText("");
            }

        }

        // Both fields get focus listeners, constructed with this activity, after any prefill
        // above.
        etUsername.setOnFocusChangeListener(new LoginNameFocusListener(this));
        etPhone.setOnFocusChangeListener(new PhoneFocusListener(this));
    }


    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns false. The
     * phone must also pass PublicUtil.isMobileNO, while email is only required to be non-empty.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(etUsername.getText().toString().trim())) {
            Util.showToast(this, R.string.hit_add_person_name);
            return false;
        }

        if (TextUtils.isEmpty(tvStoreCity.getText().toString().trim())) {
            Util.showToast(this, R.string.hit_city_name);
            return false;
        }

        // For type 3 this stays empty until a city with an amount is loaded, which is why the
        // message asks for such a city.
        if (TextUtils.isEmpty(payAmount)) {
            Util.showToast(this, "请选择有责任风险金的城市");
            return false;
        }
        if (TextUtils.isEmpty(tvCompanyName.getText().toString().trim())) {
            Util.showToast(this, R.string.hit_company_name);
            return false;
        } else if (TextUtils.isEmpty(etLinkman.getText().toString().trim())) {
            Util.showToast(this, R.string.hit_linkman);
            return false;
        } else if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            Util.showToast(this, R.string.hit_linkman_mob);
            return false;
        } else if (!PublicUtil.isMobileNO(etPhone.getText().toString().trim())) {
            Util.showToast(this, R.string.wrong_mobile);
            return false;
        } else if (TextUtils.isEmpty(this.etEmail.getText().toString().trim())) {
            Util.showToast(this, R.string.hit_email);
            return false;
        } else if (TextUtils.isEmpty(this.etIntroduction.getText().toString().trim())) {
            Util.showToast(this, R.string.hit_introduction);
            return false;
        }

        if (TextUtils.isEmpty(this.tvAmoutName.getText().toString().trim())) {
            Util.showToast(this, R.string.hit_amout_name);
            return false;
        } else if (TextUtils.isEmpty(this.tvBankName.getText().toString().trim())) {
            Util.showToast(this, R.string.hit_bank_name);
            return false;
        } else if (TextUtils.isEmpty(this.tvBankNumber.getText().toString().trim())) {
            Util.showToast(this, R.string.hit_bank_number);
            return false;
        } else if (TextUtils.isEmpty(this.tvStoreAddress.getText().toString().trim())) {
            Util.showToast(this, R.string.hit_company_addr);
            return false;
        } else if (TextUtils.isEmpty(this.tvBankTel.getText().toString().trim())) {
            Util.showToast(this, R.string.hit_bank_tel);
            return false;
        } else if (TextUtils.isEmpty(this.tvCreditCode.getText().toString().trim())) {
            Util.showToast(this, R.string.hit_credit_code);
            return false;
        } else if (TextUtils.isEmpty(this.tvTicktType.getText().toString().trim())) {
            Util.showToast(this, R.string.tickt_type);
            return false;
        }

        // The license and both ID photos are required for every type. The open-account photo is
        // required only for types other than 1, 2 and 11.
        if (!hasPic(String.valueOf(REQUEST_APTITUDE_IMG))) {
            Util.showToast(this, R.string.hit_licensepics);
            return false;
        }

        if (!hasPic(String.valueOf(REQUEST_Z_IMG))) {
            Util.showToast(this, R.string.hit_company_legal_z);
            return false;
        }

        if (!hasPic(String.valueOf(REQUEST_F_IMG))) {
            Util.showToast(this, R.string.hit_company_legal_f);
            return false;
        }

        if (type != 2 && type != 1 && type != 11) {
            if (!hasPic(String.valueOf(REQUEST_Openacco_IMG))) {
                Util.showToast(this, R.string.hit_openacco);
                return false;
            }
        }

        return true;
    }

    /**
     * A slot counts as filled if it has a local URI or a non-empty first server name. For example,
     * picPaths {""} with no URIs gives false.
     */
    private boolean hasPic(String key) {
        List<Uri> lPic = picUris.get(key);
        String[] sPic = picPaths.get(key);
        return ((lPic != null && lPic.size() > 0) || (sPic != null && !TextUtils.isEmpty(sPic[0])));
    }

    /**
     * The other slot opens the multi-select picker (type 1) capped at the room left. Every other
     * slot opens the single-select picker (type 0). The result comes back as request 1001.
     */
    final void openSelectPhoto() {
        Intent it = new Intent(this, SelectPhotoActivity.class);
        if (pendingPicType == REQUEST_Other_IMG) {
            it.putExtra("type", 1);
            List<Uri> otherPics = picUris.get(REQUEST_Other_IMG + "");
            if (otherPics == null) {
                otherPics = new ArrayList<>();
            }
            it.putExtra("max", MAX_PHOTO_COUNT - otherPics.size());
        } else {
            it.putExtra("type", 0);
        }
        startActivityForResult(it, 1001);
        Util.changeViewInAnim(AddInfoActivity.this);
    }

    //还原草稿中的图片地址
    private void restorePics(String key, String path) {
        List<Uri> lPic = picUris.get(key);
        if (lPic == null) {
            lPic = new ArrayList<>();
        }

        String[] pic = path.split(",");
        for (String s : pic) {
            lPic.add(Uri.parse(s));
        }
        picUris.put(key, lPic);
    }

    /**
     * For the other slot, "drr" is a string list; each entry is appended and given a thumbnail at
     * index startIndex + i. For single slots, "drr" is one string, which replaces the slot's list
     * and is shown in that slot's view.
     */
    private void onPhotoSelected(Intent data) {
        List<Uri> list = picUris.get(currentPicKey);
        if (list == null) {
            list = new ArrayList<>();
        }

        int startIndex = list.size();
        if (pendingPicType == REQUEST_Other_IMG) {
            // Clearing tempPhotoUri here means a camera URI from an earlier capture is not reused
            // for a gallery pick.
            tempPhotoUri = null;
            List<String> picList = data.getStringArrayListExtra("drr");
            if (picList != null && picList.size() > 0) {
                for (int i = 0; i < picList.size(); i++) {
                    Uri uri = Uri.parse(picList.get(i));
                    list.add(uri);
                    addFlowImage(uri, startIndex + i, list, floAsImg);
                }
                picUris.put(currentPicKey, list);
            }
        } else {
            String picPath = data.getStringExtra("drr");
            Uri uri = Uri.parse(picPath);
            list.clear();
            list.add(uri);
            picUris.put(currentPicKey, list);

            if (pendingPicType == REQUEST_Z_IMG) {
                FrescoUtil.setImageUrl(sdvLegalZ, picPath, DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                        DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
            } else if (pendingPicType == REQUEST_F_IMG) {
                FrescoUtil.setImageUrl(sdvLegalF, picPath, DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                        DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
            } else if (pendingPicType == REQUEST_APTITUDE_IMG) {
                FrescoUtil.setImageUrl(sdvPic, picPath, DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                        DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
            } else if (pendingPicType == REQUEST_Prod_IMG) {
                FrescoUtil.setImageUrl(sdvProd, picPath, DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                        DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
            } else if (pendingPicType == REQUEST_Circ_IMG) {
                FrescoUtil.setImageUrl(sdvCirc, picPath, DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                        DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
            } else if (pendingPicType == REQUEST_Openacco_IMG) {
                FrescoUtil.setImageUrl(sdvOpenacco, picPath, DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                        DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
            } else if (pendingPicType == REQUEST_Third_IMG) {
                FrescoUtil.setImageUrl(sdvThirdparty, picPath, DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80),
                        DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 80));
            }
        }
    }

    /**
     * If the real path cannot be resolved, file stays null and no upload is started: the dialog
     * closes and the error toast asks for another picture. No upResult callback follows.
     */
    private void uploadFile(Uri uri, String key, int picIndex) {
        File file = null;
        try {
            // When the path lookup returns null, new File(null) throws NullPointerException. The
            // catch then leaves file null, which leads to the branch below.
            file = new File(FileUtil.getInstance().getRealPathFromURI(AddInfoActivity.this, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (file != null) {
            // Each upload gets a random .jpg name. The key and index travel with it so that
            // upResult can store the server name in the right place.
            infoPresenter.uploadFileAsyncWithCode(file, key, UUID.randomUUID().toString() + ".jpg", picIndex);
        } else {
            DialogUtil.getInstance().dismissDialog();
            Util.showToast(this, "图片不存在或者异常,请替换后重新上传");
        }
    }

    /**
     * Builds a 44dp thumbnail with a 10dp top margin and a 15dp end margin. Inserting at child
     * count − 1 keeps the layout's current last child at the end.
     */
    private void addFlowImage(Uri tempPhotoUri, int index, List<Uri> uris, FlowLayout floImg) {
        final View child = LayoutInflater.from(this).inflate(R.layout.image_del, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DisplayUtil.getInstance().dip2px(this, 44), DisplayUtil.getInstance().dip2px(this, 44));
        layoutParams.setMargins(0, DisplayUtil.getInstance().dip2px(this, 10), DisplayUtil.getInstance().dip2px(this, 15), 0);
        SimpleDraweeView imageView = child.findViewById(R.id.iv_img);
        FrescoUtil.setImageUrl(imageView, tempPhotoUri.toString(), DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 60),
                DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 60));

        imageView.setOnClickListener(new AddInfoUriClickListener(this, uris, tempPhotoUri));
        ImageView imageDel = child.findViewById(R.id.iv_del);
        imageDel.setOnClickListener(new ClearImageListener(this, floImg, child, uris, tempPhotoUri));
        floImg.addView(child, floImg.getChildCount() - 1, layoutParams);
    }

    /**
     * Same thumbnail as addFlowImage, but appended at the very end. The delete control is shown
     * only when isRemove is true, and isFile and requestCode are passed on to its listener.
     */
    private void addFlowImageView(String tempPhotoUri, int index, final String[] uris, FlowLayout floImg, boolean isRemove, final String requestCode, boolean isFile) {
        final View child = LayoutInflater.from(this).inflate(R.layout.image_del, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DisplayUtil.getInstance().dip2px(this, 44), DisplayUtil.getInstance().dip2px(this, 44));
        layoutParams.setMargins(0, DisplayUtil.getInstance().dip2px(this, 10), DisplayUtil.getInstance().dip2px(this, 15), 0);
        SimpleDraweeView imageView = child.findViewById(R.id.iv_img);
        FrescoUtil.setImageUrl(imageView, tempPhotoUri, DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 60),
                DisplayUtil.getInstance().dip2px(AddInfoActivity.this, 60));
        imageView.setOnClickListener(new PreviewImageListener(this, uris, index));
        final ImageView imageDel = child.findViewById(R.id.iv_del);

        if (isRemove) {
            imageDel.setOnClickListener(new RemoveImageListener(this, floImg, child, isFile, requestCode, tempPhotoUri));
            imageDel.setVisibility(View.VISIBLE);
        } else {
            imageDel.setVisibility(View.GONE);
        }

        floImg.addView(child, floImg.getChildCount(), layoutParams);
    }

    /**
     * Splits the comma list into the slot's array; for example, "a.jpg,b.jpg" stores two names,
     * replacing anything held before.
     */
    private void setPicPaths(String key, String picurl) {
        picPaths.put(key, picurl.split(","));
    }


}
