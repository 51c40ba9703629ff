package com.belvavik.gs;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps pages in the WebView and, once a page has loaded, scales its images to the view width.
 */
class ContentWebViewClient extends WebViewClient {
    final WebContentActivity activity;

    ContentWebViewClient(WebContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.injectImageScaling();
    }
}
