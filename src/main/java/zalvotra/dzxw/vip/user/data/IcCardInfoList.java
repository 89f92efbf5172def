/*
 * Holds the card list in one nullable field with a plain getter and setter that store and return
 * it unchanged.
 */
package zalvotra.dzxw.vip.user.data;

import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * The teacher's bank cards.
 */
public final class IcCardInfoList {

    /**
     * Null until setList runs, so callers must handle null as well as an empty list.
     */
    private List<IcCardInfo> list;

    public IcCardInfoList() {
    }

    @Nullable
    public final List<IcCardInfo> getList() {
        return this.list;
    }

    public final void setList(@Nullable List<IcCardInfo> list) {
        this.list = list;
    }
}
