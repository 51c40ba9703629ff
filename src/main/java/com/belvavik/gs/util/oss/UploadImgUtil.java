/*
 * One shared instance is built around the application context. Callers set a listener, then call
 * uploadImg. On a worker thread, uploadImg turns the uri into a path through FileUtil, reads the
 * bytes through BitmapUtil and sends them as a multipart part. A read failure reaches uploadFail
 * through mainHandler. A server reply goes through MyCallBack, and uploadSuccess is called only
 * when the code is "0" and the path is not empty.
 */
package com.belvavik.gs.util.oss;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belvavik.gs.bean.FileUpload;
import com.belvavik.gs.util.BitmapUtil;
import com.belvavik.gs.util.FileUtil;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.io.File;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Uploads one picture through the app's upload endpoint (ApiManager.upImg, multipart "file") and
 * reports the stored path to the listener.
 */
public class UploadImgUtil {

    private static UploadImgUtil instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UploadListener uploadListener;

    private UploadImgUtil(Context context) {
        this.context = context;
    }

    public static UploadImgUtil getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton holds no Activity.
            instance = new UploadImgUtil(context.getApplicationContext());
        }
        return instance;
    }

    public void setUploadListener(UploadListener listener) {
        this.uploadListener = listener;
    }

    /** uri may be a file uri, a bare path or a media content uri. */
    public void uploadImg(final Uri uri) {
        // The listener is read once, so a later setUploadListener call does not redirect the
        // results of an upload already started.
        final UploadListener listener = uploadListener;
        // The image is read and compressed off the main thread; Retrofit answers on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = FileUtil.getInstance().getRealPathFromURI(context, uri);
                // A null path from FileUtil skips reading and goes straight to failure.
                byte[] data = path == null ? null : BitmapUtil.getImageBytes(new File(path));
                if (data == null || data.length == 0) {
                    // Posted to the main thread so this failure, like the Retrofit callbacks,
                    // reaches the listener there.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.uploadFail();
                        }
                    });
                    return;
                }
                // Each upload gets a random UUID file name, so names differ between uploads.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                        UUID.randomUUID().toString() + ".jpg",
                        RequestBody.create(MediaType.parse("image/*"), data));
                ApiAdapter.createUpload(ApiManager.class).upImg(part)
                        .enqueue(new MyCallBack<ObjModeBean<FileUpload>>() {
                            @Override
                            public void onSuc(Response<ObjModeBean<FileUpload>> response) {
                                ObjModeBean<FileUpload> bean = response.body();
                                // onSuc is reached for any HTTP success with a body, so the
                                // business code and the path are checked here.
                                if ("0".equals(bean.getCode()) && bean.getData() != null
                                        && !TextUtils.isEmpty(bean.getData().getPath())) {
                                    listener.uploadSuccess(bean.getData().getPath());
                                } else {
                                    listener.uploadFail();
                                }
                            }

                            @Override
                            public void onFail(int status, String msg) {
                                listener.uploadFail();
                            }
                        });
            }
        }).start();
    }

    public interface UploadListener {
        void setUploadProgress(long progress, long total);

        void uploadFail();

        void uploadSuccess(String fileUrl);
    }
}
