// Stand-in for Aliyun OSS's ServiceException: an error answer of the storage service.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    /**
     * No getStatusCode, unlike the real class.
     */
    private final int statusCode;

    public ServiceException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
