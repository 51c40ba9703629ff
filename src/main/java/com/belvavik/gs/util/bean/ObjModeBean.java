package com.belvavik.gs.util.bean;

/**
 * Envelope of every JSON reply. Gson fills the fields by name, so the keys are code, msg, data
 * and fileName. code "0" means success; the views check it themselves.
 */
public class ObjModeBean<T> {
    private String code;
    private String msg;
    private T data;
    /** Top-level file name of an upload reply. */
    private String fileName;

    public ObjModeBean() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public String getFileName() {
        return fileName;
    }
}
