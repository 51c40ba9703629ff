/*
 * Sends raw image bytes as one multipart part and hands the response to UploadImgCallback. The
 * call is kept so detachView can cancel it before clearing the activity.
 */
package com.belvavik.gs.presenter;

import android.app.Activity;

import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.presenter.IPresenter;

public class UploadImgPresenter implements IPresenter<IObjModeView> {
    public static final String TAG = "UploadImgPresenter";
    Activity activity;
    private retrofit2.Call<ObjModeBean<String>> uploadCall;
    private retrofit2.Call<okhttp3.ResponseBody> imageCall;

    public UploadImgPresenter(IObjModeView view) {
        attachView(view);
    }

    @Override
    public void detachView() {
        if (this.uploadCall != null) {
            this.uploadCall.cancel();
            this.uploadCall = null;
        }
        this.activity = null;
    }

    @Override
    public void attachView(IObjModeView view) {
        // Any view that is an Activity works here, unlike the other presenters, which each cast to
        // one screen type.
        this.activity = (Activity) view;

    }

    public void uploadImage(byte[] data, String file_name) {
        okhttp3.RequestBody imageBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), data);
        // The part's file name is the byte count as text, so an image of 2048 bytes uploads under
        // the name "2048".
        okhttp3.MultipartBody.Part filePart = okhttp3.MultipartBody.Part.createFormData("08B1B48B-0947-4b0c-930E-A5B81A642D8A", ""
                + data.length, imageBody);

        uploadCall = ApiAdapter.create(ApiManager.class).upload(filePart);

        uploadCall.enqueue(new UploadImgCallback(this));
    }

}
