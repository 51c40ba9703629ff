/*
 * Header button handler that opens CashSelectListActivity with the balance as maxMoney and the
 * fragment's time range, or shows a toast when the balance is zero.
 */
package com.belvavik.gs.income;

import android.content.Intent;
import android.view.View;

import com.belvavik.gs.util.Util;

class WithdrawClickListener implements View.OnClickListener {
    final InComeFragment fragment;

    WithdrawClickListener(InComeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The balance text is parsed as a number: "12.50" sends maxMoney 12.5f, while "0" or
        // "0.00" shows the toast.
        if (Double.parseDouble(fragment.tvBalance.getText().toString()) != 0) {
            Intent intent = new Intent(fragment.getContext(), CashSelectListActivity.class);
            intent.putExtra("maxMoney", Float.parseFloat(fragment.tvBalance.getText().toString()));
            intent.putExtra("startTime", fragment.startTime);
            intent.putExtra("endTime", fragment.endTime);
            fragment.startActivity(intent);
        }else{
            Util.showToast(fragment.getContext(),"可提现金额为0 ！");
        }
    }
}
