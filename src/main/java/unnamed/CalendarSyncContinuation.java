/*
 * Holds the state of a suspended SyncEngine.sync call between resumptions: the resume label, the
 * delivered result, and fields that keep sync's working values (account, syncState, calendar,
 * date, events) while it is suspended.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

public final class CalendarSyncContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final SyncEngine owner;
    public DragPayload account;
    public EventRow syncState;
    public CalendarSource2 calendarRef;
    public LocalDate date;
    public List events;

    public CalendarSyncContinuation(SyncEngine syncEngine, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering sync so this call can be told apart from
        // a fresh one; the null arguments are passed because the state travels in this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(null, null, null, this);
    }
}
