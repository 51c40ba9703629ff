/*
 * Screen listing the user's shipping addresses page by page through AddressListPresenter, with
 * pull-to-refresh, load-more and an empty-state panel. pageNo is the shared state: onRefresh and
 * onActivityResult reset it, onLoadMore raises it, and the presenter callbacks read it to decide
 * between replacing and appending. In choose mode, tapping a row marks it as the only selected one
 * locally and the commit button returns it as the activity result. Otherwise, tapping a row opens
 * the add/edit screen, and on return the list reloads from page 1.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.AddressBean;
import com.belvavik.gs.presenter.AddressListPresenter;
import com.belvavik.gs.uiadpter.AddressAdapter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.superrecycleview.superlibrary.recycleview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends TranSlucentActivity implements IObjModeView, SuperRecyclerView.LoadingListener,
        SuperBaseAdapter.OnItemClickListener {

    public static final int REQUEST_CODE = 0x01;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.btn_commit)
    Button btn_commit;

    /**
     * Read once from the launching intent. It decides commit-button visibility, adapter mode and
     * what a row tap does.
     */
    private boolean isChooseAddress;
    private AddressAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is mutated in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private List<AddressBean> addressList = new ArrayList<>();
    /**
     * Pages are 1-based. Refresh and any child result reset this to 1, load-more increments it,
     * and a failed request takes the increment back.
     */
    private int pageNo = 1;
    /**
     * Also the threshold for detecting a short first page. For example, 30 results on page 1 is
     * below 50 and marks the list as having no more pages.
     */
    private int pageSize = 50;

    private AddressListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);

        isChooseAddress = getIntent().getBooleanExtra("isChooseAddress", false);

        commonTitleText.setText("收货地址");
        tvRight.setText("添加地址");
        tvRight.setVisibility(View.VISIBLE);

        presenter = new AddressListPresenter(this);
        initView();
    }

    /**
     * The loading dialog shown here is dismissed by whichever presenter callback arrives. Each of
     * them dismisses it before anything else.
     */
    private void loadAddressList(){
        DialogUtil.getInstance().showDialog(this);
        presenter.loadAddresses(pageNo, pageSize);
    }

    /**
     * Must run after ButterKnife.bind and after isChooseAddress is read, since it uses both. It
     * ends by requesting the first page.
     */
    private void initView(){

        if (isChooseAddress){
            btn_commit.setVisibility(View.VISIBLE);
        }else{
            btn_commit.setVisibility(View.GONE);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRcyView.setLayoutManager(manager);
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setLoadingListener(this);
        mRcyView.setRefreshProgressStyle(23);
        mRcyView.setLoadingMoreProgressStyle(17);
        //添加分割样式
        DividerItemDecoration decor = new DividerItemDecoration(DisplayUtil.getInstance().dip2px(this, 1.0F));
        mRcyView.addItemDecoration(decor);

        adapter = new AddressAdapter(this, addressList, isChooseAddress);
        mRcyView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        loadAddressList();
    }

    /**
     * The extra key must match the one read in onCreate. The caller receives the chosen address in
     * onActivityResult under "address".
     */
    public static void startActivity(Activity activity, boolean isChooseAddress, int requestCode){
        Intent intent =  new Intent(activity, AddressListActivity.class);
        intent.putExtra("isChooseAddress", isChooseAddress);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }

        // Only code 1 updates the list. Any other code just stops the spinners and the dialog.
        if (code == 1) {
            List<AddressBean> res = (List<AddressBean>) bean.getData();
            if (res != null && res.size() > 0) {
                rlEmpty.setVisibility(View.GONE);
                mRcyView.setVisibility(View.VISIBLE);
                // Page 1 replaces the list. A full first page of exactly 50 leaves load-more on,
                // and the next page returning empty then sets no-more in the else branch below.
                if (pageNo == 1) {
                    addressList.clear();
                    if (res.size() < pageSize) {
                        mRcyView.setNoMore(true);
                    }
                }
                addressList.addAll(res);
                adapter.notifyDataSetChanged();

            } else {

                // An empty first page shows the empty panel. An empty later page only turns off
                // load-more, keeping rows already loaded.
                if (pageNo == 1) {
                    addressList.clear();
                    adapter.notifyDataSetChanged();
                    rlEmpty.setVisibility(View.VISIBLE);
                    mRcyView.setVisibility(View.GONE);
                } else {
                    mRcyView.setNoMore(true);
                }
            }
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        // A failed later page is asked for again by the next load-more.
        if (pageNo > 1) pageNo--;

        Util.showToast(this, msg);
    }

    @Override
    public void showData(ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any request code and result, including a cancelled child screen.
        pageNo = 1;
        loadAddressList();
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        if (isChooseAddress){
            // Selection is kept in each bean's isDefault flag: all loaded rows are cleared, then
            // the tapped one is set. Nothing is sent to the presenter.
            for(int i=0; i<addressList.size(); i++){
                AddressBean node = addressList.get(i);
                node.setIsDefault(0);
                addressList.set(i, node);
            }
            AddressBean node = addressList.get(position);
            node.setIsDefault(1);
            addressList.set(position, node);
            adapter.notifyDataSetChanged();
        }else{
            AddressBean node = addressList.get(position);
            AddAddressActivity.startActivity(this, node, AddressListActivity.REQUEST_CODE);
            Util.changeViewInAnim(this);
        }
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        loadAddressList();
    }

    @Override
    public void onLoadMore() {
        pageNo++;
        loadAddressList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        DialogUtil.getInstance().dismissDialog();
        if (presenter != null){
            presenter.detachView();
            presenter = null;
        }
    }

    @OnClick({R.id.tv_right, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:

                // A null bean opens the add/edit screen for a new address. Its result triggers the
                // reload in onActivityResult.
                AddAddressActivity.startActivity(this, null, AddressListActivity.REQUEST_CODE);
                Util.changeViewInAnim(this);

                break;
            case R.id.btn_commit:{

                int pos = -1;
                // pos ends at the last row flagged 1. An address that the loaded data already
                // marks default is therefore returned even if the user tapped nothing.
                for(int i=0; i<addressList.size(); i++){
                    AddressBean node = addressList.get(i);
                    if (node.getIsDefault() == 1){
                        pos = i;
                    }
                }
                if (pos == -1){
                    Util.showToast(this, "请选择地址");
                }else {
                    AddressBean node = addressList.get(pos);
                    Intent data = new Intent();
                    data.putExtra("address", node);
                    setResult(Activity.RESULT_OK, data);
                    Util.changeViewOutAnim(this);
                    finish();
                }
                break;
            }
        }
    }


}
