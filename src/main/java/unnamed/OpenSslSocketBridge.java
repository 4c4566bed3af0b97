/*
 * OkHttp's AndroidSocketAdapter for one OpenSSLSocketImpl class: it handles the sockets of that class
 * and its subclasses.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class OpenSslSocketBridge implements SocketBridge {
    public final Class<?> sslSocketClass;

    public OpenSslSocketBridge(Class<?> sslSocketClass) {
        this.sslSocketClass = sslSocketClass;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return sslSocketClass.isInstance(socket);
    }
}
