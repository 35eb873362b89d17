/*
 * Holds two parallel sets of three string values, each read and written through plain getters and
 * setters with no validation or conversion, so every field stays null until its setter is called.
 */
package com.veltanix.kxs.purchaser.mvp.user.model.entity;

public class VersionBean {

    /**
     * First set of values; versionCode is kept as a String, so any numeric comparison must parse
     * it first.
     */
    private String android;
    private String versionCode;
    private String versionName;

    /**
     * Second set, mirroring the first field for field; nothing in this class links or checks the
     * two sets against each other.
     */
    private String android2;
    private String versionCode2;
    private String versionName2;

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAndroid2() {
        return android2;
    }

    public void setAndroid2(String android2) {
        this.android2 = android2;
    }

    public String getVersionCode2() {
        return versionCode2;
    }

    public void setVersionCode2(String versionCode2) {
        this.versionCode2 = versionCode2;
    }

    public String getVersionName2() {
        return versionName2;
    }

    public void setVersionName2(String versionName2) {
        this.versionName2 = versionName2;
    }
}
