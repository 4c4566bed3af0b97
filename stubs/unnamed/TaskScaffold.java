/*
 * Merged static holder (R8). Here its Compose Updater part (see NodeUpdater): set, update, setValue and
 * setNodeProperty(setter, composer, value) and the emit code's one-argument steps. (Its scaffold(12),
 * pack/packRange, runAfterMeasure, invokeContent, send(PendingIntent), run and finishGroup are other
 * things merged into TaskScaffold, not here yet.)
 */
package unnamed;

public final class TaskScaffold {
    private TaskScaffold() {
    }

    /** Fires a text-classification action's intent; a cancelled intent is ignored. */
    public static void send(android.app.PendingIntent pendingIntent) {
        try {
            pendingIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            // The action's target has gone away: nothing to launch.
        }
    }

    public static void set(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The decompiled emit code calls Updater.set under this name too (the node's measure policy). */
    public static void update(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void setValue(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void setNodeProperty(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Updater.set of the composite key hash as ResourceUtils2.bindAndFinish outlines it: (setter, composer, hash). */
    public static void invokeContent(Object setter, Composer composer, int hash) {
        NodeUpdater.set(setter, composer, hash);
    }

    /** The emit code's step after the key hash is set (nothing to do in this stand-in). */
    public static void finishGroup(Composer composer) {
        NodeUpdater.step(composer);
    }

    public static void disableReuse(Composer composer) {
        NodeUpdater.step(composer);
    }

    public static void updateKeyHash(Composer composer) {
        NodeUpdater.step(composer);
    }

    public static void applyNodeUpdates(Composer composer) {
        NodeUpdater.step(composer);
    }

    public static void afterKeyUpdate(Composer composer) {
        NodeUpdater.step(composer);
    }

    public static void applyHash(Composer composer) {
        NodeUpdater.step(composer);
    }

    public static void flush(Composer composer) {
        NodeUpdater.step(composer);
    }
}
