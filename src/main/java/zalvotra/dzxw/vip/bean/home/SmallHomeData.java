/*
 * Holds the student home page reply as plain mutable fields. Every field starts null and changes
 * only through its own setter, which stores the value with no check or default.
 */
package zalvotra.dzxw.vip.bean.home;

import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Student home page: remaining lesson minutes and notices.
 */
public final class SmallHomeData {

    private String nickName;
    private String avatar;
    /**
     * A boxed Integer, so null (nothing sent) stays distinct from 0. Callers must check for null
     * before unboxing it into an int.
     */
    private Integer studyTime;
    private String studentCertState;
    /**
     * The getter returns this same list reference, so changes made through it also change this
     * bean.
     */
    private List<String> noticeList;

    public SmallHomeData() {
    }

    @Nullable
    public final String getNickName() {
        return this.nickName;
    }

    public final void setNickName(@Nullable String nickName) {
        this.nickName = nickName;
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    @Nullable
    public final Integer getStudyTime() {
        return this.studyTime;
    }

    public final void setStudyTime(@Nullable Integer studyTime) {
        this.studyTime = studyTime;
    }

    @Nullable
    public final String getStudentCertState() {
        return this.studentCertState;
    }

    public final void setStudentCertState(@Nullable String studentCertState) {
        this.studentCertState = studentCertState;
    }

    @Nullable
    public final List<String> getNoticeList() {
        return this.noticeList;
    }

    public final void setNoticeList(@Nullable List<String> noticeList) {
        this.noticeList = noticeList;
    }
}
