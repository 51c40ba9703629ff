/*
 * Screen where pictures, at most five, are attached and a six-character number is entered, then
 * sent for the record given as aid. Picking goes from the picture view through a source dialog and
 * a runtime permission to the gallery or camera, and each result is appended to picUris under
 * currentKey and shown as a thumbnail in floAsImg. Confirm validates the input, uploads every
 * picture through PayCertPresenter and stores each returned URL by position in picUrls. After
 * every upload has succeeded it submits the joined URLs with aid and the number, and a "0" reply
 * posts InfoEvent and closes the screen.
 */
package com.belvavik.gs.home;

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
import com.belvavik.gs.constant.AppPermissions;
import com.belvavik.gs.presenter.PayCertPresenter;
import com.belvavik.gs.bean.PicBean;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FileUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.IPath;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.InfoEvent;
import com.belvavik.gs.widget.FlowLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.teyou.commonlib.util.FileProvider7;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PayCertactivity extends TranSlucentActivity implements IObjModeView {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.sdv_img)
    SimpleDraweeView sdvImg;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.flo_as_img)
    FlowLayout floAsImg;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Read from the "type" extra, default 1. It chooses the title and, for types 1, 2 and 11, also
     * the tip text.
     */
    private int payType;
    private String aid;
    private PicBean picBean;
    private Uri cameraUri;
    private File cameraFile;
    /**
     * Local picture URIs per key. Only key "22" is ever filled. Each thumbnail's listeners hold
     * the same list objects, so a deletion there is seen here.
     */
    private Map<String, List<Uri>> picUris;
    /**
     * Uploaded URLs per key, each at its upload position. The map is cleared on every confirm and
     * rebuilt by uploadImages.
     */
    private Map<String, String[]> picUrls;
    private String currentKey;
    /**
     * Used only as the string map key "22", never as a request code.
     */
    public static final int REQUEST_Other_IMG = 22;
    private static final int MAX_PIC_COUNT = 5;
    /**
     * totalCount is the number of uploads started by one confirm, and uploadedCount is how many
     * have reported success. submitInfo runs when the two are equal.
     */
    private int totalCount;
    private int uploadedCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_certactivity);
        ButterKnife.bind(this);
        iPresenter = new PayCertPresenter(this);
        payType = getIntent().getIntExtra("type", 1);
        aid = getIntent().getStringExtra("aid");
        picBean = new PicBean();
        picUris = new HashMap<>();
        picUrls = new HashMap<>();
        // Back from the camera in a screen the system made again: its target file and key return.
        if (savedInstanceState != null) {
            currentKey = savedInstanceState.getString("currentKey");
            String path = savedInstanceState.getString("cameraFile");
            if (path != null) cameraFile = new File(path);
        }
        // Types 3, 4 and 5 set only the title and keep the tip from the layout, and any other type
        // changes neither.
        if (payType == 1) {
            commonTitleText.setText(getString(R.string.type_1));
            tvTip.setText(R.string.wei_tip);
        } else if (payType == 2) {
            commonTitleText.setText(getString(R.string.type_2));
            tvTip.setText(R.string.gong_tip);
        } else if (payType == 3) {
            commonTitleText.setText(getString(R.string.type_3));
        } else if (payType == 4) {
            commonTitleText.setText(getString(R.string.type_4));
        } else if (payType == 5) {
            commonTitleText.setText(getString(R.string.type_5));
        } else if (payType == 11) {
            commonTitleText.setText(getString(R.string.type_11));
            tvTip.setText(R.string.shang_tip);
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera's result is read against cameraFile and currentKey.
        if (cameraFile != null) outState.putString("cameraFile", cameraFile.getPath());
        outState.putString("currentKey", currentKey);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void loadDataOKWithCode(int requesetCode, ObjModeBean mode) {
        DialogUtil.getInstance().dismissDialog();
        // Only request code 2 is handled. Code "0" posts InfoEvent on the default EventBus and
        // closes the screen, and any other code shows the message and keeps the pictures so the
        // user can try again.
        if (requesetCode == 2) {
            if (mode.getCode().equals("0")) {
                EventBus.getDefault().post(new InfoEvent());
                Util.showToast(this, "上传成功！");
                finish();
                Util.changeViewOutAnim(this);// 界面切换动画
            } else {
                Util.showToast(this, mode.getMsg());
            }
        }
    }


    @SuppressWarnings("rawtypes")
    @Override
    public void loadDataFailureWithCode(int requesetCode, String msg) {
        DialogUtil.getInstance().dismissDialog();
        // Every failure, whatever its code, just hides the progress dialog and shows msg, and the
        // picture lists are kept.
        Util.showToast(PayCertactivity.this, msg);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void showData(ObjModeBean mode) {
        DialogUtil.getInstance().dismissDialog();
    }

    /**
     * Single-picture variant: flag 1 with type "zPic" stores the URL in picBean and submits it
     * right away as payCredePics. Any other flag uploads again, treating data as a local file path
     * and using a new random name.
     */
    public void upResult(int flag, String data, String type) {
        if (flag == 1) {//成功
            if (type.equals("zPic")) {
                picBean.setUrl(data);
                Map<String, Object> map = new HashMap<>();
                map.put("aid", aid);
                map.put("payCredePics", data);
                ((PayCertPresenter) iPresenter).submitPayCert(map);
            }
        } else {
            ((PayCertPresenter) iPresenter).uploadFile(new File(data), type, UUID.randomUUID().toString() + ".jpg");
        }
    }

    /**
     * Result for one indexed upload. On flag 1, data is the URL and goes into the array that
     * uploadImages sized for type, at position; with three pictures, the third fills index 2. The
     * success that brings uploadedCount up to totalCount triggers submitInfo. Flag -1 retries that
     * same position with data as a file path.
     */
    public void upResult(int flag, String data, String type, int position) {
        if (flag == 1) {//成功
            String[] urls = picUrls.get(type);
            if (urls != null) {
                urls[position] = data;
            }
            uploadedCount++;
            if (uploadedCount == totalCount) {
                submitInfo();
            }
        } else if (flag == -1){
            ((PayCertPresenter) iPresenter).uploadIndexedFile(new File(data), type, UUID.randomUUID().toString() + ".jpg", position);
        }
    }

    /**
     * Sizes each key's URL array, starts one indexed upload per picture and sets the counters. An
     * existing array for key "22" is extended: with 2 URLs held and 3 pictures, offset is 2, the
     * array grows to 5 and the uploads fill positions 2, 3 and 4. Right after a confirm the map is
     * empty, so the array is always new.
     */
    private void uploadImages() {
        DialogUtil.getInstance().showDialog(this);
        totalCount = 0;
        uploadedCount = 0;
        for (Map.Entry<String, List<Uri>> item : picUris.entrySet()) {
            String key = item.getKey();
            List<Uri> uris = item.getValue();
            if (uris != null && uris.size() > 0) {
                int offset = 0;
                String[] urls = picUrls.get(key);
                if (key.equals(REQUEST_Other_IMG + "")) {
                    if (urls != null && urls.length > 0) {
                        List<String> list = Arrays.asList(urls);
                        offset = list.size();
                        // Calling toArray into a larger array copies the old URLs to the front and
                        // leaves the new slots null until their uploads answer.
                        String[] newUrls = list.toArray(new String[offset + uris.size()]);
                        picUrls.put(key, newUrls);
                    } else {
                        urls = new String[uris.size()];
                        picUrls.put(key, urls);
                    }
                } else {
                    urls = new String[uris.size()];
                    picUrls.put(key, urls);
                }
                totalCount += uris.size();
                for (int i = 0; i < uris.size(); i++) {
                    uploadIndexedPic(uris.get(i), key, offset + i);
                }
            }
        }
        // With no pictures, no upload would call back, so submission happens directly.
        if (totalCount == 0) submitInfo();
    }

    /**
     * If a URI can't be resolved to a file, it is skipped and never calls back, so the wait ends
     * here with the unreadable-picture toast and nothing is submitted.
     */
    private void uploadIndexedPic(Uri uri, String type, int position) {
        File file = null;
        try {
            // getRealPathFromURI may throw, and a null path makes the File constructor throw;
            // either way the exception is printed and file stays null.
            file = new File(FileUtil.getInstance().getRealPathFromURI(this, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file != null) {
            ((PayCertPresenter) iPresenter).uploadIndexedFile(file, type, UUID.randomUUID().toString() + ".jpg", position);
        } else {
            DialogUtil.getInstance().dismissDialog();
            Util.showToast(this, "图片不存在或者异常,请替换后重新上传");
        }
    }

    /**
     * Joins the URLs of key "22" with commas into payCredePics, so {a, b, c} becomes "a,b,c".
     * Other keys are walked but not sent. aid and the trimmed number complete the map.
     */
    private void submitInfo() {
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, String[]> item : picUrls.entrySet()) {
            String type = item.getKey();
            String[] urls = item.getValue();
            StringBuilder payCredePics = new StringBuilder();
            if (urls != null && urls.length > 0) {
                for (int i = 0; i < urls.length; i++) {
                    payCredePics.append(urls[i]);
                    if (i != urls.length - 1) payCredePics.append(",");
                }
            }
            if (type.equals(REQUEST_Other_IMG + "")) {
                map.put("payCredePics", payCredePics.toString());
            }
        }
        map.put("aid", aid);
        map.put("voucherNo", etNumber.getText().toString().trim());
        ((PayCertPresenter) iPresenter).submitPayCert(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: the "drr" extra holds URI strings, and they are appended in order under
        // currentKey. With 2 held and 3 chosen, they take positions 2, 3 and 4, and an absent or
        // empty list changes nothing.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            List<Uri> uris = picUris.get(currentKey);
            if (uris == null) uris = new ArrayList<>();
            int currentPosition = uris.size();
            cameraUri = null;
            List<String> temps = data.getStringArrayListExtra("drr");
            if (temps != null && temps.size() > 0) {
                for (int i = 0; i < temps.size(); i++) {
                    Uri localUri = Uri.parse(temps.get(i));
                    uris.add(localUri);
                    addPicView(localUri, currentPosition + i, uris, floAsImg);
                }
                picUris.put(currentKey, uris);
            }
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // Camera result: the photo was written to cameraFile, set by openCamera or restored in
            // onCreate, so data is not needed. Its file: URI is appended just like a gallery pick.
            Uri localUri = new Uri.Builder().scheme("file").path(cameraFile.getAbsolutePath()).build();
            picBean.setLocal_uri(localUri);
            List<Uri> uris = picUris.get(currentKey);
            if (uris == null) uris = new ArrayList<>();
            int currentPosition = uris.size();
            uris.add(localUri);
            picUris.put(currentKey, uris);
            addPicView(localUri, currentPosition + 1, uris, floAsImg);
        }
    }

    /**
     * True when type has local pictures or a first uploaded URL. Confirm calls it right after
     * clearing picUrls, so in that case only the local list decides.
     */
    private boolean hasPics(String type) {
        List<Uri> uris = picUris.get(type);
        String[] urls = picUrls.get(type);
        return (uris != null && uris.size() > 0) || (urls != null && !TextUtils.isEmpty(urls[0]));
    }

    @OnClick({R.id.sdv_img, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                Util.changeViewOutAnim(this);// 界面切换动画
                break;
            case R.id.btn_confirm:
                // URLs of an earlier attempt that was not accepted are dropped: the pictures shown
                // now are the ones uploaded and sent.
                picUrls.clear();
                if (!hasPics(REQUEST_Other_IMG + "")) {
                    Util.showToast(PayCertactivity.this, "请上传付款凭证！");
                    return;
                }
                // After trimming, the number must be exactly six characters, and both an empty
                // value and a wrong length show the same hint.
                if (TextUtils.isEmpty(etNumber.getText().toString().trim())) {
                    Util.showToast(this, R.string.hit_number);
                } else if (!TextUtils.isEmpty(etNumber.getText().toString().trim()) && etNumber.getText().toString().trim().length()!=6) {
                    Util.showToast(this, R.string.hit_number);
                } else {
                    DialogUtil.getInstance().showDialog(this);
                    uploadImages();
                }
                break;
            case R.id.sdv_img:
                currentKey = REQUEST_Other_IMG + "";
                showPhotoSourceDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Inflates a 44 dp thumbnail with a delete button, with a 10 dp top and 15 dp right margin,
     * and decodes the image at 60 dp. Inserting at childCount - 1 keeps the current last child
     * last: with 3 children, the new view goes to index 2.
     */
    private void addPicView(Uri uri, int currentPosition, List<Uri> uris, FlowLayout flowLayout) {
        View view = LayoutInflater.from(this).inflate(R.layout.image_del, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                DisplayUtil.getInstance().dip2px(this, 44),
                DisplayUtil.getInstance().dip2px(this, 44));
        params.setMargins(0,
                DisplayUtil.getInstance().dip2px(this, 10),
                DisplayUtil.getInstance().dip2px(this, 15), 0);

        SimpleDraweeView sdvImg = view.findViewById(R.id.iv_img);
        FrescoUtil.setImageUrl(sdvImg, uri.toString(),
                DisplayUtil.getInstance().dip2px(this, 60),
                DisplayUtil.getInstance().dip2px(this, 60));
        sdvImg.setOnClickListener(new UriListClickListener(this, uris));

        ImageView ivDel = view.findViewById(R.id.iv_del);
        ivDel.setOnClickListener(new ImageRemoveClickListener(this, flowLayout, view, uris, uri));
        flowLayout.addView(view, flowLayout.getChildCount() - 1, params);
    }

    /**
     * The dialog's two choices go through PayCertCameraListener to the permission requests below.
     */
    private void showPhotoSourceDialog() {
        DialogUtil.getInstance().showSelectCameraSdCardDialog(this, new PayCertCameraListener(this));
    }

    /**
     * 打开相册
     */
    final void openGallery() {
        Intent intent = new Intent(this, SelectPhotoActivity.class);
        intent.putExtra("type", 1);
        List<Uri> uris = picUris.get(REQUEST_Other_IMG + "");
        if (uris == null) uris = new ArrayList<>();
        // The remaining slots are passed as "max": with 3 pictures held, the picker may return at
        // most 2, and with 5 held only the limit toast shows.
        int rest = MAX_PIC_COUNT - uris.size();
        if (rest > 0) {
            intent.putExtra("max", rest);//最多选择数量
            startActivityForResult(intent, 1001);
            Util.changeViewInAnim(this);
        } else {
            Util.showToast(this, "最多上传5张凭证！");
        }
    }

    /**
     * 打开相机
     */
    final void openCamera() {
        List<Uri> uris = picUris.get(REQUEST_Other_IMG + "");
        if (uris == null) uris = new ArrayList<>();
        int rest = MAX_PIC_COUNT - uris.size();
        if (rest > 0) {
            // cameraFile is kept for the 1002 result and saved in onSaveInstanceState, while the
            // camera gets a FileProvider7 content URI for it as EXTRA_OUTPUT.
            cameraFile = IPath.getDir();
            cameraUri = FileProvider7.getUriForFile(this, cameraFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, 1002);
        } else {
            Util.showToast(this, "最多上传5张凭证！");
        }
    }

    //相机权限
    final void requestCameraPermission() {
        // requestEach emits one Permission per requested name, here a single one, and the consumer
        // opens the camera only when it is granted.
        new RxPermissions(this)
                .requestEach(AppPermissions.CAMERA[0])
                .subscribe(new CameraPermissionConsumer(this));
    }
    //相册权限
    final void requestGalleryPermission() {
        new RxPermissions(this)
                .requestEach(AppPermissions.GALLERY[0])
                .subscribe(new GalleryPermissionConsumer(this));
    }

    /**
     * Unindexed counterpart of uploadIndexedPic: a URI that can't be resolved is skipped with no
     * toast.
     */
    private void uploadPic(Uri uri, String type) {
        File file = null;
        try {
            file = new File(FileUtil.getInstance().getRealPathFromURI(this, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file != null) {
            ((PayCertPresenter) iPresenter).uploadFile(file, type, UUID.randomUUID().toString() + ".jpg");
        }
    }
}
