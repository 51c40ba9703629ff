package com.belvavik.gs.user;

import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.Util;

class LogoutDialogCallback2 implements DialogUtil.DialogBack {
  final UserFragment fragment;

  LogoutDialogCallback2(UserFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Starts the login screen before finishing the host activity. Needs the fragment attached,
   * because getActivity() is dereferenced.
   */
  @Override
  public void clickOK() {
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
