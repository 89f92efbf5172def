/*
 * A mutable bean for the logged-in user with a Parcelable form, so it can travel inside
 * LoginDataBean and through Intents. The no-argument constructor leaves every string null and
 * firstLogin false. The setters store values as given, without checking them against the codes
 * above.
 */
package zalvotra.dzxw.vip.bean;

import android.os.Parcel;
import android.os.Parcelable;
import org.jetbrains.annotations.Nullable;

/**
 * The logged-in user. userType: "" none chosen yet, "1" teacher, "2" student (the live class
 * roles). studentCertState / teacherCertState: "0" not submitted, "1" in review, "2" passed,
 * "3" rejected.
 */
public final class LoginInfoBean implements Parcelable {

    private String userId;
    private String phone;
    private String nickName;
    private String avatar;
    private String userType;
    /**
     * Primitive, so it is false until set and never null.
     */
    private boolean firstLogin;
    private String studentCertState;
    private String teacherCertState;

    public LoginInfoBean() {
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

    public final boolean isFirstLogin() {
        return this.firstLogin;
    }

    public final void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    @Nullable
    public final String getStudentCertState() {
        return this.studentCertState;
    }

    public final void setStudentCertState(@Nullable String studentCertState) {
        this.studentCertState = studentCertState;
    }

    @Nullable
    public final String getTeacherCertState() {
        return this.teacherCertState;
    }

    public final void setTeacherCertState(@Nullable String teacherCertState) {
        this.teacherCertState = teacherCertState;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: userId, phone, nickName,
     * avatar, userType, firstLogin, studentCertState, teacherCertState. Nothing marks where one
     * field ends and the next begins. An extra string written before userType on one side only
     * would be read back as userType, and every later field would shift by one.
     */
    protected LoginInfoBean(Parcel in) {
        this.userId = in.readString();
        this.phone = in.readString();
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.userType = in.readString();
        // The boolean travels as an int: 1 for true and 0 for false. Any other non-zero value also
        // reads back as true.
        this.firstLogin = in.readInt() != 0;
        this.studentCertState = in.readString();
        this.teacherCertState = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.phone);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeString(this.userType);
        dest.writeInt(this.firstLogin ? 1 : 0);
        dest.writeString(this.studentCertState);
        dest.writeString(this.teacherCertState);
    }

    /**
     * 0 means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform finds this public static CREATOR field to rebuild the bean, including when
     * LoginDataBean reads its nested userInfo.
     */
    public static final Creator<LoginInfoBean> CREATOR = new Creator<LoginInfoBean>() {
        @Override
        public LoginInfoBean createFromParcel(Parcel in) {
            return new LoginInfoBean(in);
        }

        @Override
        public LoginInfoBean[] newArray(int size) {
            // The slots start null; the caller fills them.
            return new LoginInfoBean[size];
        }
    };
}
