/*
 * The series path of UpdateEventTask (label 0, run on the background dispatcher), as SaveEventAction
 * starts it from the event details' time dialog ("Save entire series"):
 * SeriesEditTask kind 1, which gives every event of an Android series the title and the start and end
 * times (UpdateEventTask's notes and location carry the two times there). EventUpdateCoroutine.updateSeries,
 * UpdateEventTask's other version, runs SeriesEditTask kind 1 in the same place.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class UpdateSeriesTask extends SuspendLambda implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final CalendarSource2 calendar;
    public final CalendarEvent event;
    public final String title;
    public final String startTime;
    public final String endTime;

    public UpdateSeriesTask(CalendarViewModel2 viewModel, CalendarSource2 calendar, CalendarEvent event, String title, String startTime, String endTime, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.calendar = calendar;
        this.event = event;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((UpdateSeriesTask) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new UpdateSeriesTask(viewModel, calendar, event, title, startTime, endTime, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return new SeriesEditTask(viewModel, calendar, event, title, startTime, endTime, null).invokeSuspend(result);
    }
}
