/*
 * Wraps the avatar list in one nullable field; getList returns the stored list itself, or null if
 * setList never ran.
 */
package zalvotra.dzxw.vip.user.data;

import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Default avatars.
 */
public final class PupilAvatarInfoList {

    private List<PupilAvatarInfo> list;

    public PupilAvatarInfoList() {
    }

    @Nullable
    public final List<PupilAvatarInfo> getList() {
        return this.list;
    }

    public final void setList(@Nullable List<PupilAvatarInfo> list) {
        this.list = list;
    }
}
