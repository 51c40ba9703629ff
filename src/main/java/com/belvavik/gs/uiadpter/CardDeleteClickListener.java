/*
 * Click handler for a card row's delete text; it passes the captured card's bank id to deleteCard
 * on the activity held by the adapter.
 */
package com.belvavik.gs.uiadpter;

import android.view.View;

import com.belvavik.gs.bean.BackBankCardBean;

class CardDeleteClickListener implements View.OnClickListener {
    final CardAdapter adapter;
    final BackBankCardBean card;

    CardDeleteClickListener(CardAdapter adapter, BackBankCardBean card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        adapter.cardActivity.deleteCard(card.getBankId());
    }
}
