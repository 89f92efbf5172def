/*
 * Checks a host name against the session's certificate by delegating to the platform default
 * verifier, and rejects the connection outright when the host or session is null.
 */
package app.ssl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.jetbrains.annotations.Nullable;

public final class AllowAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(@Nullable String string, @Nullable SSLSession sslSession) {
        return string != null && sslSession != null
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(string, sslSession);
    }
}
