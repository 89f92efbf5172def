/*
 * Holds the upgrade check reply in plain fields with getters and setters. The primitive fields
 * start at 0 and false, and the string fields start at null.
 */
package zalvotra.dzxw.vip.bean.home;

import org.jetbrains.annotations.Nullable;

/**
 * Reply of the upgrade check.
 */
public final class UpdateBean {

    /**
     * A primitive int that reads 0 until set, so a 0 here cannot be told apart from a reply that
     * never carried a version code.
     */
    private int versionCode;
    private String versionName;
    private String downloadUrl;
    private String content;
    /**
     * Defaults to false, so a reply without this field reads as an optional upgrade.
     */
    private boolean forceUpdate;

    public UpdateBean() {
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    @Nullable
    public final String getVersionName() {
        return this.versionName;
    }

    public final void setVersionName(@Nullable String versionName) {
        this.versionName = versionName;
    }

    @Nullable
    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final void setDownloadUrl(@Nullable String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    public final boolean isForceUpdate() {
        return this.forceUpdate;
    }

    public final void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
