package zalvotra.dzxw.vip.certification.data;

import org.jetbrains.annotations.Nullable;

/**
 * One choice of a grid (education or grade): its position and its text.
 */
public final class EducationInfo {

    private int postion;
    private String str;

    public EducationInfo() {
    }

    public EducationInfo(int postion, @Nullable String str) {
        this.postion = postion;
        this.str = str;
    }

    public final int getPostion() {
        return this.postion;
    }

    @Nullable
    public final String getStr() {
        return this.str;
    }
}
