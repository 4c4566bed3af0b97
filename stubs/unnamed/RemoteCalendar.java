/*
 * Stand-in for Compose foundation's PlatformMagnifierImpl as EqualityPolicy's magnifier factory makes it:
 * the platform Magnifier it drives (kind is the decompiled class's kind). dismiss() hides it. (The app's
 * remote-calendar sense of this name, in the Kotlin files, is not here.)
 */
package unnamed;

import android.widget.Magnifier;

public final class RemoteCalendar {
    public final Magnifier magnifier;
    public final byte kind;

    public RemoteCalendar(Magnifier magnifier, byte kind) {
        this.magnifier = magnifier;
        this.kind = kind;
    }

    public void dismiss() {
        magnifier.dismiss();
    }
}
