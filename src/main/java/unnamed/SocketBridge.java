/*
 * OkHttp's platform SocketAdapter as the Android platform builds it for an SSL socket class:
 * matchesSocket(socket) says whether it handles that socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketBridge {
    boolean matchesSocket(SSLSocket socket);
}
