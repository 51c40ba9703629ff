/*
 * Turns the payment certificate screen's actions into asynchronous requests, whose replies reach
 * PayCertactivity through callbacks that hold this presenter. The activity and handler fields are
 * package-private because the runnables, PayCertUploadHandler and the callbacks read them
 * directly. submitPayCert sends a map the caller builds through ApiAdapter.create, while both
 * image paths send a multipart part through ApiAdapter.createUpload.
 */
package com.belvavik.gs.presenter;

import android.os.Handler;

import com.belvavik.gs.bean.CityAmoutBean;
import com.belvavik.gs.bean.InfoDetailBean;
import com.belvavik.gs.home.PayCertactivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Presenter for PayCertactivity. Images either upload straight from bytes or are read on a new
 * thread per file and uploaded from PayCertUploadHandler.
 */
public class PayCertPresenter implements IPresenter<IObjModeView> {
    public static final String TAG = "PayCertaPresenter";
    /**
     * Must be non-null whenever PayCertUploadHandler runs, since the handler calls isFinishing on
     * it directly.
     */
    PayCertactivity activity;
    private retrofit2.Call<ObjModeBean<String>> imageUploadCall;
    private retrofit2.Call<ObjModeBean<InfoDetailBean>> infoDetailCall;
    private retrofit2.Call<okhttp3.ResponseBody> rawCall;
    private retrofit2.Call<ObjModeBean<List<CityAmoutBean>>> cityListCall;
    private retrofit2.Call<ObjModeBean<CityAmoutBean>> cityCall;
    private retrofit2.Call<ObjModeBean> payCredeCall;

    Handler handler;

    public PayCertPresenter(IObjModeView activity) {
        // Handler's no-argument constructor binds to the calling thread's Looper and throws if
        // that thread has none, so this presenter has to be built on a thread with a Looper, such
        // as the main thread.
        handler = new PayCertUploadHandler(this);

        attachView(activity);
    }
    @Override
    public void detachView() {
        if (imageUploadCall != null) {
            imageUploadCall.cancel();
            imageUploadCall = null;
        }
        activity = null;
    }

    @Override
    public void attachView(IObjModeView iObjModeView) {
        activity = (PayCertactivity) iObjModeView;
    }

    /**
     * Bytes are already in memory. The result goes to PayCertImageCallback, and only this upload
     * path can be cancelled by detachView.
     */
    public void uploadImage(byte[] data, String fname) {
        okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("file", fname,
                okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), data));
        imageUploadCall = ApiAdapter.createUpload(ApiManager.class).img(part);
        imageUploadCall.enqueue(new PayCertImageCallback(this));
    }

    public void submitPayCert(Map<String, Object> params) {

        Request data = new Request(activity, "YOUR_API_KEY", params);
        this.payCredeCall = ApiAdapter.create(ApiManager.class).uploadPayCrede(data);
        this.payCredeCall.enqueue(new PayCertSubmitCallback(this));

    }

    /* 在子线程读取图片数据，再直接交给handler处理上传
     */
    public void uploadFile(File file, String key, String fname) {
        Runnable worker = new LoadImageRunnable(this, file, key, fname);
        // Each call reads its file on a thread of its own, so when several files are uploaded
        // their uploads can complete in any order.
        new Thread(worker).start();//开启线程，
    }
    /**
     * Same as uploadFile, but position travels through the message as "pos".
     */
    public void uploadIndexedFile(File file, String key, String fname, int position) {
        Runnable worker = new LoadIndexedImageRunnable(this, file, key, fname, position);
        new Thread(worker).start();
    }
}
