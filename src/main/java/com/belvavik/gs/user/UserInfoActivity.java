/*
 * Lets the current user view and edit nickname, gender, birthday and avatar. setData loads the
 * stored user into signInfo and refreshViews draws it. The save button and a finished avatar
 * upload each send a map to UserInfoPresenter.saveInfo, whose reply arrives in loadDataOKWithCode
 * or loadDataFailureWithCode. A new avatar comes from the album (request 1001) or the camera
 * (request 1002), is previewed at once and uploaded through UploadImgUtil.
 */
package com.belvavik.gs.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.hlgy.R;
import com.belvavik.gs.SelectPhotoActivity;
import com.belvavik.gs.config.AppPermissions;
import com.belvavik.gs.bean.PicBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.presenter.UserInfoPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.IPath;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.InfoEvent;
import com.belvavik.gs.util.oss.UploadImgUtil;
import com.teyou.commonlib.util.FileProvider7;
import com.teyou.commonlib.util.LogUtil;

import java.io.File;
import java.util.HashMap;

public class UserInfoActivity extends TranSlucentActivity implements IObjModeView, UploadImgUtil.UploadListener {
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.sdv_person)
    SimpleDraweeView sdv_person;
    @BindView(R.id.et_usrname)
    EditText et_usrname;
    @BindView(R.id.rb_man)
    RadioButton rb_man;
    @BindView(R.id.rb_woman)
    RadioButton rb_woman;
    @BindView(R.id.tv_year_month_day)
    TextView tv_year_month_day;
    @BindView(R.id.et_card_id)
    EditText et_card_id;
    /**
     * Working copy of the stored user; edits land here first and reach storage only through
     * save().
     */
    private SignInfo signInfo;
    /**
     * Target file for a camera shot; set in openCamera.
     */
    private File photoFile;
    private Uri photoUri; // 选择或拍摄图片的URI
    /**
     * Holds the current avatar URL; uploadSuccess sends its URL as headPic.
     */
    private PicBean picBean = new PicBean();

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Any failed request closes the loading dialog and shows errorMsg as a toast; the code
     * argument is not inspected.
     */
    @Override
    public void loadDataFailureWithCode(int code, String errorMsg) {
        DialogUtil.getInstance().dismissDialog();
        // Changes the failed save carried are dropped: signInfo is read back as stored.
        signInfo = Util.getCurrentUser();
        Util.showToast(this, errorMsg);
    }

    /**
     * Code 1 copies the returned file name into picBean when the reply code is "0". Code 3 settles
     * a pending save. Any other code only closes the dialog.
     */
    @Override
    public void loadDataOKWithCode(int code, ObjModeBean backBean) {
        DialogUtil.getInstance().dismissDialog();
        if (code == 1) {
            if (backBean.getCode().equals("0")) {
                picBean.setUrl(backBean.getFileName());
            }
        } else if (code == 3) {
            DialogUtil.getInstance().dismissDialog();
            if (backBean.getCode().equals("0")) {
                // Only a "0" reply persists the edited signInfo and posts InfoEvent on the default
                // EventBus.
                signInfo.save();
                org.greenrobot.eventbus.EventBus.getDefault().post(new InfoEvent());
                Util.showToast(UserInfoActivity.this, "保存成功！");
            } else {
                // The rejected changes are dropped: signInfo is read back as stored.
                signInfo = Util.getCurrentUser();
                Util.showToast(UserInfoActivity.this, "更改失败！");
            }
        }
    }

    /**
     * Any other request code, or a result that is not RESULT_OK, is ignored; an album result
     * without data is ignored too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            handleSelectedPhoto(data);
            photoFile = null;
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // The camera writes to the file chosen in openCamera, so no data Intent is needed
            // here.
            handleCapturedPhoto();
        }
    }


    /**
     * ButterKnife.bind must run before any view field is touched, and the presenter must exist
     * before a save; setData then fills the form.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        iPresenter = new UserInfoPresenter(this);
        commonTitleText.setText("个人信息");
        setData();
    }

    @OnClick({R.id.sdv_person, R.id.tv_year_month_day, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sdv_person:
                showPhotoSourceDialog();
                break;
            case R.id.tv_year_month_day:
                // The picker opens on birthYear, birthMonth and birthDay, which start at 1970, 1,
                // 1.
                DialogUtil.showChooseOneTime(UserInfoActivity.this, birthYear, birthMonth, birthDay, new UserInfoDateListener(this));
                break;
            case R.id.btn_save:
                String name = et_usrname.getText().toString().trim();
                // A nickname that is empty or only whitespace stops the save before any request is
                // sent.
                if (TextUtils.isEmpty(name)) {
                    Util.showToast(UserInfoActivity.this, "请输入昵称");
                    return;
                }
                // The ID card field is not part of this save.
                HashMap<String, Object> params = new HashMap<>();
                // aid comes from a fresh read of the stored user, not from signInfo.
                params.put("aid", Util.getCurrentUser().getUid());
                params.put("nickName", name);
                params.put("birthday", tv_year_month_day.getText().toString());
                signInfo.setBirthday(tv_year_month_day.getText().toString());
                // Gender is 2 when the woman button is checked and 1 otherwise, so a form with
                // neither button checked saves as 1.
                if (rb_woman.isChecked()) {
                    params.put("gender", 2);//1男2女
                    signInfo.setGender(2);
                } else {
                    params.put("gender", 1);//1男2女
                    signInfo.setGender(1);
                }
                // signInfo changes before the request and is saved to storage only when the server
                // answers "0"; any other answer reads it back as stored.
                signInfo.setNickName(name);
                DialogUtil.getInstance().showDialog(this);
                ((UserInfoPresenter) iPresenter).saveInfo(params);
                break;
            default:
                break;
        }
    }

    /**
     * With no stored user, signInfo stays null and the form keeps its layout defaults.
     */
    public void setData() {
        signInfo = Util.getCurrentUser();
        if (signInfo == null) return;
        refreshViews();
    }

    /**
     * On a "0" reply, copies the server's profile into signInfo, trimming nickname, ID card and
     * birthday, then persists it and redraws the form. A null reply or any other code only closes
     * the dialog.
     */
    @Override
    public void showData(ObjModeBean backBean) {
        DialogUtil.getInstance().dismissDialog();
        if (backBean == null) return;
        if (backBean.getCode().equals("0")) {
            SignInfo info = (SignInfo) backBean.getData();
            signInfo.setNickname(info.getNickname().trim());
            signInfo.setIdCard(info.getIdCard().trim());
            signInfo.setBirthday(info.getBirthday().trim());
            signInfo.setHeadpic(info.getHeadpic());
            signInfo.setGender(info.getGender());
            signInfo.setInviteCode(info.getInviteCode());
            signInfo.setUid(info.getUid());
            signInfo.setHasTradeCode(info.getHasTradeCode());
            signInfo.save();
            refreshViews();
        }
    }

    @Override
    public void setUploadProgress(long progress, long total) {

    }

    @Override
    public void uploadFail() {
        DialogUtil.getInstance().dismissDialog();
    }

    /**
     * Turns fileUrl into a display URL with IPath.getAliUrl, stores it in picBean and signInfo,
     * and redraws the avatar at 80 dp square. It then sends only aid and headPic to saveInfo.
     */
    @Override
    public void uploadSuccess(String fileUrl) {
        LogUtil.getInstance().e("url=" + fileUrl);
        final String url = IPath.getAliUrl(fileUrl);
        photoUri = null;
        picBean.setUrl(url);
        signInfo.setHeadpic(url);
        FrescoUtil.setImageUrl(sdv_person, signInfo.getHeadpic(), DisplayUtil.getInstance().dip2px(this, 80), DisplayUtil.getInstance().dip2px(this, 80));
        HashMap<String, Object> params = new HashMap<>();
        params.put("aid", Util.getCurrentUser().getUid());
        params.put("headPic", picBean.getUrl());
        DialogUtil.getInstance().showDialog(UserInfoActivity.this);
        ((UserInfoPresenter) iPresenter).saveInfo(params);
    }

    /**
     * Start date for the birthday picker; nothing in this class changes these values.
     */
    int birthYear = 1970;
    int birthMonth = 1;
    int birthDay = 1;

    /**
     * 打开相机拍摄照片（需要动态申请权限）
     */
    final void openCamera() {
        // photoUri comes from FileProvider7 so that the camera app can write to photoFile through
        // it.
        photoFile = IPath.getDir(); // 创建一个用于保存拍摄目标图片的File实例
        photoUri = FileProvider7.getUriForFile(UserInfoActivity.this, photoFile);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, 1002);

    }

    final void openAlbum() {
        Intent intent = new Intent(UserInfoActivity.this, SelectPhotoActivity.class);
        // The chosen path comes back in the "drr" extra of the 1001 result.
        intent.putExtra("type", 0);
        startActivityForResult(intent, 1001);
        Util.changeViewInAnim(this);
    }

    private void handleCapturedPhoto() {
        if (photoUri != null) {
            // The preview uses the provider Uri, while the upload gets photoFile's absolute path
            // parsed as a Uri.
            FrescoUtil.setImageUrl(sdv_person, photoUri.toString(), DisplayUtil.getInstance().dip2px(this, 80), DisplayUtil.getInstance().dip2px(this, 80));
            uploadPhoto(Uri.parse(photoFile.getAbsolutePath()));
        }
    }

    /**
     * 展示选择相册或相机界面
     */
    private void showPhotoSourceDialog() {
        DialogUtil.getInstance().showSelectCameraSdCardDialog(UserInfoActivity.this, new UserInfoPhotoListener(this));
    }

    private void handleSelectedPhoto(Intent data) {
        // A missing or empty "drr" extra means nothing was picked, so no upload starts.
        if (!TextUtils.isEmpty(data.getStringExtra("drr"))) {
            photoUri = Uri.parse(data.getStringExtra("drr"));
            FrescoUtil.setImageUrl(sdv_person, photoUri.toString(), DisplayUtil.getInstance().dip2px(this, 80), DisplayUtil.getInstance().dip2px(this, 80));
            uploadPhoto(photoUri);
        }
    }

    /**
     * 动态申请摄像头权限
     */
    final void requestCameraPermission() {
        // requestEach delivers each permission result separately to
        // UserInfoCameraPermissionConsumer.
        new com.tbruyelle.rxpermissions2.RxPermissions(this)
                // 配置每次申请的权限
                .requestEach(AppPermissions.CAMERA[0])
                .subscribe(new UserInfoCameraPermissionConsumer(this));
    }

    private void refreshViews() {
        // A nickname that is null or empty shows as empty text, and the cursor then moves to the
        // end of the name.
        et_usrname.setText(TextUtils.isEmpty(signInfo.getNickName()) ? "" : signInfo.getNickName());
        et_usrname.setSelection(et_usrname.getText().toString().length());
        tv_year_month_day.setText(signInfo.getBirthday());
        int gender = signInfo.getGender();
        // Gender values 0 and 1 both check the man button, and 2 checks the woman button; any
        // other value leaves both buttons unchanged.
        switch (gender) {
            case 0:
            case 1:
                rb_man.setChecked(true);
                rb_woman.setChecked(false);
                break;
            case 2:
                rb_man.setChecked(false);
                rb_woman.setChecked(true);
                break;
        }
        // Resets picBean to the stored avatar URL before drawing it.
        picBean.setUrl(signInfo.getHeadpic());
        FrescoUtil.setImageUrl(sdv_person, signInfo.getHeadpic(), DisplayUtil.getInstance().dip2px(this, 80), DisplayUtil.getInstance().dip2px(this, 80));
    }

    /**
     * 动态申请相册权限
     */
    final void requestAlbumPermission() {
        // Same as requestCameraPermission, but for the first album permission and
        // UserInfoAlbumPermissionConsumer.
        new com.tbruyelle.rxpermissions2.RxPermissions(this)
                // 配置每次申请的权限
                .requestEach(AppPermissions.ALBUM[0])
                .subscribe(new UserInfoAlbumPermissionConsumer(this));
    }

    /**
     * Shows a loading dialog with upload text and makes this activity the upload listener before
     * starting the upload. The result arrives in uploadSuccess or uploadFail.
     */
    private void uploadPhoto(Uri photoUri) {
        DialogUtil.getInstance().showDialog(this);
        DialogUtil.getInstance().setText("正在上传图片");
        UploadImgUtil.getInstance(this).setUploadListener(this);
        UploadImgUtil.getInstance(this).uploadImg(photoUri);
    }
}
