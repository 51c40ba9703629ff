package com.belvavik.gs.presenter;

import android.os.Bundle;
import android.os.Message;

import com.belvavik.gs.util.BitmapUtil;

import java.io.File;

/**
 * Same as LoadImageRunnable, but it also carries the position, which PayCertUploadCallback receives
 * as pos.
 */
class LoadIndexedImageRunnable implements Runnable {
    final PayCertPresenter owner;
    final File file;
    final String key;
    final String fname;
    final int position;

    LoadIndexedImageRunnable(PayCertPresenter owner, File file, String key, String fname, int position) {
        this.owner = owner;
        this.file = file;
        this.key = key;
        this.fname = fname;
        this.position = position;
    }

    @Override
    public void run() {
        byte[] data = BitmapUtil.getImageBytes(file);
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("path", file.getPath());
        bundle.putString("fname", fname);
        // Read back under "pos" by PayCertUploadHandler; the key must match on both sides.
        bundle.putInt("pos", position);
        Message message = new Message();
        message.obj = data;
        message.setData(bundle);
        // handleMessage runs here on the worker thread, not on the handler's looper.
        owner.handler.handleMessage(message);
    }
}
