/*
 * A mutable bean with nullable fields that also implements Parcelable. writeToParcel writes token,
 * needPhone and userInfo in that order. The Parcel constructor, reached through CREATOR, reads
 * them back in the same order. Any field added later must take the same position on both sides.
 */
package zalvotra.dzxw.vip.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;

/**
 * Reply of login and of binding a phone: the token for later calls, whether a phone must still
 * be bound (WeChat/QQ login), and the user. Kept whole in the login cache.
 */
public final class LoginDataBean implements Parcelable {

    private String token;
    /**
     * Boxed so that null (not sent) stays distinct from false. writeValue and readValue carry that
     * null through the parcel.
     */
    private Boolean needPhone;
    private LoginInfoBean userInfo;

    public LoginDataBean() {
    }

    @Nullable
    public final String getToken() {
        return this.token;
    }

    public final void setToken(@Nullable String token) {
        this.token = token;
    }

    @Nullable
    public final Boolean getNeedPhone() {
        return this.needPhone;
    }

    public final void setNeedPhone(@Nullable Boolean needPhone) {
        this.needPhone = needPhone;
    }

    @Nullable
    public final LoginInfoBean getUserInfo() {
        return this.userInfo;
    }

    public final void setUserInfo(@Nullable LoginInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    protected LoginDataBean(Parcel in) {
        this.token = in.readString();
        this.needPhone = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.userInfo = in.readParcelable(LoginInfoBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeValue(this.needPhone);
        // A null userInfo is written as null and read back as null. Otherwise LoginInfoBean writes
        // itself with its own field order.
        dest.writeParcelable(this.userInfo, flags);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    public static final Creator<LoginDataBean> CREATOR = new Creator<LoginDataBean>() {
        @Override
        public LoginDataBean createFromParcel(Parcel in) {
            return new LoginDataBean(in);
        }

        @Override
        public LoginDataBean[] newArray(int size) {
            return new LoginDataBean[size];
        }
    };
}
