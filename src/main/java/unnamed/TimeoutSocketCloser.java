/*
 * Closes a socket when its async timeout fires, and builds the SocketTimeoutException reported for
 * that timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class TimeoutSocketCloser extends AsyncTimeoutBase {
   public final Socket socket;

   public TimeoutSocketCloser(Socket socket) {
      this.socket = socket;
   }

   @Override
   public final void onTimeout() {
      try {
         this.socket.close();
      } catch (AssertionError error) {
         // Only an AssertionError with a cause and a message starting with "getsockname failed" is
         // logged and swallowed; any other AssertionError is rethrown.
         if (error.getCause() == null
            || error.getMessage() == null
            || !StringUtils.startsWith(error.getMessage(), "getsockname failed", false)) {
            throw error;
         }

         LogHolder.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, error);
         return;
      } catch (Exception e) {
         LogHolder.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
         return;
      }
   }

   /**
    * Returns a new SocketTimeoutException with the message "timeout", chaining the cause when one
    * is given.
    */
   public final IOException toTimeoutException(IOException cause) {
      SocketTimeoutException timeout = new SocketTimeoutException("timeout");
      if (cause != null) {
         timeout.initCause(cause);
      }

      return timeout;
   }
}
