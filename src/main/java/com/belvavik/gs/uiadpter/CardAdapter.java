/*
 * Binds bank cards into item_card rows for the card management screen, showing the bank name and
 * the account number masked with asterisks. Each row's delete text gets a listener that asks the
 * activity to delete that row's card.
 */
package com.belvavik.gs.uiadpter;

import android.widget.ImageView;
import android.widget.TextView;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.BackBankCardBean;
import com.belvavik.gs.user.CardMangerActivity;
import com.belvavik.gs.util.PublicUtil;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class CardAdapter extends SuperBaseAdapter<BackBankCardBean> {

    /**
     * Package-visible so CardDeleteClickListener can reach the activity's deleteCard.
     */
    CardMangerActivity cardActivity;

    public CardAdapter(CardMangerActivity activity, List<BackBankCardBean> list) {
        super(activity, list);
        cardActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, BackBankCardBean bean, int position) {
        holder.setText(R.id.tv_name, bean.getBankName());
        PublicUtil.showBankCardNumberByAsterisk(holder.getView(R.id.tv_num), bean.getAccount());
        ImageView iv_select=holder.getView(R.id.iv_select);
        TextView tvDelete= holder.getView(R.id.tv_delete);
        // A new listener is made on every bind and captures the card bound to this row now. A
        // reused row therefore deletes the card it currently shows.
        tvDelete.setOnClickListener(new CardDeleteClickListener(this, bean));
    }


    @Override
    protected int getItemViewLayoutId(int position, BackBankCardBean bean) {
        return R.layout.item_card;
    }
}
