/*
 * Finds the trusted issuer of a certificate by calling a reflected lookup method on an
 * X509TrustManager; the method returns a TrustAnchor, whose certificate is the result. Equality
 * and hashing depend only on the trust manager and the method. Two indexes built over the same
 * pair therefore compare equal and hash alike.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements TrustIndex {
    public final X509TrustManager trustManager;
    public final Method findByIssuerAndSignatureMethod;

    public CustomTrustRootIndex(X509TrustManager x509trustmanager, Method method) {
        trustManager = x509trustmanager;
        findByIssuerAndSignatureMethod = method;
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate x509certificate) {
        try {
            // The certificate is passed as the lookup method's only argument, and the result is
            // cast to TrustAnchor.
            TrustAnchor trustAnchor = (TrustAnchor) findByIssuerAndSignatureMethod.invoke(trustManager, new Object[]{x509certificate});
            if (trustAnchor == null) {
                // A null anchor raises NullPointerException. It is not caught here, so it reaches
                // the caller instead of becoming a null result.
                throw new NullPointerException();
            } else {
                return trustAnchor.getTrustedCert();
            }
        } catch (IllegalAccessException illegalAccessException) {
            // Failure to access the method is reported as an AssertionError carrying the cause.
            throw new AssertionError("unable to get issues and signature", illegalAccessException);
        } catch (InvocationTargetException invocationtargetexception) {
            // An exception thrown inside the lookup method means no issuer was found, and the
            // result is null.
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomTrustRootIndex)) {
            return false;
        } else {
            CustomTrustRootIndex customTrustRootIndex = (CustomTrustRootIndex) other;
            return trustManager.equals(customTrustRootIndex.trustManager) && findByIssuerAndSignatureMethod.equals(customTrustRootIndex.findByIssuerAndSignatureMethod);
        }
    }

    @Override
    public final int hashCode() {
        // Combines both field hashes with factor 31, using the same fields as equals, so equal
        // indexes hash equally.
        return trustManager.hashCode() * 31 + findByIssuerAndSignatureMethod.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomTrustRootIndex(trustManager=" + trustManager + ", findByIssuerAndSignatureMethod=" + findByIssuerAndSignatureMethod + ")";
    }
}
