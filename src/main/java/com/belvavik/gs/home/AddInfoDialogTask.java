/*
 * Runnable that, when run, shows the dialog of the shared DialogUtil instance on the held
 * AddInfoActivity.
 */
package com.belvavik.gs.home;

import com.belvavik.gs.util.DialogUtil;

class AddInfoDialogTask implements Runnable{

	final AddInfoActivity activity;

	AddInfoDialogTask(AddInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
        DialogUtil.getInstance().showDialog(activity);
	}
}
