/*
 * Screen for buying points: the user picks a count in steps of 1000, attaches up to three
 * payment-voucher images and pays, and then the images are uploaded and an order is submitted
 * through BuyScorePresenter. Selected image URIs and their uploaded URLs live in two maps keyed by
 * the string "22". The pay click clears the URL map, uploadImages sizes an array per key and
 * starts one upload per image, and upResult fills the slots and counts completions until
 * submitOrder sends the arrays with the user id and the count. Presenter replies arrive in
 * loadDataOKWithCode and are told apart by a what code, and WxPayEvent results arrive over
 * EventBus, registered in onCreate and unregistered in onDestroy.
 */
package com.belvavik.gs.user;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.hlgy.R;
import com.belvavik.gs.SelectPhotoActivity;
import com.belvavik.gs.bean.DiscountBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.config.AppPermissions;
import com.belvavik.gs.pay.PayResultActivity;
import com.belvavik.gs.presenter.BuyScorePresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FileUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.IPath;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.PayResultEvent;
import com.belvavik.gs.util.event.WxPayEvent;
import com.belvavik.gs.widget.FlowLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.teyou.commonlib.util.FileProvider7;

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

public class BuyScoreActivity extends TranSlucentActivity implements IObjModeView {

    public static final int PAY_RESULT_CODE_CANCEL = -2;
    public static final int PAY_RESULT_CODE_FAIL = -1;
    public static final int PAY_RESULT_CODE_SUCCESS = 0;

    /**
     * Starts at 1000 and moves only in steps of 1000; the delete button never takes it below 1000.
     */
    private int scoreCount = 1000;
    private double payAmount = 0d;
    /**
     * Kept as text and parsed with Float.parseFloat in updateScoreView, so it must stay numeric;
     * the default "10" leaves the price equal to count / 10.
     */
    private String discountRate = "10";
    private double discountAmount = 0d;
    private int payState;

    private static final int MAX_IMAGE_COUNT = 3;

    private SignInfo signInfo;

    private String orderId;

    /**
     * Lists are shared with the thumbnail click listeners, so removing an image through them
     * changes what gets uploaded.
     */
    private Map<String, List<Uri>> selectedImages; // 选中的图片
    /**
     * Slot i of each array receives the URL of the image uploaded at position i; unfilled slots
     * stay null.
     */
    private Map<String, String[]> uploadedPaths;   // 上传之后的地址

    /**
     * Set to "22" before the picker dialog opens; onActivityResult files new images under this
     * key.
     */
    private String currentPicKey; // 点击图片位置
    private int payCount = 0;

    @BindView(R.id.common_title_text)
    TextView common_title_text;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;       //支付费用
    @BindView(R.id.tv_pay_integral)
    TextView tvPayIntegral;     //优惠折扣
    @BindView(R.id.img_del)
    ImageView imgDel;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.tv_ora)
    TextView tvOra;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_pay)
    Button btPay;
    @BindView(R.id.flo_as_img)
    FlowLayout floAsImg;

    @OnClick({R.id.btn_pay, R.id.sdv_img, R.id.img_add, R.id.img_del})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay://付款
                // The voucher check runs before the login check, so a missing voucher is reported
                // first. URLs of an earlier attempt that was not accepted are dropped: the images
                // still selected are the ones uploaded and sent.
                uploadedPaths.clear();
                // A null or empty list under "22" means nothing is selected, so Pay stops here.
                if (!hasSelectedImages("22")) {
                    Util.showToast(BuyScoreActivity.this, "请上传付款凭证！");
                    return;
                }
                if (Util.getCurrentUser() == null) {
                    Util.showToast(BuyScoreActivity.this, "用户数据非法！请重新登录！");
                    return;
                }
                DialogUtil.getInstance().showDialog(BuyScoreActivity.this);
                uploadImages();
                break;
            case R.id.img_add://添加
                // No upper bound; each tap adds 1000.
                scoreCount += 1000;
                updateScoreView(scoreCount);
                break;
            case R.id.img_del://减少
                // Clamps at the floor: 1000 stays 1000, and 3000 becomes 2000.
                if (scoreCount <= 1000) {
                    scoreCount = 1000;
                } else {
                    scoreCount -= 1000;
                }
                updateScoreView(scoreCount);
                break;
            case R.id.sdv_img://上传
                // "22" is the string form of REQUEST_Other_IMG, the only key that submitOrder
                // sends, as "pics".
                currentPicKey = "22";
                showPickPhotoDialog();
                break;
        }
    }

    private void initViews() {
        common_title_text.setText("购买积分");
        tvOra.setPaintFlags(tvOra.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置为带中划线的效果
    }

    private void checkOrderStatus() {
        // Passes the current orderId to the presenter; it does nothing before the presenter
        // exists.
        if (iPresenter != null) {
            ((BuyScorePresenter) iPresenter).loadPayLancall(orderId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_score);
        ButterKnife.bind(this);
        // Created before any request below, since loadDiscounts and every later upload go through
        // this presenter.
        iPresenter = new BuyScorePresenter(this);
        EventBus.getDefault().register(this);
        signInfo = Util.getCurrentUser();
        selectedImages = new HashMap<>();
        uploadedPaths = new HashMap<>();

        // Discounts are requested only for a logged-in user; the dialog opened here is dismissed
        // by either presenter callback.
        if (signInfo != null) {
            DialogUtil.getInstance().showDialog(this);
            ((BuyScorePresenter) iPresenter).loadDiscounts();
        }
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(WxPayEvent wxPayEvent) {
        // A result code of 0 leads to an order-status query; any other code only shows a failure
        // toast.
        if (wxPayEvent.getResultCode() == 0) {
            checkOrderStatus();
        } else {
            Util.showToast(this, "支付失败");
        }
    }


    @Override
    public void showData(ObjModeBean objModeBean) {
        DialogUtil.getInstance().dismissDialog();
        Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
        EventBus.getDefault().post(new PayResultEvent(1));
        onBackPressed();
    }

    /**
     * Used as a map key only in string form, so 22 becomes "22".
     */
    public static final int REQUEST_Other_IMG = 22;

    /**
     * Each thumbnail is inserted at index childCount - 1, just before the current last child of
     * the flow layout, so that last child keeps its place at the end. The image is sized at 44dp
     * with margins, while Fresco is asked for a 60dp decode.
     */
    private void addImageView(Uri uri, int parentCount, List<Uri> list, FlowLayout parent) {
        View imgV = LayoutInflater.from(this).inflate(R.layout.image_del, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                DisplayUtil.getInstance().dip2px(BuyScoreActivity.this, 44),
                DisplayUtil.getInstance().dip2px(BuyScoreActivity.this, 44));
        params.setMargins(0, DisplayUtil.getInstance().dip2px(BuyScoreActivity.this, 10),
                DisplayUtil.getInstance().dip2px(BuyScoreActivity.this, 15), 0);

        SimpleDraweeView sdvImg = ((SimpleDraweeView) imgV.findViewById(R.id.iv_img));
        FrescoUtil.setImageUrl(sdvImg, uri.toString(), DisplayUtil.getInstance().dip2px(BuyScoreActivity.this, 60),
                DisplayUtil.getInstance().dip2px(BuyScoreActivity.this, 60));

        // The preview and remove listeners get the same list object stored in selectedImages, so
        // their changes are seen by uploadImages.
        sdvImg.setOnClickListener(new PhotoUriClickListener(this, list));
        ImageView imgDel = (ImageView) imgV.findViewById(R.id.iv_del);
        imgDel.setOnClickListener(new PhotoRemoveClickListener(this, parent, imgV, list, uri));
        parent.addView(imgV, parent.getChildCount() - 1, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of openPhotoPicker. The "drr" extra carries URI strings, and each one is appended
        // to the list and shown as a thumbnail.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            List<Uri> list = selectedImages.get(currentPicKey);
            if (list == null) list = new ArrayList<>();
            int originSize = list.size();
            cameraUri = null;

            ArrayList<String> images = data.getStringArrayListExtra("drr");
            if (images != null && images.size() > 0) {
                for (int i = 0; i < images.size(); i++) {
                    Uri uri = Uri.parse(images.get(i));
                    list.add(uri);
                    addImageView(uri, originSize + i, list, floAsImg);
                }
                // Put back because the list may have been created above when the key had none.
                selectedImages.put(currentPicKey, list);
            }
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            Uri uri = new Uri.Builder().scheme(ContentResolver.SCHEME_FILE)
                    .path(cameraFile.getAbsolutePath()).build();
            List<Uri> list = selectedImages.get(currentPicKey);
            if (list == null) list = new ArrayList<>();
            int position = list.size();
            list.add(uri);
            selectedImages.put(currentPicKey, list);
            addImageView(uri, position + 1, list, floAsImg);
        }
    }

    /**
     * Called once per upload. On 1 the URL goes into its slot, and when finishedUploads reaches
     * pendingUploads the order is submitted. For example, with two images the second success makes
     * the count 2 of 2 and calls submitOrder. On -1, url is treated as a local path and uploaded
     * again under a new random name at the same position.
     */
    public void upResult(int result, String url, String key, int position) {
        // 1：上传成功；-1：上传失败，重新上传
        if (result == 1) {
            String[] strings = uploadedPaths.get(key);
            if (strings != null) {
                strings[position] = url;
            }
            finishedUploads++;
            // The check is for exact equality, so submitOrder runs once, when the last expected
            // success arrives.
            if (finishedUploads == pendingUploads) {
                submitOrder();
            }
        } else if (result == -1) {
            File file = new File(url);
            ((BuyScorePresenter) iPresenter).uploadImage(file, key, UUID.randomUUID().toString() + ".jpg", position);
        }
    }

    private boolean hasSelectedImages(String key) {
        List<Uri> uris = selectedImages.get(key);
        String[] strings = uploadedPaths.get(key);
        // An uploaded first slot also counts; Pay clears them first, so only selected images do.
        return (uris != null && uris.size() > 0) || (strings != null && !TextUtils.isEmpty(strings[0]));
    }

    /**
     * Both counters are reset at the start of every uploadImages run.
     */
    private int pendingUploads;
    private int finishedUploads;


    /**
     * Builds one URL array per key that has images, then starts every upload. For key "22" an
     * existing array is extended: with 2 earlier URLs and 3 new images, the new array has 5 slots,
     * the old URLs stay in slots 0–1, and the new uploads go to slots 2–4.
     */
    private void uploadImages() {
        DialogUtil.getInstance().showDialog(BuyScoreActivity.this);
        pendingUploads = 0;
        finishedUploads = 0;
        for (Map.Entry<String, List<Uri>> entry : selectedImages.entrySet()) {
            String key = entry.getKey();
            List<Uri> list = entry.getValue();
            if (list != null && list.size() > 0) {
                int basePosition = 0; // 用于区分上次上传过的与新上传的图片

                String[] strings = uploadedPaths.get(key);
                if (key.equals(REQUEST_Other_IMG + "")) {
                    if (strings != null && strings.length > 0) { // 表示之前已经上传过了
                        List<String> ll = Arrays.asList(strings);
                        basePosition = ll.size();
                        // toArray into a larger array copies the old entries to the front and
                        // leaves the remaining slots null.
                        String[] str = ll.toArray(new String[list.size() + basePosition]);
                        uploadedPaths.put(key, str);
                    } else {
                        String[] str = new String[list.size()];
                        uploadedPaths.put(key, str);
                    }
                } else {
                    String[] str = new String[list.size()]; // 用于记录各图片网络地址
                    uploadedPaths.put(key, str);
                }

                // Counts every selected image. One whose file cannot be resolved is not uploaded
                // and stops this Pay, so the order is not submitted without it.
                pendingUploads += list.size();
                for (int i = 0; i < list.size(); i++) {
                    // The position passed on is the slot upResult will fill, offset past any URLs
                    // kept from before.
                    uploadFile(list.get(i), key, basePosition + i);
                }
            }
        }

        // 若无可上传的图片，则直接提交
        if (pendingUploads == 0) submitOrder();
    }

    /**
     * Resolves the URI to a filesystem path. A null path makes new File throw
     * NullPointerException, which is caught like any other failure, so no upload starts and the
     * dialog closes with a toast.
     */
    private void uploadFile(Uri fileUri, String key, int i) {
        File file = null;
        try {
            String path = FileUtil.getInstance().getRealPathFromURI(BuyScoreActivity.this, fileUri);
            file = new File(path);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (file != null) {
            ((BuyScorePresenter) iPresenter).uploadImage(file, key, UUID.randomUUID().toString() + ".jpg", i);
        } else {
            DialogUtil.getInstance().dismissDialog();
            Util.showToast(BuyScoreActivity.this, "图片不存在或者异常,请替换后重新上传");
        }
    }


    /**
     * Sends pics, the URL array under "22", then aid when a user is logged in, then count, the
     * current scoreCount. Only key "22" is copied into the request; other keys are skipped by the
     * switch.
     */
    private void submitOrder() {
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, String[]> entry : uploadedPaths.entrySet()) {
            String key = entry.getKey();
            String[] ss = entry.getValue();
            StringBuilder strs = new StringBuilder();
            if (ss != null && ss.length > 0) {
                for (int i = 0; i < ss.length; i++) {
                    strs.append(ss[i]);
                    if (i != ss.length - 1) {
                        strs.append(",");
                    }
                }
            }
            switch (key) {
                case REQUEST_Other_IMG + "":
                    map.put("pics", ss);
                    break;
            }
        }
        if (Util.getCurrentUser() != null) {
            map.put("aid", Util.getCurrentUser().getUid());
        }
        map.put("count", scoreCount);
        ((BuyScorePresenter) iPresenter).buyWithScore(map);
    }


    private File cameraFile;
    private Uri cameraUri;

    private void showPickPhotoDialog() {
        // The chosen option is handled by SelectCameraListener, built with this activity.
        DialogUtil.getInstance().showSelectCameraSdCardDialog(BuyScoreActivity.this, new SelectCameraListener(this));
    }

    @Override
    public void loadDataFailureWithCode(int what, String string) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(BuyScoreActivity.this, string);
    }

    @Override
    public void loadDataOKWithCode(int what, ObjModeBean mobj) {
        DialogUtil.getInstance().dismissDialog();
        // what 5 opens PayResultActivity with status 1 and the current orderId, then closes this
        // screen.
        if (what == 5) {
            PayResultActivity.startInstance(BuyScoreActivity.this, 1, orderId);
            BuyScoreActivity.this.finish();
            Util.changeViewInAnim(BuyScoreActivity.this);
        } else if (what == 6) {
            //折扣
            @SuppressWarnings("unchecked")
            List<DiscountBean> list = (List<DiscountBean>) mobj.getData();
            if (list != null && list.size() > 0) {
                for (DiscountBean bean : list) {
                    // The first discount whose type matches the user's type, compared as strings,
                    // sets the rate; if none match, the rate stays unchanged.
                    if (signInfo != null && signInfo.getType().equals("" + bean.getType())) {
                        discountRate = bean.getVal();
                        tvPayIntegral.setText("折扣" + discountRate + "折");
                        break;
                    }
                }
            } else {
                // An empty or null discount list leaves the displayed price as it was.
                return;
            }
            updateScoreView(scoreCount);
        } else if (what == 7) {
            //上传成功
            if (mobj.getCode().equals("0")) {
                Util.showToast(BuyScoreActivity.this, "上传成功！");
                finish();
                Util.changeViewOutAnim(BuyScoreActivity.this);
            } else {
                Util.showToast(BuyScoreActivity.this, mobj.getMsg());
            }
        }
    }

    private void initData() {
    }

    /**
     * scoreCount / 10 is integer division and is done before the float multiply. For example, 3000
     * at rate "9.5" gives 300 × 9.5 = 2850.0, shown as "￥2850.0".
     */
    private void updateScoreView(int scoreCount) {
        tvCount.setText("" + scoreCount);
        tvOra.setText("原价：" + scoreCount + "元");
        // 折后价格：折扣 × (积分数 / 10)
        float f = Float.parseFloat(discountRate);
        tvPrice.setText("￥" + f * (scoreCount / 10));
    }

    final void openPhotoPicker() {
        Intent intent = new Intent(this, SelectPhotoActivity.class);
        intent.putExtra("type", 1);
        List<Uri> list = selectedImages.get("22");
        if (list == null) list = new ArrayList<>();
        // The picker's limit is what remains of three: with 1 image already chosen it allows 2,
        // and with 3 it shows a toast instead.
        int maxCount = MAX_IMAGE_COUNT - list.size();
        if (maxCount > 0) {
            intent.putExtra("max", maxCount);
            startActivityForResult(intent, 1001);
            Util.changeViewInAnim(this);
        } else {
            Util.showToast(this, "最多上传3张凭证！");
        }
    }

    /**
     * Applies the same three-image limit as the picker. cameraFile must be set here before launch,
     * because the 1002 result reads it.
     */
    final void openCamera() {
        List<Uri> list = selectedImages.get("22");
        if (list == null) list = new ArrayList<>();
        int maxCount = MAX_IMAGE_COUNT - list.size();
        if (maxCount > 0) {
            cameraFile = IPath.getDir();
            cameraUri = FileProvider7.getUriForFile(this, cameraFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, 1002);
        } else {
            Util.showToast(this, "最多上传3张凭证！");
        }
    }

    /**
     * Asks for the first STORAGE permission only; BuyScorePermissionConsumer receives the outcome.
     */
    final void requestStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(AppPermissions.STORAGE[0])//申请权限请求
                .subscribe(new BuyScorePermissionConsumer(this));
    }

    /**
     * Asks for the first CAMERA permission only; CameraPermissionConsumer receives the outcome.
     */
    final void requestCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(AppPermissions.CAMERA[0])//申请拍照权限请求
                .subscribe(new CameraPermissionConsumer(this));
    }

}
