/*
 * App update info holding a description, download link, version code and a flag that forces the
 * update.
 */
package com.dorriza.yhda.model;

import com.dorriza.base.model.BaseEntity;

public class AppVersion extends BaseEntity {
    public String desc;

    public int needUpdate;

    public String link;

    public int version;

    public int getVersionCode() {
        return version;
    }

    public boolean isForceUpdate() {
        // Only the value 1 forces the update.
        return needUpdate == 1;
    }

    public String getApkName() {
        // Version 12 gives the file name yhda_12.apk.
        return "yhda_" + version + ".apk";
    }
}
