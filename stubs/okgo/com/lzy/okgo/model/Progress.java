package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's Progress (com.lzy.net:okgo isn't served): how far a download has got.
 */
public class Progress {
    public String filePath;
    public long currentSize;
    public long totalSize = -1;
    public float fraction;

    @Override
    public String toString() {
        return "Progress{filePath=" + filePath + ", fraction=" + fraction
                + ", currentSize=" + currentSize + ", totalSize=" + totalSize + "}";
    }
}
