package zalvotra.dzxw.vip.bean;

import org.jetbrains.annotations.Nullable;

/**
 * Payload of replies whose data is not read; taking an order answers the student's id in it.
 */
public final class EmptyDataBean {

    /**
     * Null on every reply that does not carry it.
     */
    private String studentId;

    public EmptyDataBean() {
    }

    @Nullable
    public final String getStudentId() {
        return this.studentId;
    }

    public final void setStudentId(@Nullable String studentId) {
        this.studentId = studentId;
    }
}
