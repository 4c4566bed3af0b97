/*
 * Base class that stores a code, a name and a title and makes every lifecycle hook and
 * createSession throw IllegalStateException. A subclass therefore works only through the methods
 * it overrides.
 */
package unnamed;

public abstract class NopDelegate {
    public final int code;
    public final String name;
    public final String title;

    public NopDelegate(int code, String name, String title) {
        this.code = code;
        this.name = name;
        this.title = title;
    }

    public void onStart(HostContext context) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onStop(HostContext context) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onPause(HostContext context) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onResume(HostContext context) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onCreate(HostContext context) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onDestroy(HostContext context) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Never returns a session; a subclass that may be asked for one has to override this method.
     */
    public SessionHandle createSession(HostContext context) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
