/*
 * Builds the multipart upload for a file that has already been read into bytes. It stops early if
 * the screen is closing or if the read produced nothing.
 */
package com.belvavik.gs.presenter;

import android.os.Handler;
import android.os.Message;

import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;

/**
 * Handler for PayCertPresenter that turns image bytes read on a worker thread into a multipart
 * upload. Key, pos and path are passed on to PayCertUploadCallback.
 */
class PayCertUploadHandler extends Handler {
    final PayCertPresenter presenter;

    PayCertUploadHandler(PayCertPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // This check comes before anything else, so no upload starts once the activity is
        // finishing.
        if (presenter.activity.isFinishing())
            return;

        byte[] data = (byte[]) msg.obj;
        if (data == null || data.length == 0) {
            DialogUtil.getInstance().dismissDialog();
            // handleMessage runs on the thread that read the file, so the error toast is posted
            // through runOnUiThread.
            presenter.activity.runOnUiThread(new PayCertImageErrorToast(this));
            return;
        }
        String key = msg.getData().getString("key");
        String fname = msg.getData().getString("fname");
        String path = msg.getData().getString("path");
        int pos = msg.getData().getInt("pos");
        okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("file", fname,
            okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), data));
        // A new callback is created for each upload and carries key, pos and path, because the
        // handler itself keeps no per-file state.
        ApiAdapter.createUpload(ApiManager.class).upImg(part)
            .enqueue(new PayCertUploadCallback(this, key, pos, path));
    }

}
