/* Stand-in for Compose UI's pointer interop state: handled is set when the view took the event. */
package unnamed;

public final class InteropState {
    public boolean handled;
}
