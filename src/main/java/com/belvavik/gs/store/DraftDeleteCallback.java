/*
 * Confirm-dialog callback for one draft: OK looks the draft up by id and, only if found, deletes
 * it and calls the fragment's onRefresh; NO does nothing.
 */
package com.belvavik.gs.store;

import com.belvavik.gs.util.DbUtil;
import com.belvavik.gs.util.DialogUtil;

import org.litepal.crud.DataSupport;

class DraftDeleteCallback implements DialogUtil.DialogBack {
    final DraftFragment fragment;
    final int draftId;

    DraftDeleteCallback(DraftFragment fragment, int id) {
        this.fragment = fragment;
        draftId = id;
    }

    @Override
    public void clickOK() {
        // The int id is passed to the lookup as its decimal string.
        DataSupport draftInfo = DbUtil.getDraftInfoById("" + draftId);
        if (draftInfo != null) {
            draftInfo.delete();
            fragment.onRefresh();
        }
    }

    @Override
    public void clickNO() {

    }
}
