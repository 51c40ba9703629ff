/*
 * Makes two independent requests for a UserFragment: the red notice for the current user, and the
 * user info from a caller's map. Each is kept in its own call field and answered by its own
 * callback. detachView cancels both before clearing the fragment, so neither callback reaches a
 * view that is gone.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.RedNoticeBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.user.UserFragment;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class UserPresenter implements IPresenter<IObjModeView> {

    UserFragment userFragment;
    private retrofit2.Call<ObjModeBean<RedNoticeBean>> redNoticeCall;
    private retrofit2.Call<ObjModeBean<SignInfo>> signInfoCall;

    public UserPresenter(IObjModeView view) {
        attachView(view);
    }

    @Override
    public void detachView() {
        if (this.redNoticeCall != null) {
            this.redNoticeCall.cancel();
            this.redNoticeCall = null;
        }
        if (this.signInfoCall != null) {
            this.signInfoCall.cancel();
            this.signInfoCall = null;
        }
        this.userFragment = null;
    }

    @Override
    public void attachView(IObjModeView view) {
        // Requires a UserFragment; other views throw ClassCastException.
        this.userFragment = (UserFragment) view;
    }

    public void loadRedNotice() {
        Map map = new HashMap<>();
        // The uid is turned into a string before sending, so a uid of 42 goes out as "42".
        map.put("userId", "" + Util.getCurrentUser().getUid());
        Request request = new Request<>(userFragment.getActivity(),
                "YOUR_APP_KEY",
                map);
        // A second call made before the first returns replaces redNoticeCall, so only the newest
        // one is cancelled on detach.
        this.redNoticeCall = ApiAdapter.create(ApiManager.class)
                .red_notice(request);

        this.redNoticeCall.enqueue(new RedNoticeCallback(this));
    }

    /**
     * The map is sent as given. Needs an attached fragment.
     */
    public void loadUserInfo(Map<String, Object> map) {

        Request request = new Request<>(userFragment.getActivity(),
                "YOUR_APP_KEY",
                map);
        // The same replacement rule holds here: detachView cancels only the latest info call.
        this.signInfoCall = ApiAdapter.create(ApiManager.class)
                .info(request);

        this.signInfoCall.enqueue(new UserFragmentInfoCallback(this));
    }
}
