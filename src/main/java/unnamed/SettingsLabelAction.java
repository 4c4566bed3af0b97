/*
 * Composable lambda that renders one fixed text label chosen by an id set at construction. On each
 * call it maps the id to a string. It then either emits that string through Text.text or skips the
 * group, depending on the low two bits of the changed flags. It always returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class SettingsLabelAction implements TwoArgFunction {
    /**
     * Selects the label: ids 0 to 28 each have their own string, and any other value, negative
     * bytes included, falls to the default.
     */
    public final byte $id;

    public SettingsLabelAction(byte b) {
        this.$id = b;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        byte b = this.$id;
        Unit unit = UnitValue.a;
        Composer ih = (Composer) composer;
        // Only bits 0 and 1 of these flags are read below.
        int flags = (Integer) changed;
        String label;
        switch (b) {
            case 0:
            label = "HAM local reminders";
            break;
            case 1:
            label = "Minutes (0\u201310080)";
            break;
            case 2:
            label = "Android calendar reminders";
            break;
            case 3:
            label = "Minutes before event (0\u201310080)";
            break;
            case 4:
            label = "Event templates";
            break;
            case 5:
            label = "Allow HAM updates";
            break;
            case 6:
            label = "Remove template?";
            break;
            case 7:
            label = "Event title";
            break;
            case 8:
            label = "Last day (YYYY-MM-DD; blank = start day)";
            break;
            case 9:
            label = "Occurrences (2\u201352)";
            break;
            case 10:
            label = "Allow HAM to install this verified update in Android settings.";
            break;
            case 11:
            label = "Task";
            break;
            case 12:
            label = "Notes (optional)";
            break;
            case 13:
            label = "Remove local task?";
            break;
            case 14:
            label = "This removes this task from this device. Home Assistant items are unaffected.";
            break;
            case 15:
            label = "HAM update could not continue";
            break;
            case 16:
            label = "Find events";
            break;
            case 17:
            label = "Save event template";
            break;
            case 18:
            label = "Home Assistant address";
            break;
            case 19:
            label = "https://your-home-assistant.example";
            break;
            case 20:
            label = "From HH:mm";
            break;
            case 21:
            label = "Template name";
            break;
            case 22:
            label = "Until HH:mm";
            break;
            case 23:
            label = "Venue (optional)";
            break;
            case 24:
            label = "Minutes needed";
            break;
            case 25:
            label = "Review calendar title conflict";
            break;
            case 26:
            label = "Description (optional)";
            break;
            case 27:
            label = "Review calendar detail conflict";
            break;
            case 28:
            label = "Review calendar removal conflict";
            break;
            // Reached for every id outside 0 to 28, such as 29 or -1, so all of them show the same
            // text.
            default:
            label = "Add Calendar";
            break;
        }
        // Emits the label text unless the group can be skipped.
        if (ih.shouldCompose(flags & 1, (flags & 3) != 2)) {
            // The trailing constants are passed as given; only the label and the composer vary
            // between calls.
            Text.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ih, 6, 0,
                    262142);
        } else {
            // Taken when shouldCompose returns false, so no text is emitted on this pass.
            ih.skipGroup();
        }
        // Unit is returned on both paths, so callers get no result from the label.
        return unit;
    }
}
