/*
 * Turns an image's bytes into a multipart upload: it reads the bytes from the message object and
 * the upload details from its bundle, then enqueues the upload with UpImgCallback, which reports
 * back to the add-info screen.
 */
package com.belvavik.gs.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.belvavik.gs.bean.FileUpload;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.ObjModeBean;

class ImageUploadHandler extends Handler {

    final AddInfoPresenter presenter;

    ImageUploadHandler(final AddInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Work stops once the screen is finishing, so no upload starts for a closing activity.
        if (this.presenter.activity.isFinishing())
            return;

        byte[] data = (byte[]) msg.obj;

        // An unreadable or empty image closes the progress dialog and shows the error toast
        // instead of uploading; the toast goes through runOnUiThread because the load tasks call
        // this method on whatever thread runs them.
        if (null == data || data.length == 0) {
            DialogUtil.getInstance().dismissDialog();
            this.presenter.activity.runOnUiThread(new AddInfoImageErrorToast(this));
            return;
        }
        Bundle bundle = msg.getData();
        String key = bundle.getString("key");
        String fname = bundle.getString("fname");
        String path = bundle.getString("path");
        // LoadImageTask puts no "pos" entry, so for its messages this reads Bundle's default of 0.
        int position = bundle.getInt("pos");

        okhttp3.MultipartBody.Part filePart = okhttp3.MultipartBody.Part.createFormData("file", fname, okhttp3.RequestBody
                .create(okhttp3.MediaType.parse("image/*"), data));

        retrofit2.Call<ObjModeBean<FileUpload>> call = ApiAdapter.createUpload(ApiManager.class).upImg
                (filePart);

        call.enqueue(new UpImgCallback(this, key, position, path));
    }

}
