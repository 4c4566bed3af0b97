/*
 * Stand-in for Compose UI's TextInputSession as a text field's layout collector sees it (isOpen,
 * dispose). There is no keyboard on the host: a session only keeps the last layout, offset mapping
 * and options the field told it of (InputSessionOps.notifyLayout), until it is disposed.
 */
package unnamed;

public final class InputSession {
    private boolean open = true;
    /** The last layout the field reported while the session was open (null before the first). */
    public LayoutProxy layout;
    public Object transform;
    public InputOptions options;
    public FieldState state;
    /** The input service that opened the session (its current session is this one until replaced). */
    public final TextInputService service = new TextInputService();
    /** The platform input the session reports to (focused rect). */
    public final PlatformTextInput platform = new PlatformTextInput();

    {
        service.current.set(this);
    }

    public boolean isOpen() {
        return open;
    }

    /** Closes the session; later layout notices are not sent to it. */
    public void dispose() {
        open = false;
    }
}
