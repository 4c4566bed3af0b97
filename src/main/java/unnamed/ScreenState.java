/*
 * The state of a screen whose composable no file holds; EventReminderContent's kind 1 (that
 * screen's restart block, CalendarScreens.content) casts to it. Nothing creates one.
 */
package unnamed;

public final class ScreenState {
    private ScreenState() {
    }
}
