/*
 * Runs the bank-card management screen's requests: listing the member's cards, selecting one and
 * deleting one. Each method puts its parameters in a map, wraps them with the activity in a
 * Request, keeps the Call in a field and enqueues a callback that holds this presenter. The
 * callbacks read the package-private activity field when the reply arrives, so results go to
 * whichever view attachView last set.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BackBankCardBean;
import com.belvavik.gs.user.CardMangerActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardManagerPresenter implements IPresenter<IObjModeView> {

    /**
     * The callbacks in this package check this field for null before delivering.
     */
    CardMangerActivity activity;
    private retrofit2.Call<ObjModeBean<List<BackBankCardBean>>> bankListCall;
    private retrofit2.Call<ObjModeBean> deleteCall;
    private retrofit2.Call<ObjModeBean> selectCall;

    public CardManagerPresenter(IObjModeView activity) {
        attachView(activity);
    }

    public void selectBank(int bankId) {
        Map map = new HashMap();
        map.put("bankId", bankId);
        Request data = new Request(activity, "YOUR_API_KEY", map);
        selectCall = ApiAdapter.create(ApiManager.class).selectBank(data);
        selectCall.enqueue(new BankSelectCallback(this));
    }

    @Override
    public void detachView() {
        if (bankListCall != null) {
            bankListCall.cancel();
            bankListCall = null;
        }
    }

    @Override
    public void attachView(IObjModeView iObjModeView) {
        // Throws ClassCastException unless the view is a CardMangerActivity.
        activity = (CardMangerActivity) iObjModeView;
    }

    public void loadBankList(int iconDrawable, int rightText) {
        Map map = new HashMap();
        map.put("memberId", Util.getCurrentUser().getUid());
        Request data = new Request(activity, "YOUR_API_KEY", map);
        bankListCall = ApiAdapter.create(ApiManager.class).getBank(data);
        bankListCall.enqueue(new BankCardListCallback(this));
    }
    public void deleteBank(int bankId) {
        Map map = new HashMap();
        // The card is sent under the key id here, while selectBank sends it under bankId.
        map.put("id", bankId);
        Request data = new Request(activity, "YOUR_API_KEY", map);
        deleteCall = ApiAdapter.create(ApiManager.class).deleteBank(data);
        deleteCall.enqueue(new BankDeleteCallback(this));
    }
}
