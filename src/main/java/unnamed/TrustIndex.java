/*
 * okhttp's TrustRootIndex under its renamed name: finds the trusted CA certificate that issued a
 * given certificate, or null. CustomTrustRootIndex asks the platform trust manager.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface TrustIndex {
    X509Certificate findIssuer(X509Certificate certificate);
}
