package com.belvavik.gs.user;

import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.Util;

import org.litepal.crud.DataSupport;

class UserFragmentLogoutDialogCallback implements DialogUtil.DialogBack {
  final UserFragment fragment;

  UserFragmentLogoutDialogCallback(UserFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Removes the stored user and starts the login screen before finishing the host activity. Needs the fragment attached,
   * because getActivity() is dereferenced.
   */
  @Override
  public void clickOK() {
    DataSupport.deleteAll(SignInfo.class);
    LoginActivity.startActivity(fragment.getContext());
    Util.changeViewInAnim(fragment.getActivity());
    fragment.getActivity().finish();
  }

  /**
   * Declining only closes the dialog; the user stays signed in here.
   */
  @Override
  public void clickNO() {
  }
}
