/*
 * The two gesture watchers that Compose foundation's detectDownAndDragGesturesWithObserver starts
 * (CalendarMigrationCoroutine body 9, which GestureTask kind 10 runs): kind 1 is
 * detectPreDragGesturesWithObserver (each press reports onDown, then onUp when that pointer lifts),
 * kind 2 is detectDragGesturesWithObserver (a drag reports onStart, onDrag, then onStop or onCancel).
 * Both read the events of host, a PointerInputScope. The stand-in PointerInputScope delivers no
 * pointer events, so neither watcher has anything to report to the observer and each ends at once.
 * Other names: ApiCalendarImportCoroutine (CalendarMigrationCoroutine), RelayTask (SyncTask).
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TextDragGestureTask extends SuspendLambda implements TwoArgFunction {
    public final PointerInputScope host;
    public final DragObserver observer;
    public final byte kind;

    public TextDragGestureTask(PointerInputScope host, DragObserver observer, Continuation completion, byte kind) {
        super(2, completion);
        this.host = host;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new TextDragGestureTask(host, observer, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TextDragGestureTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind != 1 && kind != 2) {
            throw new IllegalStateException("TextDragGestureTask kind " + kind + " is not used");
        }
        return Unit.INSTANCE;
    }
}
