/*
 * Stand-in for Compose UI's TextInputService: current is the input session it has open now (null when
 * none); a session that has been replaced is no longer current and reports nothing more.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TextInputService {
    public final AtomicReference<InputSession> current = new AtomicReference<>();
}
