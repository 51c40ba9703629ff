/*
 * Forwards debounced clicks on the back image to ScoreRecordActivity.onClick. ButterKnife's
 * DebouncingOnClickListener ignores further clicks until the current one has been handled, and the
 * activity's view binder creates and attaches this listener.
 */
package com.belvavik.gs.user.score;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScoreRecordClickListener extends DebouncingOnClickListener {
  final ScoreRecordActivity$$ViewBinder.ActivityUnbinder binder;
  final ScoreRecordActivity activity;

  ScoreRecordClickListener(ScoreRecordActivity$$ViewBinder.ActivityUnbinder binder,
      ScoreRecordActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
