/*
 * LogHolder: okio's JVM logger (okio.Okio's "okio.Okio" java.util.logging Logger), which the socket
 * timeout uses to report a failed close.
 */
package unnamed;

import java.util.logging.Logger;

public final class LogHolder {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private LogHolder() {
    }
}
