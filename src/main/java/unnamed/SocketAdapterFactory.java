/*
 * OkHttp's DeferredSocketAdapter.Factory (with the adapter's isSupported): isConscryptSocket
 * (matchesSocket) says whether a socket is of the provider's package, getOpenSslSocketDelegate (create)
 * builds the adapter for its OpenSSLSocketImpl class, isSupported whether the provider is present.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean isConscryptSocket(SSLSocket socket);

    boolean isSupported();

    SocketBridge getOpenSslSocketDelegate(SSLSocket socket) throws NoSuchMethodException;
}
