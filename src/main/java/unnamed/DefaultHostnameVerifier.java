/*
 * OkHttp's default hostname verifier (OkHostnameVerifier): INSTANCE is the served okhttp3's verifier,
 * which checks the host against the certificate's subject alternative names.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;

import okhttp3.internal.tls.OkHostnameVerifier;

public final class DefaultHostnameVerifier {
    public static final HostnameVerifier INSTANCE = OkHostnameVerifier.INSTANCE;

    private DefaultHostnameVerifier() {
    }
}
