/*
 * Click listener on ButterKnife's debouncing base that forwards the clicked view to
 * HomeFragment.onViewClicked, which tells clicks apart by view; the held binding is not read here.
 */
package com.belvavik.gs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MemberFeeTypeClickListener extends DebouncingOnClickListener {
  final HomeFragment$$ViewBinder.Binding binding;

  final HomeFragment fragment;

  MemberFeeTypeClickListener(HomeFragment$$ViewBinder.Binding binding, final HomeFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
