/*
 * Holds the current user's profile and minute counters in one process-wide object,
 * UserSession.INSTANCE. setUserInfo copies study and package minutes out of the profile, and
 * setStudyTime can overwrite the study count. The remaining accessors read through the stored
 * profile with null-safe fallbacks or format the counters for display.
 */
package app.main.core.user.session;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zalvotra.dzxw.vip.bean.user.UserInfoBean;

/**
 * The user session: the latest user info from the backend, kept in memory while the app runs.
 */
public final class UserStore {

    public static final class UserSession {
        /**
         * Eager singleton. The fields are public, so code can also write them directly without
         * going through setUserInfo.
         */
        public static final UserSession INSTANCE = new UserSession();
        @Nullable
        public UserInfoBean userInfo;
        public int studyTime;

        @Nullable
        public final UserInfoBean getUserInfo() {
            return this.userInfo;
        }

        public final void setUserInfo(@Nullable UserInfoBean userInfo) {
            this.userInfo = userInfo;
            // The counters change only when the profile has a student with a non-null study time;
            // a missing package time then counts as 0. A null or non-student profile leaves the
            // previous counts in place.
            UserInfoBean.Student student = userInfo == null ? null : userInfo.getStudent();
            if (student != null && student.getStudyTime() != null) {
                this.studyTime = student.getStudyTime();
                this.setMealTime = student.getSetMealTime() == null ? 0 : student.getSetMealTime();
            }
        }

        @Nullable
        public final UserInfoBean.UserInfo getInfo() {
            return this.userInfo == null ? null : this.userInfo.getUserInfo();
        }

        @NotNull
        public final String getPhone() {
            UserInfoBean.UserInfo info = this.getInfo();
            String phone = info == null ? null : info.getPhone();
            // A null profile, null inner info or null phone all yield an empty string, so callers
            // never see null; getUserName follows the same rule.
            return phone == null ? "" : phone;
        }

        @NotNull
        public final String getUserName() {
            UserInfoBean.UserInfo info = this.getInfo();
            String name = info == null ? null : info.getNickName();
            return name == null ? "" : name;
        }

        /**
         * Edits the nested info object in place; with no profile loaded the call does nothing, and
         * setQq behaves the same way.
         */
        public final void setWechat(@Nullable String wxNickName) {
            UserInfoBean.UserInfo info = this.getInfo();
            if (info != null) {
                info.setWxNickName(wxNickName);
            }
        }

        public final void setQq(@Nullable String qqNickName) {
            UserInfoBean.UserInfo info = this.getInfo();
            if (info != null) {
                info.setQqNickName(qqNickName);
            }
        }

        /** Minutes of study time of a student, as the student info reply gives them. */
        public final int getStudyTime() {
            return this.studyTime;
        }

        public final void setStudyTime(int studyTime) {
            this.studyTime = studyTime;
        }

        /** Texts of the recharge screen: the study time left, and the minutes got from packages and from sharing. */
        public int setMealTime;
        public int shareTime;

        @NotNull
        public final String getTimeText() {
            // Example: a studyTime of 45 gives "45分钟"; before any profile arrives it reads "0分钟".
            // The other two text getters work the same way.
            return this.studyTime + "分钟";
        }

        @NotNull
        public final String getSetMealTimeText() {
            return this.setMealTime + "分钟";
        }

        @NotNull
        public final String getShareTimeText() {
            return this.shareTime + "分钟";
        }
    }
}
