/*
 * Saves new details (title, description, location) on every event of an Android series
 * (UpdateEventTask's series path, run on the background dispatcher): the series' master row is
 * updated only while all its stored fields still match what was read, so a series changed
 * meanwhile is not overwritten.
 */
package unnamed;

import android.content.ContentValues;
import android.provider.CalendarContract;

import kotlin.coroutines.Continuation;

public final class UpdateSeriesTask extends SuspendLambda implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final CalendarSource2 calendar;
    public final CalendarEvent event;
    public final String title;
    public final String description;
    public final String location;

    public UpdateSeriesTask(CalendarViewModel2 viewModel, CalendarSource2 calendar, CalendarEvent event, String title, String description, String location, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.calendar = calendar;
        this.event = event;
        this.title = title;
        this.description = description;
        this.location = location;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((UpdateSeriesTask) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new UpdateSeriesTask(viewModel, calendar, event, title, description, location, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        String newTitle = StringUtils.trim(title).toString();
        if (newTitle.isEmpty() || newTitle.length() > 200) {
            throw new IllegalArgumentException("Enter a valid event title");
        }
        AndroidCalendarStore store = viewModel.accountStore;
        SeriesDetails series = store.findSeries(calendar, event);
        ValuePair selection = AndroidCalendarStore.seriesSelection(series);
        ContentValues values = new ContentValues();
        values.put("title", newTitle);
        values.put("description", TextLimits.requireMaxLength(65536, description, "Description"));
        values.put("eventLocation", TextLimits.requireMaxLength(8192, location, "Location"));
        int updated = store.context.getContentResolver().update(CalendarContract.Events.CONTENT_URI, values,
                (String) selection.first, (String[]) selection.second);
        if (updated != 1) {
            throw new IllegalStateException("Series changed during editing. Refresh before trying again.");
        }
        return UnitValue.INSTANCE;
    }
}
