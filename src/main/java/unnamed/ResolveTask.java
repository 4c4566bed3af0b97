/*
 * Actions by kind: 17 opens a location in the maps app through the UriHandler ("geo:0,0?q=..."; an
 * address no app handles is ignored); 10 starts the calendar-file picker for an import (OpenDocument
 * with the iCalendar types).
 */
package unnamed;

import android.net.Uri;

public final class ResolveTask implements NoArgFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ResolveTask(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 17) {
            LocationHandler handler = (LocationHandler) first;
            String location = (String) second;
            try {
                handler.openUri("geo:0,0?q=" + Uri.encode(location));
            } catch (IllegalArgumentException e) {
                // No maps app: nothing to open.
            }
        } else {
            ((PickerLauncher) second).launch(new String[]{"text/calendar", "text/x-vcalendar", "application/ics"});
        }
        return UnitValue.INSTANCE;
    }
}
