/*
 * The onDispose part of a DisposableEffect (what the effect function answers; the Compose stand-in runs
 * it when the effect leaves the composition). Byte-tagged: the constructor takes the captured values
 * and the kind. Kind 3 (the lifecycle effect of CalendarImportAction): stops the activity's lifecycle
 * from telling the observer about further events. Kind 2 (the backup screen's effect, Geometry.kt's
 * BackupStateCallback): clears the state first, the encrypted bytes still waiting for a save location.
 */
package unnamed;

public final class DisposeCallback implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DisposeCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** DisposableEffectResult.dispose. */
    public void dispose() {
        switch (kind) {
            case 3:
                ((AppActivity) first).getLifecycle().removeObserver(second);
                break;
            case 2:
                ((MutableState) first).setValue(null);
                break;
            default:
                throw new IllegalStateException("DisposeCallback kind " + kind + " is not used");
        }
    }

    @Override
    public void run() {
        dispose();
    }
}
