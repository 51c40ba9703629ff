package com.belvavik.gs.bean;

/**
 * Answer of an image upload: path is the server name of the stored file.
 */
public class FileUpload {

    private String path;

    public String getPath() {
        return path;
    }
}
