/*
 * Immutable record of a payment outcome in which every field except payMethod may be null. The
 * mask constructor is the form Kotlin calls when arguments are left out: it nulls each field whose
 * bit is set and delegates to the full constructor. WechatPayListener reads getErrMsg from the
 * result it is given.
 */
package com.sanrenxing.beecloud.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Outcome of a payment as the payment SDK reports it: result ("SUCCESS", "FAIL", "CANCEL",
 * "UNKNOWN"), error code and message, detail, bill id and the URL/HTML some channels return.
 */
public final class PayResult {

    @NotNull
    private final PayMethod payMethod;
    @Nullable
    private final String result;
    /**
     * Boxed Integer so that a missing code is null rather than 0.
     */
    @Nullable
    private final Integer errCode;
    @Nullable
    private final String errMsg;
    @Nullable
    private final String detailInfo;
    @Nullable
    private final String id;
    @Nullable
    private final String url;
    @Nullable
    private final String html;

    public PayResult(@NotNull PayMethod payMethod, @Nullable String result, @Nullable Integer errCode,
                     @Nullable String errMsg, @Nullable String detailInfo, @Nullable String id,
                     @Nullable String url, @Nullable String html) {
        this.payMethod = payMethod;
        this.result = result;
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.detailInfo = detailInfo;
        this.id = id;
        this.url = url;
        this.html = html;
    }

    // Kotlin default-arguments form: each set bit of mask (from bit 1 on) takes null
    public PayResult(PayMethod payMethod, String result, Integer errCode, String errMsg, String detailInfo,
                     String id, String url, String html, int mask, DefaultConstructorMarker marker) {
        // Bit 1 stands for payMethod and is never tested, so payMethod is always passed through;
        // bits 2 to 128 map in order to result through html. Example: mask 10 (2 + 8) makes result
        // and errMsg null and keeps errCode, detailInfo, id, url and html.
        this(payMethod,
                (mask & 2) != 0 ? null : result,
                (mask & 4) != 0 ? null : errCode,
                (mask & 8) != 0 ? null : errMsg,
                (mask & 16) != 0 ? null : detailInfo,
                (mask & 32) != 0 ? null : id,
                (mask & 64) != 0 ? null : url,
                (mask & 128) != 0 ? null : html);
    }

    @NotNull
    public final PayMethod getPayMethod() {
        return this.payMethod;
    }

    @Nullable
    public final String getResult() {
        return this.result;
    }

    @Nullable
    public final Integer getErrCode() {
        return this.errCode;
    }

    @Nullable
    public final String getErrMsg() {
        return this.errMsg;
    }

    @Nullable
    public final String getDetailInfo() {
        return this.detailInfo;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @Nullable
    public final String getHtml() {
        return this.html;
    }
}
