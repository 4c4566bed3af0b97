/*
 * Composable lambdas that capture nothing (Compose's ComposableSingletons): reminderDialogTitle, the
 * reminder dialog's title "Reminder".
 */
package unnamed;

public final class ComposableSingletons {
    public static final TwoArgFunction reminderDialogTitle = new TextSlot("Reminder");

    private ComposableSingletons() {
    }
}
