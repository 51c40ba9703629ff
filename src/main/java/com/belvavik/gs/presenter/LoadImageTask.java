/*
 * Works like LoadImagePosTask but without a list position: reads the image bytes and hands them
 * with the key, file name and path straight to the handler on the running thread.
 */
package com.belvavik.gs.presenter;

import android.os.Bundle;
import android.os.Message;

import com.belvavik.gs.util.BitmapUtil;

import java.io.File;

class LoadImageTask implements Runnable {

    final String key;
    final String fileName;
    final AddInfoPresenter owner;
    final File imageFile;

    LoadImageTask(final AddInfoPresenter owner,
                  final File imageFile,
                  final String key,
                  final String fname) {
        this.owner = owner;
        this.imageFile = imageFile;
        this.key = key;
        this.fileName = fname;
    }

    @Override
    public void run() {

        byte[] data = BitmapUtil.getImageBytes(imageFile);

        // No "pos" key is set, so the upload result reports position 0.
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("path", imageFile.getPath());
        bundle.putString("fname", fileName);

        Message msg = new Message();
        msg.obj = data;
        msg.setData(bundle);
        owner.handler.handleMessage(msg);
    }
}
