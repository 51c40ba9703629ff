/*
 * Shows the user's profile header and a menu of account screens inside a tab-style fragment.
 * ButterKnife binds the views, initData creates a UserPresenter, whose results arrive through the
 * IObjModeView callbacks, and registers with EventBus. Data moves from the stored current user
 * into the views through refreshUserInfo, which runs on each resume, after profile data loads, and
 * on an InfoEvent. A successful load merges the server copy into the stored user before the
 * redraw. Every menu tap first checks for a stored user and sends a logged-out user to login
 * instead.
 */
package com.belvavik.gs.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.hlgy.R;
import com.belvavik.gs.WebContentActivity;
import com.belvavik.gs.bean.HomeGoodsDataBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.presenter.UserPresenter;
import com.belvavik.gs.user.score.ScoreActivity;
import com.belvavik.gs.user.score.ScoreRecordActivity;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.BannderEvent;
import com.belvavik.gs.util.event.InfoEvent;
import com.belvavik.gs.util.event.LogoutEvent;
import com.belvavik.gs.util.event.ReflashEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseFragment implements IObjModeView {
    /**
     * Created in initData and detached in both onDestroyView and onDetach. onDetach also nulls it,
     * so a later call there skips it.
     */
    private UserPresenter presenter;
    /**
     * The bound views are set by the generated binding and nulled again on unbind. Between those
     * points they are valid for this fragment's view.
     */
    @BindView(R.id.sdv_pic)
    SimpleDraweeView sdvPic;
    @BindView(R.id.tv_leve)
    TextView tvLeve;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_mywallet)
    TextView tvMywallet;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_code_num)
    TextView tvCodeNum;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_change_login_password)
    TextView tvChangeLoginPassword;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_ver)
    TextView tvVer;
    @BindView(R.id.lin_user)
    ConstraintLayout linUser;
    @BindView(R.id.tv_username)
    TextView tvUsername;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public UserFragment() {

    }

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds views onto the view returned by the base class. The returned view must be the one
        // ButterKnife searched.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new UserPresenter(this);
        // Registers this fragment to get the @Subscribe events. onDestroyView must unregister it,
        // because EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) presenter.detachView();
        // Balances the register in initData, so events stop reaching a fragment whose views are
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BannderEvent event) {
        List<HomeGoodsDataBean.BannerBean> bannerList = event.getData();

        if (bannerList != null) {
            int size = bannerList.size();

        }
    }



    /**
     * Runs on the main thread because refreshUserInfo writes into views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(InfoEvent event) {
         refreshUserInfo();
    }

    /**
     * On logout it opens login, plays the transition and finishes the host activity, so Back
     * cannot return to the signed-in screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(LogoutEvent event){
        LoginActivity.startActivity(getContext());
        Util.changeViewInAnim(getActivity());
        getActivity().finish();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(ReflashEvent event) {

    }

    /**
     * Only the move from hidden to shown sets the screen colour. Hiding leaves it as it is.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) setScreamColor("#FA4B47");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    /**
     * Redraws user info and version text on every resume, so changes made in other screens show
     * when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshVersion();
    }

    /**
     * Acts only on request code 1 when the result code is "0". Other results are ignored. The
     * server's copy is merged field by field into the stored user, then saved and redrawn.
     * Nickname and id card are trimmed. Birthday is overwritten only when the server sends a
     * non-empty value, so an empty birthday keeps the stored one.
     */
    @Override
    public void loadDataOKWithCode(int whatCode, ObjModeBean bean) {
        if (whatCode == 1 && bean!=null&&bean.getCode().equals("0")) {
            SignInfo signInfo = (SignInfo)bean.getData();
            SignInfo sign = Util.getCurrentUser();
            sign.setNickname(signInfo.getNickname().trim());
            sign.setIdCard(signInfo.getIdCard().trim());
            if (!TextUtils.isEmpty(signInfo.getBirthday())){
                sign.setBirthday(signInfo.getBirthday().trim());
            }
            sign.setMobile(signInfo.getMobile());
            sign.setHeadpic(signInfo.getHeadpic());
            sign.setGender(signInfo.getGender());
            sign.setInviteCode(signInfo.getInviteCode());
            sign.setUid(signInfo.getUid());
            sign.setHasTradeCode(signInfo.getHasTradeCode());
            sign.save();
            refreshVersion();

        }
    }

    @Override
    public void loadDataFailureWithCode(int whatCode, String errorMsg) {
        // Closes any progress dialog before showing the error text as a toast.
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(getActivity(), errorMsg);
    }


    @Override
    public void showData(ObjModeBean data) {
        if (data != null) {
            Object object = data.getData();

        }

    }


    /**
     * Redraws the header from the stored user. With no user, it shows the login prompt and hides
     * tvInfo; a user shows it again.
     */
    public void refreshUserInfo() {
        SignInfo userInfo = Util.getCurrentUser();

        if (userInfo != null) {
            // Asks Fresco for the head picture at 80dp converted to pixels in both width and
            // height.
            FrescoUtil.setImageUrl(sdvPic, userInfo.getHeadpic(), DisplayUtil.getInstance().dip2px(getActivity(), 80.0F), DisplayUtil.getInstance().dip2px(getActivity(), 80.0F));
            tvUsername.setText(userInfo.getNickName());
            tvInfo.setText(userInfo.getMobile());
            tvInfo.setVisibility(View.VISIBLE);
            // tvCodeNum holds the invite code that the copy button later reads back.
            tvCodeNum.setText(userInfo.getInviteCode());
        } else {
            tvUsername.setText("去登录");
            tvInfo.setVisibility(View.GONE);
            // Passes a fixed string as the image URL instead of a user's head picture.
            FrescoUtil.setImageUrl(sdvPic, "dddd", DisplayUtil.getInstance().dip2px(getActivity(), 80.0F), DisplayUtil.getInstance().dip2px(getActivity(), 80.0F));
        }

    }
    /**
     * Redraws the user header, then writes the app version into tvVer.
     */
    public void refreshVersion() {
        refreshUserInfo();
        tvVer.setText(Util.getVersion(getContext()));

    }
    @OnClick({R.id.btn_logout,R.id.lin_share,R.id.rel_hong_score, R.id.rel_score, R.id.sdv_pic, R.id.tv_username, R.id.tv_leve, R.id.tv_info, R.id.lin_user, R.id.tv_bank, R.id.tv_buy, R.id.tv_change_login_password, R.id.tv_change_trade_password, R.id.tv_copy, R.id.tv_mywallet, R.id.tv_remit, R.id.tv_server, R.id.tv_set,  R.id.tv_team,R.id.tv_yinsi})
    void onViewClicked(View view) {
        // This guard runs before the switch, so every case below can assume a stored user. For
        // example, tapping tv_bank while logged out opens login, not the card screen. With a user,
        // taps on tv_leve, tv_info and lin_user match no case and do nothing.
        if (Util.getCurrentUser() == null){
            gotoLogin ();
            return;
        }
        switch (view.getId ()) {
            case R.id.tv_mywallet:
                MyCashListActivity.startActivity (getActivity ());
                break;
            case R.id.tv_bank:
                CardMangerActivity.startInstance (getActivity (),0);
                Util.changeViewInAnim (getActivity ());
                break;
            case R.id.tv_set:
                SetActivity.startActivity (getActivity ());
                Util.changeViewInAnim (getActivity ());
                break;
            case R.id.sdv_pic:
            case R.id.tv_username:
                if (Util.getCurrentUser() == null) {
                    LoginActivity.startActivity(getActivity());
                }else {
                    UserInfoActivity.startActivity(getActivity());
                    Util.changeViewInAnim(getActivity());
                }
                break;
            case R.id.tv_server:
                // ACTION_DIAL only opens the dialer with the number filled in. The user still has
                // to press call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4001234567"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.tv_copy:
                // The toast appears only when copyToClipboard returned true.
                if (copyToClipboard(tvCodeNum.getText().toString())){
                    Util.showToast (getContext (),"邀请码复制成功！");

                }
                break;
            case R.id.tv_change_trade_password:
                SetWithdrawalActivity.startActivity (getActivity ());
                Util.changeViewInAnim (getActivity ());
                break;
            case R.id.tv_change_login_password:
                ChangLoginPswdActivity.startActivity (getActivity ());
                break;
            case R.id.tv_team:
                MyAchieveActivity.startActivity (getActivity ());
                break;
            case R.id.tv_remit:
                RemitActivity.startActivity (getActivity ());
                Util.changeViewInAnim (getActivity ());
                break;
            case R.id.tv_buy:
                startActivity (new Intent(getActivity (), BuyScoreActivity.class));
                Util.changeViewInAnim (getActivity ());
                break;
            case R.id.rel_hong_score:
                startActivity (new Intent(getActivity (),ScoreActivity.class));
                Util.changeViewInAnim (getActivity ());
                break;
            case R.id.rel_score:
                startActivity (new Intent(getActivity (),ScoreRecordActivity.class));
                Util.changeViewInAnim (getActivity ());
                break;
            case R.id.lin_share:
                startActivity (new Intent(getActivity (),CustomPosterActivity.class));
                Util.changeViewInAnim (getActivity ());
                break;
            case R.id.btn_logout:
                showLogoutDialog();
                break;
            case R.id.tv_yinsi:
                WebContentActivity.startActivity(getActivity(),"用户协议和隐私政策","2","18",null);
                break;

        }
    }

    /**
     * Shows a confirm dialog with cancel and confirm buttons. What confirming does is up to the
     * callback, which receives this fragment.
     */
    private void showLogoutDialog(){
        DialogUtil.showPublicDialog(getActivity(),"提示","取消","退出","确定退出?",false,new UserFragmentLogoutDialogCallback(this));
    }
    /**
     * Returns false if any exception is thrown while putting the text on the clipboard, for
     * example when getActivity() is null. In that case no toast is shown.
     */
    private boolean copyToClipboard(String content){
        boolean flag=true;
        try{
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label",content);
            cmb.setPrimaryClip(mClipData);
        }catch (Exception e) {
            flag=false;
        }
        return flag;
    }

    /**
     * Opens login with the same transition animation used for the other screens.
     */
    private void gotoLogin() {
        LoginActivity.startActivity(getActivity());
        Util.changeViewInAnim(getActivity());
    }


}
