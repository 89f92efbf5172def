/*
 * Holds the student certification form in three nullable strings. Like CertInfo, it has a full
 * constructor, a mask constructor and a blank constructor, and its setters store values with no
 * checks.
 */
package zalvotra.dzxw.vip.certification.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

/**
 * Student certification form: student type, school and grade.
 */
public final class StudentCertInfo {

    private String studentType;
    private String school;
    private String grade;

    public StudentCertInfo(@Nullable String studentType,
            @Nullable String school,
            @Nullable String grade) {
        // Arguments are stored as given, and any of them may be null.
        this.studentType = studentType;
        this.school = school;
        this.grade = grade;
    }

    // Kotlin default-arguments form: each set bit of mask takes the default (null) for that argument
    public StudentCertInfo(@Nullable String studentType,
            @Nullable String school,
            @Nullable String grade,
            int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 (2 + 4) nulls school and grade and keeps studentType, and mask 0 keeps
        // all three. The marker argument is not read.
        this((mask & 1) != 0 ? null : studentType,
                (mask & 2) != 0 ? null : school,
                (mask & 4) != 0 ? null : grade);
    }

    /**
     * Gives a blank form with all three fields null, to be filled through the setters.
     */
    public StudentCertInfo() {
        this(null, null, null);
    }

    @Nullable
    public final String getStudentType() {
        return this.studentType;
    }

    public final void setStudentType(@Nullable String studentType) {
        this.studentType = studentType;
    }

    @Nullable
    public final String getSchool() {
        return this.school;
    }

    public final void setSchool(@Nullable String school) {
        this.school = school;
    }

    @Nullable
    public final String getGrade() {
        return this.grade;
    }

    public final void setGrade(@Nullable String grade) {
        this.grade = grade;
    }
}
