package app.network.client;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\0 \t2\u00020\u0001:\u0002\t\nB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0005\u001a\u00020\u0006J\u0006\u0010\u0007\u001a\u00020\u0004J\u000e\u0010\b\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u0004R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lyanxizao/dzxw/vip/network/managers/EduManager;",
        "", "()V", "token", "", "clearToken", "", "getToken", "setToken", "Companion", "EduInstance", "app_release"}, k = 1, mv = {1,
        1, 15})
public final class TokenManager {
    public static final Companion Companion = new Companion(null);
    public String token = "";
    public final void setToken(@NotNull String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        this.token = token;
    }

    @NotNull
    public final String getToken() {
        return token;
    }

    public final void clearToken() {
        this.token = "";
    }

    @NotNull
    public static TokenManager getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final TokenManager getInstance() {
            return TokenManager.InstanceHolder.INSTANCE.getInstance();
        }
    }

    // Holds the single shared TokenManager.
    private static final class InstanceHolder {
        public static final InstanceHolder INSTANCE = new InstanceHolder();
        @NotNull
        public static final TokenManager instance = new TokenManager();

        public InstanceHolder() {
        }

        @NotNull
        public final TokenManager getInstance() {
            return instance;
        }
    }
}
