/*
 * Holds an avatar's id as given and the URL to show, which is never null when read.
 */
package zalvotra.dzxw.vip.user.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A default avatar a student can choose.
 */
public final class PupilAvatarInfo {

    private String id;
    private String avatarUrl2Show;

    public PupilAvatarInfo() {
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    @NotNull
    public final String getAvatarUrl2Show() {
        // A null field reads as an empty string, so callers always get a String and never need a
        // null check.
        return this.avatarUrl2Show == null ? "" : this.avatarUrl2Show;
    }

    public final void setAvatarUrl2Show(@Nullable String avatarUrl2Show) {
        this.avatarUrl2Show = avatarUrl2Show;
    }
}
