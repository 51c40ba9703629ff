/*
 * Applies a choice from the invoice-type dialog: the item text is shown in the ticket-type view
 * and its list position is stored as invoiceWay; dismissing the dialog changes nothing.
 */
package com.belvavik.gs.home;

import com.belvavik.gs.util.DialogUtil;

/**
 * 发票类型选择监听器
 *
 */
class TicketTypeSelectListener implements DialogUtil.OnSelectListener {

    final AddInfoActivity activity;

    TicketTypeSelectListener(AddInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String itemText) {
        //选择发票类型
        activity.tvTicktType.setText(itemText);
        activity.invoiceWay = position;
    }

    @Override
    public void onDialogDisMiss() {

    }
}
