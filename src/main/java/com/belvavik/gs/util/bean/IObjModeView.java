package com.belvavik.gs.util.bean;

/**
 * View side of the presenters. requestCode is a tag chosen by the presenter; on failure the first
 * argument is the status passed to MyCallBack.onFail.
 */
public interface IObjModeView {
    void loadDataOKWithCode(int requestCode, ObjModeBean bean);

    void loadDataFailureWithCode(int code, String msg);

    void showData(ObjModeBean bean);
}
