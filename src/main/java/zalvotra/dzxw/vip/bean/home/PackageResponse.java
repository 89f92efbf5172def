/*
 * Holds the offered packages. A reply without a list leaves list null rather than empty, and the
 * setter keeps the caller's list itself, not a copy.
 */
package zalvotra.dzxw.vip.bean.home;

import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Recharge packages on offer.
 */
public final class PackageResponse {

    private List<PackageData> list;

    public PackageResponse() {
    }

    @Nullable
    public final List<PackageData> getList() {
        return this.list;
    }

    public final void setList(@Nullable List<PackageData> list) {
        this.list = list;
    }
}
