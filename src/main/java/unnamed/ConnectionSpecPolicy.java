/*
 * The certificate policy a new HTTP client builder starts with (OkHttp's CertificatePinner.DEFAULT,
 * which pins nothing). pinner is the served okhttp3's pinner that does the work.
 */
package unnamed;

import okhttp3.CertificatePinner;

public final class ConnectionSpecPolicy {
    public static final ConnectionSpecPolicy DEFAULT = new ConnectionSpecPolicy(CertificatePinner.DEFAULT);

    public final CertificatePinner pinner;

    public ConnectionSpecPolicy(CertificatePinner pinner) {
        this.pinner = pinner;
    }
}
