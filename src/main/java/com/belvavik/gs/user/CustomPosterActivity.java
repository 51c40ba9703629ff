/*
 * Invitation poster screen. onCreate binds the views and fills in the user's avatar, masked phone
 * number, invite code and a QR bitmap built from the user's QR URL. It then asks
 * PosterInfoPresenter for poster info, whose content becomes the background image. The poster body
 * view relBody is the shared source for both actions: onClick either renders it to a JPEG file, or
 * renders it and sends it to WeChat as an image, to a chat or to the timeline. The progress dialog
 * opened before the request is dismissed by each presenter callback.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.hlgy.R;
import com.belvavik.gs.bean.AboutCenterResponseBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.presenter.PosterInfoPresenter;
import com.belvavik.gs.util.BitmapUtil;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.IPath;
import com.belvavik.gs.util.QRCodeUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class CustomPosterActivity extends TranSlucentActivity implements IObjModeView {
    @BindView(R.id.common_title_text)
    TextView common_title_text;
    @BindView(R.id.sdv_head)
    SimpleDraweeView sdvUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_qr)
    ImageView ivQrCode;
    @BindView(R.id.rel_body)
    RelativeLayout relBody;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.sdv_bg)
    SimpleDraweeView sdvBg;


    /**
     * Created in onCreate and used only by shareToWeChat to send the share request.
     */
    private IWXAPI wxApi;

    private void showUserInfo() {
        common_title_text.setText("邀请好友");
        SignInfo loginBean = Util.getCurrentUser();
        if (null != loginBean) {
            // The avatar is requested at 80 dp converted to pixels for both width and height.
            int w = DisplayUtil.getInstance().dip2px(this, 80);

            FrescoUtil.setImageUrl(sdvUserHead, loginBean.getHeadpic(), w, w);

            // Numbers of 11 or more characters keep the first three and characters 8 to 11, e.g.
            // 12345678901 becomes 123****8901; anything past the eleventh character is dropped,
            // and shorter values are shown unchanged.
            String mobile = loginBean.getMobile();
            // Mask the middle digits of the phone number
            if (mobile.length() >= 11) {
                String phone = mobile.substring(0, 3);
                String end = mobile.substring(7, 11);
                mobile = phone + "****" + end;
            }

            tvUserName.setText(mobile);
            tvCode.setText(loginBean.getInviteCode());
            String s = loginBean.getQrUrl();

            Bitmap logo = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
            // The QR code encodes the user's QR URL at 80 dp, black on white, with the launcher
            // icon passed as its logo.
            Bitmap bitMap = QRCodeUtil.createQRCodeBitmap(s, DisplayUtil.getInstance().dip2px(this, 80), "utf-8", 0, Color.BLACK, Color.WHITE, null, logo, 0.3f);
            ivQrCode.setImageBitmap(bitMap);
        }


    }

    public static void startInstance(Activity activity) {
        Intent intent = new Intent(activity, CustomPosterActivity.class);
        activity.startActivity(intent);
        // The entry animation is started on the caller's activity right after startActivity.
        Util.changeViewInAnim(activity);
    }

    @Override
    public void loadDataFailureWithCode(int tag, String message) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, message);
    }

    @Override
    public void loadDataOKWithCode(int tag, ObjModeBean data) {
        DialogUtil.getInstance().dismissDialog();
    }

    @OnClick({R.id.share_down, R.id.share_circle, R.id.share_friend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_down:

                // Save renders relBody, the poster area, rather than the whole screen.
                saveViewAsImage(relBody);
                break;
            case R.id.share_circle:
                shareToWeChat(true);
                break;
            case R.id.share_friend:
                shareToWeChat(false);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_custom_poster);
        // Views must be bound before showUserInfo, which writes into them.
        ButterKnife.bind(this);

        iPresenter = new PosterInfoPresenter(this);


        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");


        showUserInfo();


        // The dialog opened here is dismissed in showData, loadDataFailureWithCode or
        // loadDataOKWithCode, whichever the presenter calls.
        DialogUtil.getInstance().showDialog(this);
        HashMap<String, String> map = new HashMap<>();

        map.put("itemId", "24");
        ((PosterInfoPresenter) iPresenter).loadPosterInfo(map);
    }

    @Override
    public void showData(ObjModeBean data) {
        DialogUtil.getInstance().dismissDialog();
        if (data == null)
            return;
        if (data.getCode().equals("0")) {
            AboutCenterResponseBean result = (AboutCenterResponseBean) data.getData();
            // The background loads from the content field of the response, requested at 720 by
            // 1280; any other code leaves sdvBg unchanged.
            FrescoUtil.setImageUrl(sdvBg, result.getContent(), 720, 1280);
        }


    }


    private void shareToWeChat(boolean friendCircle) {
        // The poster area is rendered to a bitmap once and used for both the shared image and its
        // 150 by 150 thumbnail.
        Bitmap bitmap = BitmapUtil.getInstance().getBitmapByView(relBody);
        WXImageObject imageObject = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        // The full bitmap is recycled only after the image object and the scaled thumbnail have
        // both been built from it.
        bitmap.recycle();

        msg.thumbData = BitmapUtil.bmpToByteArray(bmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransactionId("img");
        req.message = msg;
        // true selects the WeChat timeline scene, false a single chat.
        if (friendCircle) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }

        wxApi.sendReq(req);

    }


    private void saveViewAsImage(View view) {
        Bitmap bmp = BitmapUtil.getInstance().getBitmapByView(view);
        try {
            // The File from IPath.getDir() is written to directly as the output file, so it is the
            // path shown in the toast and passed to the scanner.
            File dir = IPath.getDir();
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(dir));
            boolean b = bmp.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            if (b) {
                Util.showToast(this, "保存成功 " + dir.getAbsolutePath());

            } else {
                Util.showToast(this, "请重新保存 ");
            }
            // close runs in finally so the stream is released even when flush throws; either
            // exception reaches the IOException handler below.
            try {
                bos.flush();
            } finally {
                bos.close();
            }


            Uri uri = Uri.fromFile(dir);
            // The media scanner broadcast lets gallery apps find the new file; it is sent whether
            // or not compress reported success.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            sendBroadcast(intent);

        } catch (IOException e) {
            e.printStackTrace();
            Util.showToast(this, "图片保存失败");
        }

        // The bitmap is recycled after both the normal and the IOException path.
        bmp.recycle();
    }

    private String createTransactionId(String type) {
        // A null type yields bare milliseconds; otherwise the type is prefixed, e.g. "img" at
        // 12345 ms gives "img12345".
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
