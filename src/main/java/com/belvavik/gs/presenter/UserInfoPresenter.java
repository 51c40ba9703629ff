/*
 * Each method wraps a caller-built map, or image bytes, in a request, stores the Call in one of
 * three fields and enqueues it with a callback that is given this presenter. The callbacks reach
 * the screen through the package-private activity field, which detachView clears after cancelling
 * avatarCall and infoCall.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.user.UserInfoActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Presenter for UserInfoActivity. Result codes are 1 for the avatar upload, 2 for changeInfo or
 * updateMakeTx, and 3 for saveInfo. User info goes to showData.
 */
public class UserInfoPresenter implements IPresenter<IObjModeView> {

    public static final String TAG = "UserInfoPresenter";
    /**
     * Set by attachView from the constructor; the view must be a UserInfoActivity, or the cast
     * throws ClassCastException.
     */
    UserInfoActivity activity;

    /**
     * Shared by uploadAvatar and changeInfo. Whichever starts last replaces the field, and only
     * that call can be cancelled.
     */
    private Call<ObjModeBean<String>> avatarCall;
    /**
     * Shared by updateMakeTx and saveInfo in the same way.
     */
    private Call<ObjModeBean> saveCall;
    /**
     * Used only by loadUserInfo, so that detachView can cancel a pending info request.
     */
    private Call<ObjModeBean<SignInfo>> infoCall;

    public UserInfoPresenter(IObjModeView view) {
        attachView(view);
    }

    public void updateMakeTx(Map<String, Object> mapx) {
        // mapx is passed through unchanged, so the caller supplies every parameter.
        Request<Map> requestBean = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", mapx);
        saveCall = ApiAdapter.create(ApiManager.class).updMakTx(requestBean);
        saveCall.enqueue(new UpdateTxCallback(this));
    }

    /*
    *获取用户信息*/
    public void loadUserInfo(Map<String, Object> mapx) {
        Request<Map> requestBean = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", mapx);
        infoCall = ApiAdapter.create(ApiManager.class).info(requestBean);
        infoCall.enqueue(new UserInfoCallback(this));
    }

    /**
     修改信息
     */
    public void saveInfo(Map<String, Object> mapx) {
        Request<Map> requestBean = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", mapx);
        saveCall = ApiAdapter.create(ApiManager.class).saveInfo(requestBean);
        saveCall.enqueue(new SaveInfoCallback(this));
    }

    @Override
    public void detachView() {
        if (avatarCall != null) {
            avatarCall.cancel();
            avatarCall = null;
        }
        if (infoCall != null) {
            infoCall.cancel();
            infoCall = null;
        }

        // Cleared after cancelling, so a callback that still runs sees null and delivers nothing.
        activity = null;
    }


    @Override
    public void attachView(IObjModeView view) {
        activity = (UserInfoActivity) view;
    }

    public void uploadAvatar(byte[] imgByte, String fileName) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), imgByte);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileName, requestBody);
        // Built with ApiAdapter.createUpload, unlike the other requests here, which use
        // ApiAdapter.create.
        avatarCall = ApiAdapter.createUpload(ApiManager.class).img(part);
        avatarCall.enqueue(new UploadAvatarCallback(this));
    }

    public void changeInfo(Map<String, Object> mapx) {
        Request<Map> requestBean = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", mapx);
        avatarCall = ApiAdapter.create(ApiManager.class).changeInfo(requestBean);
        avatarCall.enqueue(new ChangeInfoCallback(this));
    }

}
