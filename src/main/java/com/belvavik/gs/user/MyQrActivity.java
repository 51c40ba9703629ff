/*
 * Shows the current user's invite code and loads the QR image at qrUrl into sdvQr through Fresco,
 * with a QrImageRequestListener built from this activity and that URL. A user who is not logged in
 * is sent to LoginActivity and the screen closes before any view is filled. A tv_right tap and a
 * long press on the image open the same two-item dialog, whose chosen index goes to
 * MyQrMenuListener. shareQrCode only shares once loadedQrUrl is set, so sharing waits for the
 * image load to succeed.
 */
package com.belvavik.gs.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.interheart.hlgy.R;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.share.ShareHelper;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;

/**
 * The user's promotion QR code (image at SignInfo.qrUrl) and invite code. The menu (tv_right or a
 * long press on the code) opens the promotion page or shares the code.
 */
public class MyQrActivity extends TranSlucentActivity {

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.sdv_qr)
    SimpleDraweeView sdvQr;
    @BindView(R.id.tv_code)
    TextView tvCode;

    /**
     * The logged-in user; its shareAdUrl is the promotion page.
     */
    SignInfo user;
    /**
     * Set by QrImageRequestListener (on a pipeline thread) once the QR image has loaded.
     */
    private volatile String loadedQrUrl;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyQrActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr);
        ButterKnife.bind(this);
        commonTitleText.setText("我的二维码");

        // The user is read once here and kept, so shareQrCode later uses this same SignInfo.
        user = Util.getCurrentUser();
        // The return comes before setText, so with no user nothing below runs and no view is
        // filled.
        if (user == null) {
            LoginActivity.startActivity(this);
            finish();
            return;
        }
        tvCode.setText(user.getInviteCode());
        String qrUrl = user.getQrUrl();
        // With an empty or null qrUrl no request is made, loadedQrUrl stays null and sharing shows
        // the not-loaded toast.
        if (!TextUtils.isEmpty(qrUrl)) {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(qrUrl))
                    .setRequestListener(new QrImageRequestListener(this, qrUrl))
                    .build();
            // setOldController hands over the view's current controller for Fresco to reuse
            // instead of building a new one from scratch.
            sdvQr.setController(Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(sdvQr.getController())
                    .build());
        }
    }

    @OnClick({R.id.back_img, R.id.tv_right})
    void doOnClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // The exit animation is applied after the back action so that it replaces the
                // default transition.
                onBackPressed();
                Util.changeViewOutAnim(this);
                break;
            case R.id.tv_right:
                showMenu();
                break;
        }
    }

    @OnLongClick(R.id.sdv_qr)
    boolean onViewLongClick(View view) {
        showMenu();
        // Returning true consumes the long press, so Android does not also treat it as a click on
        // sdv_qr.
        return true;
    }

    void onQrImageLoaded(String qrCode) {
        // The field is volatile because this write comes from a pipeline thread while shareQrCode
        // reads it on the UI thread.
        loadedQrUrl = qrCode;
    }

    /**
     * Shares the promotion page, with the QR code image as its picture.
     */
    void shareQrCode() {
        // The null check stops sharing with no image; the user gets a toast and can try again
        // after the load.
        if (loadedQrUrl == null) {
            Util.showToast(this, "二维码尚未加载");
            return;
        }
        // The loaded URL is the picture, the title is fixed, the description is "邀请码：" followed by
        // the invite code, and shareAdUrl is the link.
        ShareHelper.shareWebpageWithDialog(this, loadedQrUrl, "我的推广码",
                "邀请码：" + user.getInviteCode(), user.getShareAdUrl(), null, null);
    }

    private void showMenu() {
        // A new listener is made for each dialog; the clicked row's index (0 or 1, in the order of
        // the array) is passed on unchanged.
        final MyQrMenuListener menuListener = new MyQrMenuListener(this);
        new AlertDialog.Builder(this)
                .setItems(new String[]{"分享推广码", "分享二维码"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        menuListener.onItemClick(which);
                    }
                })
                .show();
    }
}
