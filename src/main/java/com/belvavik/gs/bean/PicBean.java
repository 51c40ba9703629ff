package com.belvavik.gs.bean;

import android.net.Uri;

/**
 * One picture of a form: url is the server path once uploaded, local_uri the picked file.
 */
public class PicBean {

    private String url;
    private Uri local_uri;

    public Uri getLocal_uri() {
        return local_uri;
    }

    public String getUrl() {
        return url;
    }

    public void setLocal_uri(Uri local_uri) {
        this.local_uri = local_uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
