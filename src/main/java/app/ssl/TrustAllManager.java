/*
 * Implements X509TrustManager by handing each client and server chain check to the platform's
 * default X509 trust manager. A chain that is not anchored in the system trust store therefore
 * raises CertificateException. The default manager is looked up again on every check rather than
 * cached, and a lookup failure also becomes a CertificateException. SslUtils installs this manager
 * in its TLS context.
 */
package app.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrustAllManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(@Nullable X509Certificate[] x509Certificates, @Nullable String s) throws CertificateException {
        defaultTrustManager().checkClientTrusted(x509Certificates, s);
    }

    @Override
    public void checkServerTrusted(@Nullable X509Certificate[] x509Certificates, @Nullable String s) throws CertificateException {
        defaultTrustManager().checkServerTrusted(x509Certificates, s);
    }

    @NotNull
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // An empty issuer list means no CA names are advertised to a peer that asks for a client
        // certificate.
        return new X509Certificate[0];
    }

    // Certificates are checked against the platform's default trust store.
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust anchors.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wrapping the error keeps the only checked exception type that the check methods
            // declare.
            throw new CertificateException(e);
        }
        // Reached only when the factory offers no X509 manager at all.
        throw new CertificateException("No default X509TrustManager");
    }
}
