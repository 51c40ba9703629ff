/*
 * Collects a feedback entry and sends it. onCreate asks FeedBackPresenter for the feedback types;
 * the reply arrives in showData and fills the three-column grid. Photos come from the album picker
 * (request 1001) or the camera (request 1002), and each one is kept both as a Uri and as a
 * thumbnail in fl_photos. Submitting checks type, text and login, then uploads the photos one at a
 * time: each code 2 reply stores its file name and starts the next upload, and after the last one
 * the suggestion goes out as code 1. The progress dialog stays up across the whole chain.
 */
package com.belvavik.gs.user;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.hlgy.R;
import com.belvavik.gs.SelectPhotoActivity;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.bean.SugtypeBean;
import com.belvavik.gs.config.AppPermissions;
import com.belvavik.gs.presenter.FeedBackPresenter;
import com.belvavik.gs.uiadpter.FeedbackTypeAdapter;
import com.belvavik.gs.util.BitmapUtil;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FileUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.IPath;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.widget.FlowLayout;
import com.teyou.commonlib.util.FileProvider7;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Feedback: pick a type (server list, showData), write the text, add photos. Submitting uploads
 * the photos one by one (code 2, each reply's file name is kept) and then sends the suggestion
 * (code 1).
 */
public class FeedBackActivity extends TranSlucentActivity implements IObjModeView {

    /**
     * Package-visible so that FeedBackActivity$$ViewBinder, in the same package, can assign them
     * directly.
     */
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.rcy_type)
    RecyclerView rcyType;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.fl_photos)
    FlowLayout flPhotos;

    Dialog photoDialog;
    /**
     * Kept in the order the photos were added, which is also the upload order and the order of the
     * thumbnails.
     */
    ArrayList<Uri> photoUris = new ArrayList<>();

    private FeedBackPresenter presenter;
    private FeedbackTypeAdapter typeAdapter;
    /**
     * Shared with the type adapter; showData clears and refills it in place.
     */
    private List<SugtypeBean> typeList = new ArrayList<>();
    /**
     * rowId of the chosen type; -1 until one is tapped.
     */
    private int type = -1;
    /**
     * Sent with type in the suggestion; it stays null unless setTypeName is called.
     */
    private String typeName;
    /**
     * Output file for the camera; a 1002 result reads the photo from here, because that result
     * carries no data.
     */
    private File photoFile;
    /**
     * File names returned by successful uploads, in photo order; submit clears them.
     */
    private List<String> uploadedNames = new ArrayList<>();
    /**
     * Index into photoUris of the next photo to upload.
     */
    private int uploadIndex;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        commonTitleText.setText("意见反馈");

        rcyType.setLayoutManager(new GridLayoutManager(this, 3));
        typeAdapter = new FeedbackTypeAdapter(this, typeList);
        rcyType.setAdapter(typeAdapter);

        presenter = new FeedBackPresenter(this);
        // The type request takes an empty parameter map.
        presenter.loadSugTypes(new HashMap<String, Object>());
    }

    /**
     * submit reads -1 here as "no type chosen".
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @OnClick({R.id.iv_add, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                showPhotoDialog();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void showPhotoDialog() {
        // Each tap on add builds a fresh dialog from the layout.
        photoDialog = new Dialog(this);
        photoDialog.setContentView(R.layout.dialog_select_photo);
        photoDialog.findViewById(R.id.tv_album).setOnClickListener(new FeedBackAlbumClickListener(this));
        photoDialog.findViewById(R.id.tv_camera).setOnClickListener(new FeedBackCameraClickListener(this));
        photoDialog.findViewById(R.id.tv_cancel).setOnClickListener(new FeedBackDismissClickListener(this));
        photoDialog.show();
    }

    final void requestAlbumPermission() {
        // requestEach emits one Permission per requested name, here only one, to the callback.
        new com.tbruyelle.rxpermissions2.RxPermissions(this)
                .requestEach(AppPermissions.ALBUM[0])
                .subscribe(new FeedBackAlbumPermissionCallback(this));
    }

    final void requestCameraPermission() {
        new com.tbruyelle.rxpermissions2.RxPermissions(this)
                .requestEach(AppPermissions.CAMERA[0])
                .subscribe(new FeedBackCameraPermissionCallback(this));
    }

    final void openAlbum() {
        Intent intent = new Intent(this, SelectPhotoActivity.class);
        intent.putExtra("type", 0);
        // The result comes back to onActivityResult under 1001.
        startActivityForResult(intent, 1001);
        Util.changeViewInAnim(this);
    }

    final void openCamera() {
        // The camera writes to this file through the URI built by FileProvider7, and the file is
        // remembered for the 1002 result.
        photoFile = IPath.getDir();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider7.getUriForFile(this, photoFile));
        startActivityForResult(intent, 1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album result carries the chosen path as the "drr" string extra; an empty value is
        // ignored. A cancelled pick or shot adds nothing.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            String picked = data.getStringExtra("drr");
            if (!TextUtils.isEmpty(picked)) addPhoto(Uri.parse(picked));
        } else if (requestCode == 1002 && resultCode == RESULT_OK && photoFile != null) {
            addPhoto(Uri.fromFile(photoFile));
        }
    }

    /**
     * Adds a thumbnail before the add button (the last child of fl_photos).
     */
    private void addPhoto(Uri uri) {
        photoUris.add(uri);
        int size = DisplayUtil.getInstance().dip2px(this, 70);
        SimpleDraweeView thumb = new SimpleDraweeView(this);
        FrescoUtil.setImageUrl(thumb, uri.toString(), size, size);
        thumb.setOnClickListener(new FeedBackImageClickListener(this, uri));
        // Inserting at childCount - 1 keeps the add button last. With two thumbnails and the
        // button, childCount is 3, so the new thumbnail goes to index 2 and the button moves to 3.
        flPhotos.addView(thumb, flPhotos.getChildCount() - 1, new ViewGroup.MarginLayoutParams(size, size));
    }

    private void submit() {
        // Type, then text, then login, in that order; the first failing check stops the submit.
        if (type == -1) {
            Util.showToast(this, "请选择反馈类型");
            return;
        }
        if (TextUtils.isEmpty(edtContent.getText().toString().trim())) {
            Util.showToast(this, "请输入反馈内容");
            return;
        }
        if (Util.getCurrentUser() == null) {
            // Without a user the login screen opens and nothing is sent.
            LoginActivity.startActivity(this);
            return;
        }
        // Resetting here lets a retry after a failure start again from the first photo without
        // duplicating names.
        uploadedNames.clear();
        uploadIndex = 0;
        DialogUtil.getInstance().showDialog(this);
        uploadNextOrSubmit();
    }

    private void uploadNextOrSubmit() {
        // With two photos: index 0 uploads, its reply raises the index to 1, that upload's reply
        // raises it to 2, which equals the size, so the suggestion is sent.
        if (uploadIndex < photoUris.size()) {
            String path = FileUtil.getInstance().getRealPathFromURI(this, photoUris.get(uploadIndex));
            byte[] bytes = TextUtils.isEmpty(path) ? null : BitmapUtil.getImageBytes(new File(path));
            // A photo that cannot be read stops the whole submit and closes the dialog; the
            // suggestion is not sent.
            if (bytes == null || bytes.length == 0) {
                DialogUtil.getInstance().dismissDialog();
                Util.showToast(this, "图片读取失败");
                return;
            }
            // Each upload is named by the current time in milliseconds.
            presenter.uploadImage(bytes, System.currentTimeMillis() + ".jpg");
            return;
        }
        SignInfo user = Util.getCurrentUser();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", user.getUid());
        params.put("type", type);
        params.put("typeName", typeName);
        params.put("content", edtContent.getText().toString().trim());
        // The names are joined with commas; with no photos this is an empty string.
        params.put("imgs", TextUtils.join(",", uploadedNames));
        presenter.addSuggestion(this, params);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        // A null reply ends the wait, whatever request it answers.
        if (bean == null) {
            DialogUtil.getInstance().dismissDialog();
            return;
        }
        if (code == 2) {
            // Success keeps the dialog open, because the next upload or the suggestion follows
            // right away; a failure stops the chain.
            if (bean.getCode().equals("0")) {
                uploadedNames.add(bean.getFileName());
                uploadIndex++;
                uploadNextOrSubmit();
            } else {
                DialogUtil.getInstance().dismissDialog();
                Util.showToast(this, bean.getMsg());
            }
        } else if (code == 1) {
            // The suggestion is the last step, so the dialog closes before the result is shown.
            DialogUtil.getInstance().dismissDialog();
            if (bean.getCode().equals("0")) {
                Util.showToast(this, "提交成功，感谢您的反馈");
                finish();
                Util.changeViewOutAnim(this);
            } else {
                Util.showToast(this, bean.getMsg());
            }
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }

    /**
     * The feedback types.
     */
    @Override
    public void showData(ObjModeBean bean) {
        // A failed or null type reply is ignored, and the grid keeps what it had.
        if (bean == null || !bean.getCode().equals("0")) return;
        List<SugtypeBean> list = (List<SugtypeBean>) bean.getData();
        typeList.clear();
        if (list != null) typeList.addAll(list);
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogUtil.getInstance().dismissDialog();
        // Detaches the presenter after the dialog is closed.
        presenter.detachView();
    }
}
