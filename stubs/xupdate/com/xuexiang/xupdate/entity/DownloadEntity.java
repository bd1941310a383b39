package com.xuexiang.xupdate.entity;

/**
 * Stand-in for XUpdate's DownloadEntity (com.github.xuexiangjys:XUpdate isn't served): where the
 * new apk is fetched from and the directory it is saved in.
 */
public class DownloadEntity {
    private final String downloadUrl;
    private final String cacheDir;

    public DownloadEntity(String downloadUrl, String cacheDir) {
        this.downloadUrl = downloadUrl;
        this.cacheDir = cacheDir;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getCacheDir() {
        return cacheDir;
    }
}
