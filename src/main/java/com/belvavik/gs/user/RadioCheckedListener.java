/*
 * Writes the invoice choice straight into CashCheckActivity's package-private invoiceType field.
 * Any other checked id leaves the current value as it is.
 */
package com.belvavik.gs.user;

import android.widget.RadioGroup;

import com.interheart.hlgy.R;

/**
 * Invoice choice on CashCheckActivity: rb_1 sends isInvoice 1, rb_2 sends 0.
 */
class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
  final CashCheckActivity activity;

  RadioCheckedListener(CashCheckActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // checkedId is the id of the newly checked button in the group.
    if (checkedId == R.id.rb_1) {
      activity.invoiceType = 1;
    } else if (checkedId == R.id.rb_2) {
      activity.invoiceType = 0;
    }
  }
}
