/*
 * Holds the teacher qualification form as fourteen nullable strings that start null and change
 * only through setters that do no checks. It has three ways to build one: the full constructor
 * stores each argument as given, the mask constructor replaces chosen arguments with null before
 * delegating to it, and the no-argument constructor gives a blank form. The same object is filled
 * step by step while the form is edited and then read back field by field.
 */
package zalvotra.dzxw.vip.certification.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

/**
 * Teacher qualification: what the form fills in and what the backend keeps. Image fields hold a
 * local path while editing and the object key once uploaded.
 */
public final class CertInfo {

    /**
     * The teaching and personal fields are free strings. Nothing here checks that they are
     * non-empty or that one is consistent with another.
     */
    private String university;
    private String teachGrade;
    private String teachPrimary;
    private String teachSecondary;
    private String education;
    /**
     * First and last name are kept apart, and no method here joins them into one name.
     */
    private String firstName;
    private String lastName;
    private String gender;
    /**
     * Each image field can hold either a local path or an object key, and the setter does not
     * check which. Callers must track whether the upload has already replaced the value.
     */
    private String avatar;
    private String cardFaceImgUrl;
    private String cardBackImgUrl;
    private String studentCardImgUrl;
    private String chsiImgUrl;
    private String teacherCertificationImgUrl;

    /**
     * Stores each argument in its field as given. Arguments are not checked or copied, and null is
     * allowed for every one.
     */
    public CertInfo(@Nullable String university,
            @Nullable String teachGrade,
            @Nullable String teachPrimary,
            @Nullable String teachSecondary,
            @Nullable String education,
            @Nullable String firstName,
            @Nullable String lastName,
            @Nullable String gender,
            @Nullable String avatar,
            @Nullable String cardFaceImgUrl,
            @Nullable String cardBackImgUrl,
            @Nullable String studentCardImgUrl,
            @Nullable String chsiImgUrl,
            @Nullable String teacherCertificationImgUrl) {
        this.university = university;
        this.teachGrade = teachGrade;
        this.teachPrimary = teachPrimary;
        this.teachSecondary = teachSecondary;
        this.education = education;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.avatar = avatar;
        this.cardFaceImgUrl = cardFaceImgUrl;
        this.cardBackImgUrl = cardBackImgUrl;
        this.studentCardImgUrl = studentCardImgUrl;
        this.chsiImgUrl = chsiImgUrl;
        this.teacherCertificationImgUrl = teacherCertificationImgUrl;
    }

    // Kotlin default-arguments form: each set bit of mask takes the default (null) for that argument
    public CertInfo(@Nullable String university,
            @Nullable String teachGrade,
            @Nullable String teachPrimary,
            @Nullable String teachSecondary,
            @Nullable String education,
            @Nullable String firstName,
            @Nullable String lastName,
            @Nullable String gender,
            @Nullable String avatar,
            @Nullable String cardFaceImgUrl,
            @Nullable String cardBackImgUrl,
            @Nullable String studentCardImgUrl,
            @Nullable String chsiImgUrl,
            @Nullable String teacherCertificationImgUrl,
            int mask, DefaultConstructorMarker marker) {
        // Bit i of mask, counting from 1 for the first argument up to 8192 for the fourteenth,
        // nulls that argument. For example, mask 5 (1 + 4) nulls university and teachPrimary, and
        // mask 0 keeps every argument. The marker argument is not read.
        this((mask & 1) != 0 ? null : university,
                (mask & 2) != 0 ? null : teachGrade,
                (mask & 4) != 0 ? null : teachPrimary,
                (mask & 8) != 0 ? null : teachSecondary,
                (mask & 16) != 0 ? null : education,
                (mask & 32) != 0 ? null : firstName,
                (mask & 64) != 0 ? null : lastName,
                (mask & 128) != 0 ? null : gender,
                (mask & 256) != 0 ? null : avatar,
                (mask & 512) != 0 ? null : cardFaceImgUrl,
                (mask & 1024) != 0 ? null : cardBackImgUrl,
                (mask & 2048) != 0 ? null : studentCardImgUrl,
                (mask & 4096) != 0 ? null : chsiImgUrl,
                (mask & 8192) != 0 ? null : teacherCertificationImgUrl);
    }

    /**
     * Gives a blank form with every field null, to be filled later through the setters.
     */
    public CertInfo() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Nullable
    public final String getUniversity() {
        return this.university;
    }

    public final void setUniversity(@Nullable String university) {
        this.university = university;
    }

    @Nullable
    public final String getTeachGrade() {
        return this.teachGrade;
    }

    public final void setTeachGrade(@Nullable String teachGrade) {
        this.teachGrade = teachGrade;
    }

    @Nullable
    public final String getTeachPrimary() {
        return this.teachPrimary;
    }

    public final void setTeachPrimary(@Nullable String teachPrimary) {
        this.teachPrimary = teachPrimary;
    }

    @Nullable
    public final String getTeachSecondary() {
        return this.teachSecondary;
    }

    public final void setTeachSecondary(@Nullable String teachSecondary) {
        this.teachSecondary = teachSecondary;
    }

    @Nullable
    public final String getEducation() {
        return this.education;
    }

    public final void setEducation(@Nullable String education) {
        this.education = education;
    }

    @Nullable
    public final String getFirstName() {
        return this.firstName;
    }

    public final void setFirstName(@Nullable String firstName) {
        this.firstName = firstName;
    }

    @Nullable
    public final String getLastName() {
        return this.lastName;
    }

    public final void setLastName(@Nullable String lastName) {
        this.lastName = lastName;
    }

    @Nullable
    public final String getGender() {
        return this.gender;
    }

    public final void setGender(@Nullable String gender) {
        this.gender = gender;
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    @Nullable
    public final String getCardFaceImgUrl() {
        return this.cardFaceImgUrl;
    }

    /**
     * Overwrites the value with no check. A local path set here after an upload replaces the
     * stored key.
     */
    public final void setCardFaceImgUrl(@Nullable String cardFaceImgUrl) {
        this.cardFaceImgUrl = cardFaceImgUrl;
    }

    @Nullable
    public final String getCardBackImgUrl() {
        return this.cardBackImgUrl;
    }

    public final void setCardBackImgUrl(@Nullable String cardBackImgUrl) {
        this.cardBackImgUrl = cardBackImgUrl;
    }

    @Nullable
    public final String getStudentCardImgUrl() {
        return this.studentCardImgUrl;
    }

    public final void setStudentCardImgUrl(@Nullable String studentCardImgUrl) {
        this.studentCardImgUrl = studentCardImgUrl;
    }

    @Nullable
    public final String getChsiImgUrl() {
        return this.chsiImgUrl;
    }

    public final void setChsiImgUrl(@Nullable String chsiImgUrl) {
        this.chsiImgUrl = chsiImgUrl;
    }

    @Nullable
    public final String getTeacherCertificationImgUrl() {
        return this.teacherCertificationImgUrl;
    }

    public final void setTeacherCertificationImgUrl(@Nullable String teacherCertificationImgUrl) {
        // The last of the fourteen fields, matching bit 8192 in the mask constructor.
        this.teacherCertificationImgUrl = teacherCertificationImgUrl;
    }
}
