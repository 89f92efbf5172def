/*
 * Immutable holder of the three strings an upload needs: bucket name, object key and local file
 * path. They are set once in the constructor and read through final getters, and the class itself
 * is left open for subclassing.
 */
package app.oss.upload.bean;

import org.jetbrains.annotations.NotNull;

/**
 * One file to upload into a bucket under an object key.
 */
public class OssBaseUploadParams {

    /**
     * The NotNull markers are annotations only; the constructor does not check its arguments.
     */
    @NotNull
    private final String bucketName;
    @NotNull
    private final String objectKey;
    @NotNull
    private final String uploadFilePath;

    public OssBaseUploadParams(@NotNull String bucketName, @NotNull String objectKey, @NotNull String uploadFilePath) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    @NotNull
    public final String getBucketName() {
        return this.bucketName;
    }

    @NotNull
    public final String getObjectKey() {
        return this.objectKey;
    }

    @NotNull
    public final String getUploadFilePath() {
        return this.uploadFilePath;
    }
}
