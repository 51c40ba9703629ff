/*
 * One shared instance passes a config straight to the policy's share method, adding no state or
 * checks of its own.
 */
package com.belvavik.gs.share;

/**
 * Runs a policy with its config.
 */
public class ShareManager {
    private static final ShareManager INSTANCE = new ShareManager();

    private ShareManager() {
    }

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void share(SharePolicy policy, ShareConfig config) {
        policy.share(config);
    }
}
