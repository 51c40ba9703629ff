package com.belvavik.gs.presenter;

import android.os.Handler;
import android.os.Message;

import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;

/**
 * Sends the bytes read by ImageBytesRunnable. It is called directly on that worker thread, not
 * through the looper.
 */
class UploadHandler extends Handler {
  final BuyScorePresenter presenter;

  UploadHandler(BuyScorePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // Nothing is uploaded or shown once the screen is closing or closed.
    if (presenter.activity == null || presenter.activity.isFinishing())
      return;
    byte[] image = (byte[]) msg.obj;
    if (image != null && image.length != 0) {
      String key = msg.getData().getString("key");
      String fname = msg.getData().getString("fname");
      String path = msg.getData().getString("path");
      int position = msg.getData().getInt("pos");
      // fname becomes the uploaded file name. path, the on-disk path, goes to the callback for
      // failure reporting.
      okhttp3.MultipartBody.Part imgMultiPart = okhttp3.MultipartBody.Part.createFormData("file", fname, okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), image));
      ApiAdapter.createUpload(ApiManager.class).upImg(imgMultiPart).enqueue(new UploadImageCallback(this, key, position, path));
    } else {
      // No image data could be read: report it on the UI thread
      DialogUtil.getInstance().dismissDialog();
      presenter.activity.runOnUiThread(new UploadErrorToast(this));
    }
  }
}
