/*
 * Drives the add-card screen: loadBankList queries a bank list by keyword and addBank submits a
 * card, each through ApiAdapter and a callback that reports back to AddCardActivity. The two calls
 * are kept in separate fields, so both can be in flight at once. detachView cancels both and
 * clears the activity, and the callbacks check that field before touching the view.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.user.AddCardActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bank.BankModel;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class AddCardPresenter implements IPresenter<IObjModeView> {
    AddCardActivity activity;
    private Call<ObjModeBean<List<BankModel>>> bankListCall;
    private Call<ObjModeBean> addBankCall;

    public AddCardPresenter(IObjModeView activity) {
        attachView(activity);
    }

    @Override
    public void detachView() {
        if (bankListCall != null) {
            bankListCall.cancel();
            bankListCall = null;
        }
        if (addBankCall != null) {
            addBankCall.cancel();
            addBankCall = null;
        }
        // Clearing the activity after cancelling means a response already being delivered finds
        // null and is dropped instead of reaching the view.
        this.activity = null;
    }

    @Override
    public void attachView(IObjModeView view) {
        this.activity = (AddCardActivity) view;
    }

    public void addBank(Map<String, Object> bodyMap) {
        Request<Map> request = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", bodyMap);
        addBankCall = ApiAdapter.create(ApiManager.class).addBank(request);
        addBankCall.enqueue(new AddBankCallback(this));
    }

    public void loadBankList(String kwd) {
        Map<String, Object> map = new HashMap<>();
        // The keyword is the only entry, under "kwd", and is put in as given even when null or
        // empty.
        map.put("kwd", kwd);
        Request<Map> request = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
        bankListCall = ApiAdapter.create(ApiManager.class).getZhList(request);
        bankListCall.enqueue(new BankListCallback(this));
    }

}
