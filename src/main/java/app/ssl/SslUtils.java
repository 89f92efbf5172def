/*
 * Builds a TLS socket factory whose trust decisions come from TrustAllManager, which defers to the
 * default trust store. Any setup failure is swallowed and null is returned, so callers must handle
 * null before installing the factory.
 */
package app.ssl;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class SslUtils {
    @Nullable
    public static final SSLSocketFactory createTrustAllSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new TrustAllManager()}, new SecureRandom());
            Intrinsics.checkExpressionValueIsNotNull(sc, "sc");
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            // The factory stays null if TLS setup fails.
        }
        return ssfFactory;
    }
}
