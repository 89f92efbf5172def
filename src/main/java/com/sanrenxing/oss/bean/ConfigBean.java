/*
 * Immutable holder of the five object storage settings. The constructor stores each string exactly
 * as given, with no checks of format or emptiness, and the getters only return them.
 */
package com.sanrenxing.oss.bean;

import org.jetbrains.annotations.NotNull;

/**
 * Object storage settings: host is the public URL prefix of stored objects, endpoint the address
 * the client uploads to, then the credentials.
 */
public final class ConfigBean {

    @NotNull
    private final String host;
    @NotNull
    private final String endpoint;
    @NotNull
    private final String accessKeyId;
    @NotNull
    private final String secretKeyId;
    @NotNull
    private final String securityToken;

    /**
     * The NotNull annotations are not enforced here at runtime, so a null passed from Java is
     * stored unchanged.
     */
    public ConfigBean(@NotNull String host, @NotNull String endpoint, @NotNull String accessKeyId,
                      @NotNull String secretKeyId, @NotNull String securityToken) {
        this.host = host;
        this.endpoint = endpoint;
        this.accessKeyId = accessKeyId;
        this.secretKeyId = secretKeyId;
        this.securityToken = securityToken;
    }

    @NotNull
    public final String getHost() {
        return this.host;
    }

    @NotNull
    public final String getEndpoint() {
        return this.endpoint;
    }

    @NotNull
    public final String getAccessKeyId() {
        return this.accessKeyId;
    }

    @NotNull
    public final String getSecretKeyId() {
        return this.secretKeyId;
    }

    @NotNull
    public final String getSecurityToken() {
        return this.securityToken;
    }
}
