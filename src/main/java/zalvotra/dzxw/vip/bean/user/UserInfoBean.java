/*
 * Holds the user's own record as two nested holders, each of which may be null. Callers reach
 * account fields through getUserInfo and student fields through getStudent, and must check each
 * holder for null first. Both nested classes are plain field holders with no checks.
 */
package zalvotra.dzxw.vip.bean.user;

import org.jetbrains.annotations.Nullable;

/**
 * The app user's own record: account data and, for students, the student data.
 */
public final class UserInfoBean {

    private UserInfo userInfo;
    /**
     * Null when the reply carries no student part, so callers must check it before reading any
     * student field.
     */
    private Student student;

    public UserInfoBean() {
    }

    @Nullable
    public final UserInfo getUserInfo() {
        return this.userInfo;
    }

    public final void setUserInfo(@Nullable UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Nullable
    public final Student getStudent() {
        return this.student;
    }

    public final void setStudent(@Nullable Student student) {
        this.student = student;
    }

    /**
     * Account fields of the user, all strings that start null and are stored as given.
     */
    public static final class UserInfo {

        private String userId;
        private String phone;
        private String nickName;
        private String avatar;
        /**
         * Kept as a raw string. Nothing in this class maps it to fixed values.
         */
        private String userType;
        private String wxNickName;
        private String qqNickName;

        public UserInfo() {
        }

        @Nullable
        public final String getUserId() {
            return this.userId;
        }

        public final void setUserId(@Nullable String userId) {
            this.userId = userId;
        }

        @Nullable
        public final String getPhone() {
            return this.phone;
        }

        public final void setPhone(@Nullable String phone) {
            this.phone = phone;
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
        public final String getUserType() {
            return this.userType;
        }

        public final void setUserType(@Nullable String userType) {
            this.userType = userType;
        }

        @Nullable
        public final String getWxNickName() {
            return this.wxNickName;
        }

        public final void setWxNickName(@Nullable String wxNickName) {
            this.wxNickName = wxNickName;
        }

        @Nullable
        public final String getQqNickName() {
            return this.qqNickName;
        }

        public final void setQqNickName(@Nullable String qqNickName) {
            this.qqNickName = qqNickName;
        }
    }

    /**
     * Student fields. The two minute counters are readable from outside but cannot be set through
     * this class.
     */
    public static final class Student {

        private String studentType;
        private String school;
        private String grade;
        /**
         * Has a getter but no setter, and it is a boxed Integer, so callers must check it for null
         * before unboxing.
         */
        private Integer studyTime;
        /**
         * Like studyTime, it has only a getter, and a null here means no value was set.
         */
        private Integer setMealTime;

        public Student() {
        }

        @Nullable
        public final Integer getStudyTime() {
            return this.studyTime;
        }

        @Nullable
        public final Integer getSetMealTime() {
            return this.setMealTime;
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
}
