/*
 * Wraps the school search hits in a single list field.
 */
package zalvotra.dzxw.vip.certification.data;

import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Universities matching the search word.
 */
public final class SchoolResult {

    /**
     * Null means no list was set, which is not the same as an empty result, so callers must check
     * it before iterating.
     */
    private List<SchoolInfo> list;

    public SchoolResult() {
    }

    @Nullable
    public final List<SchoolInfo> getList() {
        return this.list;
    }

    public final void setList(@Nullable List<SchoolInfo> list) {
        this.list = list;
    }
}
