/*
 * Forwards clicks to the score activity's onClick after ButterKnife's DebouncingOnClickListener
 * has filtered out repeat clicks that arrive before the current click has been handled.
 */
package com.belvavik.gs.user.score;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScoreActivityClickListener extends DebouncingOnClickListener {
  final ScoreActivity$$ViewBinder.ScoreActivityUnbinder binder;
  final ScoreActivity activity;

  ScoreActivityClickListener(ScoreActivity$$ViewBinder.ScoreActivityUnbinder binder,
      ScoreActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
