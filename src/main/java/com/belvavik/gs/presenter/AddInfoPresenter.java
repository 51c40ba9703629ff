/*
 * Runs the network requests behind AddInfoActivity: image uploads, two code checks, adding a
 * store, loading a store's details and fetching city amounts. Each request method wraps a
 * parameter map with the activity and a fixed string in a Request. It stores the Retrofit Call in
 * a field and enqueues it with a callback that is given this presenter. File uploads start a new
 * thread running a task object that also gets this presenter. detachView cancels the stored calls
 * it tracks and then clears activity.
 */
package com.belvavik.gs.presenter;

import android.os.Handler;

import com.belvavik.gs.bean.CityAmoutBean;
import com.belvavik.gs.bean.InfoDetailBean;
import com.belvavik.gs.bean.InfoResultBean;
import com.belvavik.gs.home.AddInfoActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

public class AddInfoPresenter implements IPresenter<IObjModeView> {

    public static final String TAG = "AddInfoPresenter";
    /**
     * Set by attachView, which the constructor calls, and cleared by detachView; it is passed into
     * every Request built here.
     */
    AddInfoActivity activity;
    private Call<ResponseBody> tCall;
    /**
     * An ImageUploadHandler built around this presenter, created when the presenter is
     * constructed.
     */
    Handler handler = new ImageUploadHandler(this);

    private Call<ObjModeBean<String>> uploadCall;
    private Call<ObjModeBean<InfoDetailBean>> detailCall;
    private Call<ObjModeBean<InfoResultBean>> addStoreCall;
    private Call<ObjModeBean<CityAmoutBean>> ensureAmountCall;
    private Call<ObjModeBean<List<CityAmoutBean>>> cityAmountCall;
    private Call<ObjModeBean> inviteCall;


    public AddInfoPresenter(IObjModeView view) {
        attachView(view);
    }

    public void uploadFileAsync(File file, String mark, String fileName) {
        // Starts a new thread on each call, so the file is handled off the calling thread inside
        // LoadImageTask, which receives this presenter, the file, mark and fileName.
        new Thread(new LoadImageTask(this, file, mark, fileName)).start();
    }


    public void uploadFileAsyncWithCode(File file, String mark, String fileName, int pos) {
        // Same as uploadFileAsync, but pos is also carried into LoadImagePosTask.
        new Thread(new LoadImagePosTask(this, file, mark, fileName, pos)).start();
    }


    public void uploadImage(byte[] imgByte, String fileName) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), imgByte);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileName, requestBody);
        // Built with ApiAdapter.createUpload rather than create, and it replaces uploadCall, so
        // only the latest upload can be cancelled.
        uploadCall = ApiAdapter.createUpload(ApiManager.class).img(part);
        uploadCall.enqueue(new AddInfoImageCallback(this));

    }

    public void checkInviteCode(String inviteCode) {

        Map<String, Object> map = new HashMap<>();

        // app is set to 1 in both check requests.
        map.put("app", 1);
        map.put("inviteCode", inviteCode);

        Request<Map> request = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
        inviteCall = ApiAdapter.create(ApiManager.class).checkInviteCode(request);
        // inviteCall is shared with checkLinkmanMobile. Whichever check starts last replaces the
        // field, so detachView can cancel only that one.
        inviteCall.enqueue(new InviteCodeCallback(this));

    }


    public void checkLinkmanMobile(String inviteCode, String uid, String mobile) {

        Map<String, Object> map = new HashMap<>();

        map.put("app", 1);
        map.put("inviteCode", inviteCode);
        map.put("aid", uid);
        map.put("linkmanMobile", mobile);

        Request<Map> request = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
        inviteCall = ApiAdapter.create(ApiManager.class).checkLinkmanMobile(request);
        inviteCall.enqueue(new LinkmanMobileCallback(this));

    }

    /**
     * 添加
     */
    public void addStore(Map<String, Object> mapx) {
        // mapx is sent as given, so the caller must put every parameter of the new store into it.
        Request<Map> requestBean = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", mapx);
        addStoreCall = ApiAdapter.create(ApiManager.class).addStore(requestBean);
        addStoreCall.enqueue(new InfoResultCallback(this));

    }

    public void loadEnsureAmount(String cityId) {

        Map<String, Object> map = new HashMap<>();


        // cityId is the only parameter of this request.
        map.put("cityId", cityId);

        Request<Map> request = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
        ensureAmountCall = ApiAdapter.create(ApiManager.class).getEnsureAmount(request);
        ensureAmountCall.enqueue(new EnsureAmountCallback(this));

    }

    /**
     * 详情
     */
    public void loadStoreDetail(String aid) {

        Map<String, Object> map = new HashMap<>();

        // aid comes from the caller, not from the current user.
        map.put("aid", aid);

        Request<Map> request = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
        detailCall = ApiAdapter.create(ApiManager.class).getStoreXq(request);
        detailCall.enqueue(new StoreDetailCallback(this));

    }

    public void loadCityAmount() {

        Map<String, Object> map = new HashMap<>();

        // The parameter map stays empty; only the fixed string and the activity go into the
        // Request.
        Request<Map> request = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
        cityAmountCall = ApiAdapter.create(ApiManager.class).cityamount(request);
        cityAmountCall.enqueue(new CityListCallback(this));

    }



    @Override
    public void attachView(IObjModeView view) {

        // The view must be an AddInfoActivity, or this cast throws ClassCastException during
        // construction.
        activity = (AddInfoActivity) view;
    }

    @Override
    public void detachView() {
        if (uploadCall != null) {
            uploadCall.cancel();
            uploadCall = null;
        }
        if (detailCall != null) {
            detailCall.cancel();
            detailCall = null;
        }

        if (addStoreCall != null) {
            addStoreCall.cancel();
            addStoreCall = null;
        }

        if (inviteCall != null) {
            inviteCall.cancel();
            inviteCall = null;
        }


        // Cleared last, after each tracked call has been cancelled.
        activity = null;
    }

}
