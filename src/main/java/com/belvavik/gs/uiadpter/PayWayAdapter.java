/*
 * Lists payment options and marks one of them as selected. selectedPosition starts at 0, so the
 * first row is marked until setSelectedPosition is called. That setter redraws the whole list, so
 * both the old and the new selected rows update. convert builds each row's title, divider, check
 * image and icon from the PayBean's PayWay.
 */
package com.belvavik.gs.uiadpter;

import android.content.Context;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.PayBean;
import com.belvavik.gs.bean.order.PayWay;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class PayWayAdapter extends SuperBaseAdapter<PayBean> {

    private int selectedPosition;

    public PayWayAdapter(Context context, List<PayBean> datas) {
        super(context, datas);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected int getItemViewLayoutId(int position, PayBean payBean) {
        return R.layout.pay_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, PayBean payBean, int position) {
        if (payBean.getPayWay() == PayWay.WALLET) {
            // The wallet amount is shown with two decimals, e.g. 12.5 gives "12.50", 3 gives
            // "3.00" and 0.5 gives "0.50".
            DecimalFormat df = new DecimalFormat("0.00");
            holder.setText(R.id.tv_pay_title, payBean.getPayWay().getPayName() + "(" + df.format(payBean.getAmount()) + ")");
        } else {
            holder.setText(R.id.tv_pay_title, payBean.getPayWay().getPayName());
        }
        // The divider line is hidden only on the last row. With 3 options, positions 0 and 1 show
        // it and position 2 does not.
        holder.setVisible(R.id.view_line, position != mData.size() - 1);
        // A row is checked when its position equals selectedPosition. Positions are compared
        // rather than PayWay values, so the mark stays on the same index if the data list changes.
        holder.setImageResource(R.id.iv_pay_select, selectedPosition == position ? R.drawable.square_choose_h : R.drawable.square_choose);
        // WALLET and any PayWay not matched here both use the wallet icon.
        if (payBean.getPayWay() == PayWay.WX_PAY) {
            holder.setImageResource(R.id.iv_pay_icon, R.drawable.pay_wx);
        } else if (payBean.getPayWay() == PayWay.ALI_PAY) {
            holder.setImageResource(R.id.iv_pay_icon, R.drawable.pay_ali);
        } else if (payBean.getPayWay() == PayWay.OFFLINE) {
            holder.setImageResource(R.id.iv_pay_icon, R.drawable.pay_off);
        } else if (payBean.getPayWay() == PayWay.WALLET) {
            holder.setImageResource(R.id.iv_pay_icon, R.drawable.pay_wallet);
        } else {
            holder.setImageResource(R.id.iv_pay_icon, R.drawable.pay_wallet);
        }
    }

}
