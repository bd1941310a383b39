package com.xuexiang.xupdate.entity;

/**
 * Stand-in for XUpdate's UpdateEntity (com.github.xuexiangjys:XUpdate isn't served): the newer
 * version the update check found: its name, notes, whether the update is forced, and its download.
 */
public class UpdateEntity {
    private final String versionName;
    private final String updateContent;
    private final boolean force;
    private final DownloadEntity downLoadEntity;

    public UpdateEntity(String versionName, String updateContent, boolean force, DownloadEntity downLoadEntity) {
        this.versionName = versionName;
        this.updateContent = updateContent;
        this.force = force;
        this.downLoadEntity = downLoadEntity;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public boolean isForce() {
        return force;
    }

    public DownloadEntity getDownLoadEntity() {
        return downLoadEntity;
    }
}
