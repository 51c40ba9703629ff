package com.belvavik.gs.util;

import com.belvavik.gs.bean.DraftBean;
import com.belvavik.gs.bean.SignInfo;

import org.litepal.crud.DataSupport;

import java.util.List;

/**
 * Local drafts (DraftBean rows, keyed by LitePal's id).
 */
public class DbUtil {

    /** The draft with this id, or null. */
    public static DraftBean getDraftInfoById(String id) {
        List<DraftBean> list = DataSupport.where("id = ?", id).find(DraftBean.class);
        return list.isEmpty() ? null : list.get(0);
    }

    /** All drafts of the current user; null when nobody is logged in. */
    public static List<DraftBean> getDrafInfoByPage() {
        SignInfo user = Util.getCurrentUser();
        if (user == null) return null;
        return DataSupport.where("userId = ?", String.valueOf(user.getUid())).find(DraftBean.class);
    }

    public static void deleteDraftInfoById(String id) {
        DataSupport.deleteAll(DraftBean.class, "id = ?", id);
    }
}
