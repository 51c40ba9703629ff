/*
 * Fills each branch_item row with the bank name of the BankModel at the same position.
 */
package com.belvavik.gs.uiadpter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.interheart.hlgy.R;
import com.belvavik.gs.util.bank.BankModel;

import java.util.List;

public class BranchSearchAdapter extends BaseArrayListAdapter {
	
	private List<BankModel> bankModels;
	private Context context;

	public BranchSearchAdapter(Context context, List<BankModel> list) {
		super(context, list);
		this.context = context;
		// The same list given to the base adapter, kept so onInitView can index it by the position
		// the base adapter passes in.
		this.bankModels = list;
	}

	@Override
	public void onInitView(View view, int position) {
		BankModel searchPositionModel = bankModels.get(position);
		TextView addressTextView=findView(view, R.id.address);
		addressTextView.setText(searchPositionModel.getBankName());


	}
	
	@Override
	public int getContentView() {
		return R.layout.branch_item;
	}

}
