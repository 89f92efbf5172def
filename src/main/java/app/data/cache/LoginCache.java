/*
 * Keeps login state in three preference objects, each a singleton naming its own key, and answers
 * account questions from them. The Session helpers decode the stored login reply for user type,
 * first-login flag and student cert state, and check the token entry for presence. Logout removes
 * both stored entries and clears the token manager.
 */
package app.data.cache;

import app.network.client.TokenManager;
import e.m.b.a.Preferences;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zalvotra.dzxw.vip.bean.LoginDataBean;
import zalvotra.dzxw.vip.bean.LoginInfoBean;

/**
 * The login cache: the token, the login data (with the user's identity and first-login flag) and
 * whether the protocol dialog was shown, each under one MMKV key.
 */
public final class LoginCache {

    /** The token issued at login. */
    public static final class TokenCache extends Preferences {
        public static final TokenCache INSTANCE = new TokenCache();
        /**
         * getName returns this field, and setName replaces it.
         */
        @NotNull
        public String name = "login_token";

        @NotNull
        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public void setName(@NotNull String name) {
            // A null name throws from the Kotlin parameter check before anything is stored.
            Intrinsics.checkParameterIsNotNull(name, "name");
            this.name = name;
        }
    }

    /** The whole login reply, kept as a parcelable. */
    public static final class LoginData extends Preferences {
        public static final LoginData INSTANCE = new LoginData();
        @NotNull
        public String name = "login_data";

        @NotNull
        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public void setName(@NotNull String name) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            this.name = name;
        }
    }

    /** Whether the user protocol dialog was shown once. */
    public static final class ProtocolTip extends Preferences {
        public static final ProtocolTip INSTANCE = new ProtocolTip();
        @NotNull
        public String name = "login_protocol_shown";

        @NotNull
        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public void setName(@NotNull String name) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            this.name = name;
        }

        /**
         * defaultValue is handed to the parent's getBoolean as the fallback.
         */
        public final boolean isShown(boolean defaultValue) {
            return this.getBoolean(defaultValue);
        }

        public final void setShown(boolean shown) {
            this.putBoolean(shown);
        }
    }

    public static final class AccountState {

        /**
         * Reads and writes the account: userType "1" is a teacher, "2" a student, empty means no
         * identity chosen yet; cert state "1" is in review, "2" passed.
         */
        public static final class Session {

            /**
             * Stores the whole login reply as a parcelable, replacing any earlier one. Every
             * getter below reads from this single entry.
             */
            public static void save(@NotNull LoginDataBean loginData) {
                Intrinsics.checkParameterIsNotNull(loginData, "loginData");
                LoginData.INSTANCE.putParcelable(loginData);
            }

            @Nullable
            public static LoginDataBean getLoginData() {
                // null is passed as the fallback, so nothing stored gives null.
                return LoginData.INSTANCE.getParcelable(LoginDataBean.class, null);
            }

            @Nullable
            public static LoginInfoBean getUserInfo() {
                LoginDataBean loginData = getLoginData();
                return loginData == null ? null : loginData.getUserInfo();
            }

            /**
             * A missing reply, missing user info or null type all become "". For example, with
             * nothing stored this returns "", so hasIdentity is false and needSelectIdentity is
             * true.
             */
            @NotNull
            public static String getUserType() {
                LoginInfoBean userInfo = getUserInfo();
                String userType = userInfo == null ? null : userInfo.getUserType();
                return userType == null ? "" : userType;
            }

            public static boolean isTeacher() {
                return "1".equals(getUserType());
            }

            public static boolean isStudent() {
                return "2".equals(getUserType());
            }

            public static boolean hasToken() {
                // The token is read with its default fallback. Any non-empty string counts as a
                // token; it is not validated and its expiry is not checked.
                return Preferences.getString$default(TokenCache.INSTANCE, null, 1, null).length() > 0;
            }

            public static boolean hasIdentity() {
                return getUserType().length() > 0;
            }

            public static boolean needSelectIdentity() {
                return !hasIdentity();
            }

            /**
             * Returns false when no user info is stored.
             */
            public static boolean isFirstLogin() {
                LoginInfoBean userInfo = getUserInfo();
                return userInfo != null && userInfo.isFirstLogin();
            }

            /** Logged in: a token and a chosen identity. */
            public static boolean isLoggedIn() {
                // A stored token with an empty user type still returns false, and so does an
                // identity with no token.
                return hasToken() && hasIdentity();
            }

            /** Submitted (in review) or passed. */
            public static boolean isStudentCertified() {
                LoginInfoBean userInfo = getUserInfo();
                String state = userInfo == null ? null : userInfo.getStudentCertState();
                // Only "1" and "2" count as certified. Null, missing user info or any other value,
                // such as "3", return false.
                return "1".equals(state) || "2".equals(state);
            }

            public static boolean needStudentCert() {
                // This depends only on the user type, so a student already in review or passed
                // still returns true. Pair it with isStudentCertified to tell those cases apart.
                return isStudent();
            }

            /** Forgets the token and the account. */
            public static void logout() {
                // Removes both stored entries and then has the token manager clear its token, so
                // afterwards hasToken, getLoginData and isLoggedIn find nothing.
                TokenCache.INSTANCE.remove();
                LoginData.INSTANCE.remove();
                TokenManager.Companion.getInstance().clearToken();
            }

        }
    }
}
