package com.sanrenxing.oss.bean;

import org.jetbrains.annotations.NotNull;

/**
 * One uploaded file: its URL and its object key (folder and name), which the backend keeps.
 */
public final class OssUploadResult {

    @NotNull
    private final String url;
    /**
     * The object key inside the bucket. This, not the url, is what goes to the backend.
     */
    @NotNull
    private final String folderAndName;

    public OssUploadResult(@NotNull String url, @NotNull String folderAndName) {
        this.url = url;
        this.folderAndName = folderAndName;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @NotNull
    public final String getFolderAndName() {
        return this.folderAndName;
    }
}
