/*
 * The options of a screen whose composable no file holds; EventReminderContent's kind 1 (that
 * screen's restart block, CalendarScreens.content) casts to them. Nothing creates one.
 */
package unnamed;

public final class ScreenOptions {
    private ScreenOptions() {
    }
}
