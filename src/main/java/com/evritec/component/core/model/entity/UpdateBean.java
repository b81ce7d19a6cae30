/*
 * Plain bean for the result of an app update check. It holds two int flags, the new version
 * string, a download url, release notes and an APK checksum.
 */
package com.evritec.component.core.model.entity;

/**
 * 版本更新：isUpdate 为 1 有新版本，forceUpdate 为 1 强制更新
 */
public class UpdateBean {

    private int isUpdate;
    /**
     * Stored apart from isUpdate. Nothing here checks the pair, so a forced flag with isUpdate 0
     * is kept as given.
     */
    private int forceUpdate;
    /**
     * The version is kept as text and never parsed or compared here.
     */
    private String newVersion;
    private String downloadUrl;
    private String updateDescription;
    /**
     * The expected MD5 as a string; comparing it with a downloaded file is left to callers.
     */
    private String apkMd5;

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }

    public void setUpdateDescription(String updateDescription) {
        this.updateDescription = updateDescription;
    }

    public String getApkMd5() {
        return apkMd5;
    }

    public void setApkMd5(String apkMd5) {
        this.apkMd5 = apkMd5;
    }
}
