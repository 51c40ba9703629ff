/*
 * Backs the feedback screen with three independent requests, each reporting to FeedBackActivity
 * through its own callback: addSuggestion posts a suggestion, uploadImage sends an image as
 * multipart form data, and loadSugTypes fetches suggestion types. Each request is kept in its own
 * field. detachView clears the activity and then calls cancelRequest, which cancels integralCall.
 */
package com.belvavik.gs.presenter;

import android.content.Context;

import com.belvavik.gs.bean.SugtypeBean;
import com.belvavik.gs.user.FeedBackActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

public class FeedBackPresenter implements IPresenter<IObjModeView> {

    FeedBackActivity activity;
    private Call<ObjModeBean> integralCall;
    private Call<ObjModeBean<String>> uploadCall;
    private Call<ObjModeBean<List<SugtypeBean>>> sugTypesCall;

    public FeedBackPresenter(IObjModeView activity) {
        attachView(activity);
    }

    @Override
    public void detachView() {
        this.activity = null;
        cancelRequest();
    }

    @Override
    public void attachView(IObjModeView view) {
        this.activity = (FeedBackActivity) view;
    }


    /**
     * Unlike loadSugTypes, this builds the request from the caller's Context rather than from the
     * attached activity.
     */
    public void addSuggestion(Context context, Map<String, Object> bodyMap) {
        Request<Map> request = new Request<>(context, "6A9E0B6E07863E13B54E56794DB2C3F", bodyMap);
        integralCall = ApiAdapter.create(ApiManager.class).addSuggest(request);
        integralCall.enqueue(new FeedBackCallback(this));
    }

    public void uploadImage(byte[] byteArray, String timeStamp) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", timeStamp, RequestBody.create(MediaType.parse("image/*"), byteArray));
        uploadCall = ApiAdapter.createUpload(ApiManager.class).img(part);
        uploadCall.enqueue(new FeedBackUploadCallback(this));
    }

    public void loadSugTypes(Map<String, Object> bodyMap) {
        Request<Map> request = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", bodyMap);
        sugTypesCall = ApiAdapter.create(ApiManager.class).sugtypes(request);
        sugTypesCall.enqueue(new SugTypesCallback(this));
    }

    /**
     * The field is reset to null after cancelling, so a repeated call finds nothing left to
     * cancel.
     */
    public void cancelRequest() {
        if (integralCall != null) {
            integralCall.cancel();
            integralCall = null;
        }
    }

}
