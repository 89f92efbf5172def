// Stand-in for Aliyun OSS's PutObjectResult: the answer to a finished upload.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    /**
     * No getETag, unlike the real class.
     */
    private final String eTag;

    public PutObjectResult(String eTag) {
        this.eTag = eTag;
    }

    @Override
    public String toString() {
        return "PutObjectResult{eTag=" + eTag + "}";
    }
}
