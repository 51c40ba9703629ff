/*
 * Lets the signed-in user add a bank card. The search link sends the typed keyword to
 * AddCardPresenter.loadBankList. The reply comes back to loadDataOKWithCode with code 1, refills
 * the list behind the ListView and shows it; tapping a row copies that bank's name into the bank
 * field and hides the list again. The add button checks the three fields, builds a parameter map
 * with the current user's uid and calls addBank, whose reply lands in showData. Each request shows
 * the shared progress dialog first, and each of the three callbacks dismisses it.
 */
package com.belvavik.gs.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.presenter.AddCardPresenter;
import com.belvavik.gs.uiadpter.BranchSearchAdapter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bank.BankModel;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds a bank card: holder name, bank (searched by keyword on the server and picked from the
 * result list) and card number.
 */
public class AddCardActivity extends TranSlucentActivity implements IObjModeView, AdapterView.OnItemClickListener {

    /**
     * ButterKnife.bind in onCreate fills these fields, so none of them may be used before that
     * call.
     */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.edt_user_name)
    EditText edtUserName;
    @BindView(R.id.edt_bank_name)
    EditText edtBankName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lv_bank)
    ListView lvBank;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.txt_add)
    TextView txtAdd;

    /**
     * Created in onCreate and detached in onDestroy; the click handlers assume onCreate has
     * already run.
     */
    private AddCardPresenter presenter;
    private BranchSearchAdapter bankAdapter;
    /** Shared with the adapter; only cleared and refilled in place. */
    private List<BankModel> bankList = new ArrayList<>();

    /**
     * Passes no extras, so the screen always opens with empty fields.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AddCardActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        // Must come after setContentView, because binding looks the views up in the layout that
        // was just set.
        ButterKnife.bind(this);
        commonTitleText.setText("添加银行卡");
        presenter = new AddCardPresenter(this);
        // The adapter holds this same list instance, and loadDataOKWithCode mutates it in place
        // before notifying.
        bankAdapter = new BranchSearchAdapter(this, bankList);
        lvBank.setAdapter(bankAdapter);
        lvBank.setOnItemClickListener(this);
        // The list stays hidden until a search returns at least one bank.
        lvBank.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogUtil.getInstance().dismissDialog();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @OnClick({R.id.back_img, R.id.tv_search, R.id.txt_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                Util.changeViewOutAnim(this);
                break;
            case R.id.tv_search:
                // The keyword is trimmed, so a blank or spaces-only entry gets a toast and sends
                // no request.
                String kwd = edtBankName.getText().toString().trim();
                if (TextUtils.isEmpty(kwd)) {
                    Util.showToast(this, "请输入银行名称");
                    return;
                }
                Util.closeInput(this);
                DialogUtil.getInstance().showDialog(this);
                // The answer comes back as code 1 in loadDataOKWithCode, or through
                // loadDataFailureWithCode.
                presenter.loadBankList(kwd);
                break;
            case R.id.txt_add:
                // The fields are checked in the order name, bank, card number, and only the first
                // empty one is reported. For example, a filled name with a blank bank shows the
                // bank toast, and the card number is not checked.
                String userName = edtUserName.getText().toString().trim();
                String bankName = edtBankName.getText().toString().trim();
                String account = edtAccount.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    Util.showToast(this, "请输入持卡人姓名");
                    return;
                }
                if (TextUtils.isEmpty(bankName)) {
                    Util.showToast(this, "请输入开户银行");
                    return;
                }
                if (TextUtils.isEmpty(account)) {
                    Util.showToast(this, "请输入银行卡号");
                    return;
                }
                // Without a current user the method returns quietly: no dialog is shown and
                // nothing is sent.
                SignInfo user = Util.getCurrentUser();
                if (user == null) return;
                // bankName is whatever the field holds, so a typed name is sent just like one
                // picked from the search list.
                Map<String, Object> map = new HashMap<>();
                map.put("memberId", user.getUid());
                map.put("userName", userName);
                map.put("bankName", bankName);
                map.put("account", account);
                DialogUtil.getInstance().showDialog(this);
                // The server's answer arrives in showData, not in loadDataOKWithCode.
                presenter.addBank(map);
                break;
        }
    }

    /**
     * A tapped search hit becomes the bank name.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes bankList directly; this holds because the adapter displays that
        // same list.
        edtBankName.setText(bankList.get(position).getBankName());
        // Moves the cursor to the end of the copied name.
        edtBankName.setSelection(edtBankName.getText().length());
        lvBank.setVisibility(View.GONE);
    }

    /**
     * Code 1 is the bank search result.
     */
    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        // The dialog is already dismissed, so any other code or a null bean just ends the wait
        // without a message.
        if (code != 1 || bean == null) return;
        // "0" is the success code; anything else shows the server's message and leaves the list
        // unchanged.
        if (!"0".equals(bean.getCode())) {
            Util.showToast(this, bean.getMsg());
            return;
        }
        // Unchecked cast: the data of a code 1 reply is taken to be a list of BankModel.
        List<BankModel> list = (List<BankModel>) bean.getData();
        // Clearing and refilling in place keeps the adapter's reference valid; null data is
        // treated as an empty result.
        bankList.clear();
        if (list != null) {
            bankList.addAll(list);
        }
        bankAdapter.notifyDataSetChanged();
        // An empty result hides the list and tells the user that no bank matched.
        if (bankList.isEmpty()) {
            lvBank.setVisibility(View.GONE);
            Util.showToast(this, "未找到相关银行");
        } else {
            lvBank.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        // Used for either request, so the same toast path covers both search and add failures.
        Util.showToast(this, msg);
    }

    /**
     * The add-card answer. CardMangerActivity reloads its list when it comes back to the front.
     */
    @Override
    public void showData(ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        if (bean == null) return;
        // On "0" the screen closes with the exit animation; otherwise the server message is shown,
        // or a fixed fallback when that message is empty.
        if ("0".equals(bean.getCode())) {
            Util.showToast(this, "添加成功");
            finish();
            Util.changeViewOutAnim(this);
        } else {
            Util.showToast(this, TextUtils.isEmpty(bean.getMsg()) ? "添加失败" : bean.getMsg());
        }
    }
}
