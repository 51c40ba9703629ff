/*
 * Reads an image file into bytes on whatever thread runs it. It then passes the bytes, the upload
 * key, the file path and the form file name to PayCertPresenter's handler as one Message.
 */
package com.belvavik.gs.presenter;

import android.os.Bundle;
import android.os.Message;

import com.belvavik.gs.util.BitmapUtil;

import java.io.File;

class LoadImageRunnable implements Runnable {
    final PayCertPresenter owner;
    final File file;
    final String key;
    final String fname;

    LoadImageRunnable(PayCertPresenter owner, File file, String key, String fname) {
        this.owner = owner;
        this.file = file;
        this.key = key;
        this.fname = fname;
    }

    @Override
    public void run() {
        byte[] data = BitmapUtil.getImageBytes(file);
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("path", file.getPath());
        bundle.putString("fname", fname);
        // No "pos" entry is added, so PayCertUploadHandler reads position 0.
        Message message = new Message();
        message.obj = data;
        message.setData(bundle);
        // handleMessage is called directly rather than posted, so the upload setup runs on this
        // same thread.
        owner.handler.handleMessage(message);
    }
}
