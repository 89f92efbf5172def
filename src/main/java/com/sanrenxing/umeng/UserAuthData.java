/*
 * An immutable value object for one third-party sign-in result. Every field is final, set once by
 * the constructor, and read through getters that return it unchanged. It implements Serializable,
 * so the whole record can be put into an Intent extra or a Bundle and rebuilt on the other side.
 */
package com.sanrenxing.umeng;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * What a WeChat or QQ sign-in hands back: type is the platform code the login request sends
 * ("2" WeChat, "3" QQ), then the platform's user ids, name, gender and icon URL.
 */
public final class UserAuthData implements Serializable {

    private final int type;
    @NotNull
    private final String uid;
    @NotNull
    private final String openId;
    @NotNull
    private final String unionId;
    @NotNull
    private final String name;
    @NotNull
    private final String gender;
    @NotNull
    private final String iconUrl;

    /**
     * Values are stored as given. The NotNull annotations are not checked here, so callers must
     * not pass null.
     */
    public UserAuthData(int type, @NotNull String uid, @NotNull String openId, @NotNull String unionId,
                        @NotNull String name, @NotNull String gender, @NotNull String iconUrl) {
        this.type = type;
        this.uid = uid;
        this.openId = openId;
        this.unionId = unionId;
        this.name = name;
        this.gender = gender;
        this.iconUrl = iconUrl;
    }

    public final int getType() {
        return this.type;
    }

    @NotNull
    public final String getUid() {
        return this.uid;
    }

    @NotNull
    public final String getOpenId() {
        return this.openId;
    }

    @NotNull
    public final String getUnionId() {
        return this.unionId;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getGender() {
        return this.gender;
    }

    @NotNull
    public final String getIconUrl() {
        return this.iconUrl;
    }
}
