/*
 * Composable lambdas of Find Time and Day Agenda by kind: 19 = FindTimeScreen's restart block; 20 =
 * the Day Agenda's summary card (the summary line, then the next event still to start); 21 = the
 * conflicts dialog's body (one line per event whose time overlaps another's: title and time).
 */
package unnamed;

import java.util.List;

public final class ContentWrapper implements TwoArgFunction {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public ContentWrapper(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    public ContentWrapper(Object first, Object second, byte kind) {
        this(kind, 0, first, second);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (kind) {
            case 19:
                CalendarScreens.FindTimeScreen((CalendarViewModel2) first, (TwoArgFunction) second, composer, changed | 1);
                break;
            case 20: {
                ScreenParts.text((String) first, composer);
                CalendarEvent next = ((ConflictSummary) second).next;
                if (next != null) {
                    ScreenParts.text("Next: " + next.title, composer);
                }
                break;
            }
            default:
                for (Object item : (List) first) {
                    ScreenParts.text(((CalendarEvent) item).title + " · " + EventRowContent.timeText((CalendarEvent) item), composer);
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
