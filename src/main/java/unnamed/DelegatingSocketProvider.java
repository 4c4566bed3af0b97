/*
 * Socket provider that hands its work to a delegate, which its matcher creates lazily from the
 * first socket it accepts. Both protocol selection and protocol setting go through selectDelegate,
 * which caches that delegate for every later socket. Until a delegate exists, getSelectedProtocol
 * returns null and setProtocols does nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketProvider implements SocketProvider {
    public SocketProvider delegate;
    public final SocketMatcher matcher;

    public DelegatingSocketProvider(SocketMatcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return this.matcher.matchesSocket(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        SocketProvider delegate = selectDelegate(sslSocket);
        if (delegate != null) {
            return delegate.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final boolean supportsAlpn() {
        // Reports ALPN support even before any delegate has been created.
        return true;
    }

    @Override
    public final void setProtocols(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        SocketProvider delegate = selectDelegate(sslSocket);
        if (delegate != null) {
            delegate.setProtocols(sslSocket, hostname, protocols);
        }
    }

    /**
     * Synchronized so that concurrent callers create at most one delegate; once it is set, later
     * sockets get it without another match check.
     */
    public final synchronized SocketProvider selectDelegate(SSLSocket socket) throws NoSuchMethodException {
        if (this.delegate == null && this.matcher.matchesSocket(socket)) {
            this.delegate = this.matcher.createDelegate(socket);
        }
        return this.delegate;
    }
}
