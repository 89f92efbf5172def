package zalvotra.dzxw.vip.certification.data;

import org.jetbrains.annotations.Nullable;

/**
 * One choice of a grid (education or grade): its position and its text.
 */
public final class EducationInfo {

    /**
     * There are no setters, so both values stay as constructed.
     */
    private int position;
    private String text;

    /**
     * Leaves position at 0 and text null.
     */
    public EducationInfo() {
    }

    public EducationInfo(int position, @Nullable String text) {
        this.position = position;
        this.text = text;
    }

    public final int getPosition() {
        return this.position;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }
}
