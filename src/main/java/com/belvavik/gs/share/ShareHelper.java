/*
 * Static entry points that turn a title, description, link and image into per-platform share
 * configs and hand them to policies. shareWebpage shares straight to one platform chosen by
 * number, after checking that its app is installed. The other three methods build configs and open
 * a ShareDialog that receives policies and configs in matching order. Within one call, every
 * config is built from the same ShareConfigBuilder, so they all carry the same image.
 */
package com.belvavik.gs.share;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.interheart.hlgy.R;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.HostConfig;

/**
 * 分享帮助类
 */
public class ShareHelper {

    /**
     * 分享网页
     *
     * @param context 当前活动的上下文
     * @param imgUrl  分享图标路径
     * @param title   标题
     * @param desc    描述
     * @param url     分享的url
     * @param which   1微信 2朋友圈 3QQ 4QQ空间
     */
    public static void shareWebpage(Context context, final String imgUrl, String title, String desc, String url, int which) {
        // Stays null when which is outside 1 to 4, which ends the method below without sharing and
        // without a message.
        ShareConfig shareConfig = null;
        // The image URL is first passed through Util.getAliImageFillSmall at 150 by 150. If the
        // builder's imageUrl is then null or empty, the launcher icon resource is used instead.
        ShareConfig.ShareConfigBuilder configBuilder = new ShareConfig.ShareConfigBuilder().setImageUrl(Util.getAliImageFillSmall(imgUrl,150,150));
        if (TextUtils.isEmpty(configBuilder.imageUrl)) {
            configBuilder.setImageRes(R.mipmap.ic_launcher);
        }

        if (which == 1) {
            shareConfig = WXShareConfig.createInstance(context, WXShareConfig.KeyType.WEBPAGE, title, desc, url, configBuilder);
        } else if (which == 2) {
            shareConfig = CircleShareConfig.createInstance(context, CircleShareConfig.KeyType.WEBPAGE, title, desc, url, configBuilder);
        } else if (which == 3) {
            shareConfig = QQShareConfig.createInstance(context, QQShareConfig.KeyType.WEBPAGE, title, desc, url, configBuilder);
        } else if (which == 4) {
            shareConfig = QZoneShareConfig.createInstance(context, QZoneShareConfig.KeyType.WEBPAGE, title, desc, url, configBuilder);
        }
        if (shareConfig == null)
            return;
        // The platform type comes from the config built above, so the install check matches which.
        // The policy is picked again from the same number and is given no ShareListener.
        if (AppInstallChecker.getInstance().isInstalled(context, shareConfig.platformType)) {
            if (which == 1) {
                ShareManager.getInstance().share(new WeChatSharePolicy(context, null), shareConfig);
            } else if (which == 2) {
                ShareManager.getInstance().share(new CircleSharePolicy(context, null), shareConfig);
            } else if (which == 3) {
                ShareManager.getInstance().share(new QQSharePolicy(context, null), shareConfig);
            } else if (which == 4) {
                ShareManager.getInstance().share(new QZoneSharePolicy(context, null), shareConfig);
            }
        } else {
            // Only this method checks installation; the dialog methods below add their entries
            // without it.
            Toast.makeText(context, "\u8be5\u5ba2\u6237\u7aef\u5c1a\u672a\u5b89\u88c5", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens a ShareDialog with one WeChat webpage entry using the hulishare image resource. Share
     * results go to shareListener, and shareDialogListener is passed to the dialog's show.
     */
    public static void shareWebpageWithDialog(FragmentActivity context, String imgUrl, String title, String desc, String url, ShareListener shareListener, ShareDialog.ShareDialogListener shareDialogListener) {
        ShareConfig.ShareConfigBuilder configBuilder = new ShareConfig.ShareConfigBuilder().setImageRes(R.mipmap.hulishare);
        if (configBuilder == null) {
            configBuilder = new ShareConfig.ShareConfigBuilder().setImageRes(R.mipmap.hulishare);
        }
        ShareConfig wxShareConfig= WXShareConfig.createInstance(context, WXShareConfig.KeyType.WEBPAGE, title, desc, url, configBuilder);
        ShareConfig circleShareConfig= CircleShareConfig.createInstance(context, CircleShareConfig.KeyType.WEBPAGE, title, desc, url, configBuilder);
        new ShareDialog.Builder(context)
                .addSharePolicy(new WeChatSharePolicy(context, shareListener))
                .addShareConfig(wxShareConfig)
                .show(context, shareDialogListener);

    }

    /**
     * Builds a four-entry dialog: a custom poster, WeChat, Circle and QQ, each with its own policy
     * bound to shareListener.
     */
    public static void sharePoster(FragmentActivity context, String imgUrl, String title,double price, String desc, String url, int posterId, ShareListener shareListener,ShareDialog.ShareDialogListener shareDialogListener) {
        ShareConfig.ShareConfigBuilder configBuilder = new ShareConfig.ShareConfigBuilder();
        // Unlike shareWebpage, an empty imgUrl picks the launcher icon directly and skips the
        // resize; a non-empty one is resized to 150 by 150.
        if (TextUtils.isEmpty(imgUrl)) {
            configBuilder.setImageRes(R.mipmap.ic_launcher);
        }else{
            configBuilder.setImageUrl(Util.getAliImageFillSmall(imgUrl,150,150));
        }
        // An empty link falls back to HostConfig.HOST, so every entry has a target.
        if(TextUtils.isEmpty(url)){
            url = HostConfig.HOST;
        }
        // The poster config also gets the raw imgUrl, price and posterId, while the three platform
        // configs get the title with a fixed prefix.
        ShareConfig posterShareConfig= CustomPosterShareConfig.createInstance(context, CustomPosterShareConfig.KeyType.TEXT, title, price, desc, url, imgUrl, configBuilder,posterId);
        ShareConfig wxShareConfig= WXShareConfig.createInstance(context, WXShareConfig.KeyType.WEBPAGE, "\u70b9\u51fb\u8d2d\u4e70"+title, desc, url, configBuilder);
        ShareConfig circleShareConfig= CircleShareConfig.createInstance(context, CircleShareConfig.KeyType.WEBPAGE, "\u70b9\u51fb\u8d2d\u4e70"+title, desc, url, configBuilder);
        ShareConfig qqShareConfig= QQShareConfig.createInstance(context, QQShareConfig.KeyType.WEBPAGE, "\u70b9\u51fb\u8d2d\u4e70"+title, desc, url, configBuilder);
        // ShareItem.createItems pairs policy i with config i, so policies and configs are added in
        // the same order: poster, WeChat, Circle, QQ.
        new ShareDialog.Builder(context)
                .addSharePolicy(new CustomPosterSharePolicy(context,shareListener), new WeChatSharePolicy(context, shareListener), new CircleSharePolicy(context, shareListener),new QQSharePolicy(context, shareListener))
                .addShareConfig(posterShareConfig, wxShareConfig, circleShareConfig, qqShareConfig)
                .show(context, shareDialogListener);

    }

    /**
     * Same shape as shareWebpageWithDialog, but with the gfxshare image and no image URL
     * parameter.
     */
    public static void shareGraphic(FragmentActivity context, String title, String desc, String  url, ShareListener shareListener, ShareDialog.ShareDialogListener shareDialogListener) {
        ShareConfig.ShareConfigBuilder configBuilder = new ShareConfig.ShareConfigBuilder().setImageRes(R.mipmap.gfxshare);
        if (configBuilder == null) {
            configBuilder = new ShareConfig.ShareConfigBuilder().setImageRes(R.mipmap.gfxshare);
        }
        ShareConfig wxShareConfig= WXShareConfig.createInstance(context, WXShareConfig.KeyType.WEBPAGE, title, desc, url, configBuilder);
        ShareConfig circleShareConfig= CircleShareConfig.createInstance(context, CircleShareConfig.KeyType.WEBPAGE, title, desc, url, configBuilder);
        new ShareDialog.Builder(context)
                .addSharePolicy(new WeChatSharePolicy(context, shareListener))
                .addShareConfig(wxShareConfig)
                .show(context, shareDialogListener);

    }
}
