/*
 * Pairs each share policy with its config and resolves the icon and name resources shown for it
 * from the config's platform. createItems walks the policy list by index and takes the config at
 * the same index. Both lists must therefore be in matching order, and the config list must be at
 * least as long as the policy list.
 */
package com.belvavik.gs.share;

import com.interheart.hlgy.R;

import java.util.ArrayList;
import java.util.List;

public class ShareItem {
    public SharePolicy policy;
    public ShareConfig config;
    public int iconRes;
    public int nameRes;

    public static List<ShareItem> createItems(List<SharePolicy> policyList, List<ShareConfig> configList) {
        List<ShareItem> itemList = new ArrayList<>();
        ShareItem item;
        // A shorter config list makes configList.get throw IndexOutOfBoundsException; extra
        // configs are ignored.
        for (int i = 0; i < policyList.size(); i++) {
            item = new ShareItem();
            item.policy = policyList.get(i);
            item.config = configList.get(i);
            // config must be non-null, since its platformType is read here.
            item.iconRes = ShareItem.getIconRes(item.config.platformType);
            item.nameRes = ShareItem.getNameRes(item.config.platformType);
            itemList.add(item);
        }
        return itemList;
    }

    private static int getNameRes(SharePlatform socialType) {
        // Stays 0 for CUSTOM_POSTER or a null platform, as no branch matches them.
        int nameRes = 0;
        if (socialType == SharePlatform.QQ)
            nameRes = R.string.share_qq;
        else if (socialType == SharePlatform.QZONE)
            nameRes = R.string.share_qq_zone;
        else if (socialType == SharePlatform.WEIXIN)
            nameRes = R.string.share_weixin;
        else if (socialType == SharePlatform.CIRCLE)
            nameRes = R.string.share_circle;
        else if (socialType == SharePlatform.WEIBO)
            nameRes = R.string.share_weibo;
        return nameRes;
    }

    private static int getIconRes(SharePlatform socialType) {
        // As with names, CUSTOM_POSTER and null leave the icon id at 0.
        int iconRes = 0;
        if (socialType == SharePlatform.QQ)
            iconRes = R.drawable.img_share_qq;
        else if (socialType == SharePlatform.QZONE)
            iconRes = R.drawable.img_share_zone;
        else if (socialType == SharePlatform.WEIXIN)
            iconRes = R.drawable.img_share_wx;
        else if (socialType == SharePlatform.CIRCLE)
            iconRes = R.drawable.img_share_circle;
        else if (socialType == SharePlatform.WEIBO)
            iconRes = R.drawable.img_share_wb;
        return iconRes;
    }
}
