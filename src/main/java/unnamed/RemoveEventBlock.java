/*
 * The removal RemoveEventJob runs on the IO dispatcher, chosen by mode: 0 removes the one Android
 * calendar event (AndroidCalendarStore.deleteEvent, which checks the event is unchanged); 1 removes
 * the entire Android series the event belongs to, matched on every stored field of its master row, so
 * a series changed meanwhile is not removed. Other calendar types are refused with a message.
 */
package unnamed;

import android.provider.CalendarContract;

import kotlin.coroutines.Continuation;

public final class RemoveEventBlock extends SuspendLambda implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final CalendarSource2 calendar;
    public final CalendarEvent event;
    public final byte mode;

    public RemoveEventBlock(CalendarViewModel2 viewModel, CalendarSource2 calendar, CalendarEvent event, Continuation continuation, byte mode) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.calendar = calendar;
        this.event = event;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RemoveEventBlock) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new RemoveEventBlock(viewModel, calendar, event, continuation, mode);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (calendar.type != CalendarType.ANDROID) {
            throw new IllegalStateException("Only Android calendar events can be removed here");
        }
        AndroidCalendarStore store = viewModel.accountStore;
        try {
            if (mode == 0) {
                store.deleteEvent(calendar, event);
            } else {
                SeriesDetails series = store.findSeries(calendar, event);
                ValuePair selection = AndroidCalendarStore.seriesSelection(series);
                int deleted = store.context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                        (String) selection.first, (String[]) selection.second);
                if (deleted != 1) {
                    throw new IllegalStateException("Series changed during removal. Refresh before trying again.");
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e.getMessage() != null ? e.getMessage() : "Event was not removed", e);
        }
        return UnitValue.INSTANCE;
    }
}
