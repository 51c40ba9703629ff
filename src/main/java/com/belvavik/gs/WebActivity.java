package com.belvavik.gs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.interheart.hlgy.R;
import com.belvavik.gs.util.TranSlucentActivity;

/**
 * Loads a URL in a WebView under a title bar. JavaScript confirm() gets a native dialog
 * (JsDialogChromeClient, which keeps it in dialogBuilder); the back view closes the screen.
 */
public class WebActivity extends TranSlucentActivity {

    AlertDialog.Builder dialogBuilder;


    public static void startInstance(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.common_title_text)).setText(title);
        findViewById(R.id.back_img).setOnClickListener(new WebBackClickListener(this));

        WebView webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open inside this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new JsDialogChromeClient(this));
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
