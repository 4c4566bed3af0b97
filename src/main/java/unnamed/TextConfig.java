/*
 * The text-list parsing mode the iCalendar text lists read while splitting items (CommaSeparatedSet).
 * 0 is the default mode; nothing in the app changes it.
 */
package unnamed;

public final class TextConfig {
    public static int mode = 0;

    private TextConfig() {
    }
}
