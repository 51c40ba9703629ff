/*
 * Reads an image file's bytes and passes them, with the key, file name, path and list position, to
 * AddInfoPresenter's handler, which starts the upload. The message is handled directly on the
 * thread that runs this task rather than being queued.
 */
package com.belvavik.gs.presenter;

import android.os.Bundle;
import android.os.Message;

import com.belvavik.gs.util.BitmapUtil;

import java.io.File;

class LoadImagePosTask implements Runnable {

    final String key;
    final String fileName;
    final int position;
    final AddInfoPresenter owner;
    final File imageFile;

    LoadImagePosTask(final AddInfoPresenter owner,
                     final File imageFile,
                     final String key,
                     final String fname,
                     final int position) {
        this.owner = owner;
        this.imageFile = imageFile;
        this.key = key;
        this.fileName = fname;
        this.position = position;
    }

    @Override
    public void run() {

        byte[] data = BitmapUtil.getImageBytes(imageFile);

        // These bundle keys must match the ones ImageUploadHandler reads; the position comes back
        // through UpImgCallback to the view.
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("path", imageFile.getPath());
        bundle.putString("fname", fileName);
        bundle.putInt("pos", position);

        Message msg = new Message();
        msg.obj = data;
        msg.setData(bundle);
        owner.handler.handleMessage(msg);
    }
}
