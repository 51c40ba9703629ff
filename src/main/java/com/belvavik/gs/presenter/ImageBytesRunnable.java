/*
 * Worker-thread job that reads an image file into bytes. It packs them, together with the upload's
 * key, file path, file name and position, into a Message for the presenter's UploadHandler.
 */
package com.belvavik.gs.presenter;

import android.os.Bundle;
import android.os.Message;

import com.belvavik.gs.util.BitmapUtil;

import java.io.File;

class ImageBytesRunnable implements Runnable {
  final File file;
  final String key;
  final String fname;
  final int position;

  final BuyScorePresenter owner;

  ImageBytesRunnable(BuyScorePresenter owner, File file, String key, String fname, int position) {
    this.owner = owner;
    this.file = file;
    this.key = key;
    this.fname = fname;
    this.position = position;
  }

  @Override
  public void run() {
    // Null or empty bytes are still passed on, and UploadHandler reports them as an unreadable
    // image.
    byte[] image = BitmapUtil.getImageBytes(file);
    Bundle bundle = new Bundle();
    // These bundle keys must match the ones UploadHandler reads: key, path, fname and pos.
    bundle.putString("key", key);
    bundle.putString("path", file.getPath());
    bundle.putString("fname", fname);
    bundle.putInt("pos", position);
    Message msg = new Message();
    msg.obj = image;
    msg.setData(bundle);
    // Handled directly on this worker thread, not posted to the looper
    owner.handler.handleMessage(msg);
  }
}
