/*
 * Actions by kind: 17 opens a location in the maps app through the UriHandler ("geo:0,0?q=..."; an
 * address no app handles is ignored); 10 starts the calendar-file picker for an import (OpenDocument
 * with the iCalendar types); 3 is DavSyncWorker's check that an account's saved login is still the one
 * its sync started with (calendar store, account id, login), as LookupCheck is the view model's.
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
        if (kind == 3) {
            return ObjectUtils.areEqual(((CalendarStore) first).findAccount((String) second), third);
        }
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
