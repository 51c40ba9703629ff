/*
 * Forwards each click that passes the debounce in Butter Knife's DebouncingOnClickListener to
 * UserFragment.onViewClicked, passing the clicked view unchanged; the binding object is only held
 * as a field.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentViewClickListener extends DebouncingOnClickListener {
  final UserFragment$$ViewBinder.UserFragmentBindings binder;
  final UserFragment fragment;

  UserFragmentViewClickListener(UserFragment$$ViewBinder.UserFragmentBindings binder, UserFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
