/*
 * Open value class naming a bucket and two lists paired by index. The lists are kept by reference
 * as passed, not copied.
 */
package com.sanrenxing.oss.bean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Several files to upload into one bucket; the i-th file goes under the i-th object key.
 */
public class OssBaseUploadFilesParams {

    @NotNull
    private final String bucketName;
    @NotNull
    private final List<String> objectKeyList;
    @NotNull
    private final List<String> uploadFilePathList;

    /**
     * Callers must pass lists of equal length, since the i-th key belongs to the i-th path;
     * nothing here enforces it.
     */
    public OssBaseUploadFilesParams(@NotNull String bucketName, @NotNull List<String> objectKeyList,
                                    @NotNull List<String> uploadFilePathList) {
        this.bucketName = bucketName;
        this.objectKeyList = objectKeyList;
        this.uploadFilePathList = uploadFilePathList;
    }

    @NotNull
    public final String getBucketName() {
        return this.bucketName;
    }

    @NotNull
    public final List<String> getObjectKeyList() {
        return this.objectKeyList;
    }

    @NotNull
    public final List<String> getUploadFilePathList() {
        return this.uploadFilePathList;
    }
}
