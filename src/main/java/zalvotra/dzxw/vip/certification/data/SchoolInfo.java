/*
 * Holds one school search hit as an id string and a name string, both nullable and stored as
 * given.
 */
package zalvotra.dzxw.vip.certification.data;

import org.jetbrains.annotations.Nullable;

/**
 * A university found by the school search.
 */
public final class SchoolInfo {

    /**
     * The id is kept as a string, so it is compared as text and never parsed.
     */
    private String univId;
    private String univName;

    public SchoolInfo() {
    }

    @Nullable
    public final String getUnivId() {
        return this.univId;
    }

    public final void setUnivId(@Nullable String univId) {
        this.univId = univId;
    }

    @Nullable
    public final String getUnivName() {
        return this.univName;
    }

    public final void setUnivName(@Nullable String univName) {
        this.univName = univName;
    }
}
