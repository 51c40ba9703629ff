/*
 * Shows an HTML text in a WebView, with the title taken from the intent. startActivity packs the
 * title, type, parmsId and content as extras. onCreate either renders the content at once or asks
 * WebContentPresenter to fetch it, and the result comes back through loadDataOKWithCode, which
 * picks the bean type by code. setWebInfo wraps the fragment in a page that keeps images within
 * the screen width.
 */
package com.belvavik.gs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.interheart.hlgy.R;
import com.belvavik.gs.presenter.WebContentPresenter;
import com.belvavik.gs.bean.AboutCenterResponseBean;
import com.belvavik.gs.bean.HelpResponseBean;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

public class WebContentActivity extends TranSlucentActivity implements IObjModeView {

    @BindView(R.id.web_wv)
    WebView webWv;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;

    private WebContentPresenter contentPresenter;

    /**
     * No screen opens when both type and content are empty. parmsId only matters when content is
     * empty.
     */
    public static void startActivity(Context ctx, String typeTitle, String type, String parmsId, String content) {
        if (TextUtils.isEmpty(type) && TextUtils.isEmpty(content)) {
        } else {
            // The extra keys must match the getStringExtra calls in onCreate.
            Intent intent = new Intent(ctx, WebContentActivity.class)
                    .putExtra("typeTitle", typeTitle)
                    .putExtra("content", content)
                    .putExtra("parmsId", parmsId)
                    .putExtra("type", type);
            ctx.startActivity(intent);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webcontent);
        // Must follow setContentView so that the annotated views exist when they are bound.
        ButterKnife.bind(this);

        String typeTitle = getIntent().getStringExtra("typeTitle");
        String type = getIntent().getStringExtra("type");
        String parmsId = getIntent().getStringExtra("parmsId");
        String content = getIntent().getStringExtra("content");
        commonTitleText.setText(typeTitle);

        contentPresenter = new WebContentPresenter(this);
        iPresenter = contentPresenter;

        // Content passed in always wins over type. With empty content, type "1" and "2" fetch it
        // by parmsId.
        if (!TextUtils.isEmpty(content)) {
            setWebInfo(content);
        } else {
            // Any other type leaves the page blank. type is non-null here whenever startActivity
            // was used, since with empty content it refuses an empty type.
            if (type.equals("1")) {   //帮助中心
                contentPresenter.loadHelpContent(parmsId);
            } else if (type.equals("2")) {    //关于中心
                contentPresenter.loadAboutInfo(parmsId);
            }
        }


    }


    @Override
    public void loadDataFailureWithCode(int type, String msg) {

    }

    @Override
    public void showData(ObjModeBean data) {

    }

    @Override
    public void loadDataOKWithCode(int type, ObjModeBean data) {
        // Dismisses the shared progress dialog first, for every type code.
        DialogUtil.getInstance().dismissDialog();

        // Type 1 carries a HelpResponseBean and type 2 an AboutCenterResponseBean; any other code
        // only toasts the server message.
        if (type == 1) {
            HelpResponseBean help = (HelpResponseBean) data.getData();
            if (help != null) {
                setWebInfo(help.getContent());
            }
        } else if (type == 2) {
            AboutCenterResponseBean about = (AboutCenterResponseBean) data.getData();
            if (about != null) {
                setWebInfo(about.getContent());
            }
        } else {
            Util.showToast(WebContentActivity.this, data.getMsg());
        }
    }

    public void setWebInfo(String content) {
        // Empty content returns early, leaving the view as it was and skipping the settings below.
        if (TextUtils.isEmpty(content))
            return;
        String head = "<!DOCTYPE HTML><html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=no\" /><style>img{max-width:100% !important;height:auto !important;}</style><style>body{max-width:100% !important;}</style></head><body>";
        String foot = "</body></html>";
        // The viewport meta and the CSS cap images and the body at the view width; for example, a
        // 1200 px image in a 360 px view is drawn 360 px wide with its height scaled to match.
        content = head + content + foot;
        webWv.setWebChromeClient(new WebChromeClient());
        webWv.setWebViewClient(new ContentWebViewClient(this));
        // A null base URL loads the page without a server origin, so relative links and images in
        // content don't resolve against any host.
        webWv.loadDataWithBaseURL(null, content, "text/html",
                "utf-8", null);
        WebSettings webSettings = webWv.getSettings();
        webSettings.setSupportZoom(false);
        // File access and file-URL cross access are turned off, so the page can't read local files
        // through file URLs.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // JavaScript stays on, which the script injected by injectImageScaling needs in order to
        // run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // A wide viewport together with overview mode honours the viewport meta in the head and
        // fits the page to the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    // Scales the images of the loaded page down to the view width
    void injectImageScaling() {
        // webWv is null once the bindings are cleared, so a late call does nothing.
        if (webWv == null) {
            return;
        }
        // Only images already in the document are resized; images added later keep their own
        // styles.
        webWv.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];  " +
                "     img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }
}
