/*
 * OkHttp's client defaults (the OkHttpClient companion): the connection specs (modern TLS, then
 * cleartext) and protocols (HTTP/2, then HTTP/1.1) a new client builder starts with. The values are
 * the served okhttp3's own.
 */
package unnamed;

import java.util.List;

import okhttp3.ConnectionSpec;
import okhttp3.Protocol;

public final class ClientDefaults {
    public static final List<ConnectionSpec> CONNECTION_SPECS = List.of(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT);
    public static final List<Protocol> PROTOCOLS = List.of(Protocol.HTTP_2, Protocol.HTTP_1_1);

    private ClientDefaults() {
    }
}
