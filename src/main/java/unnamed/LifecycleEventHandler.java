/*
 * Lifecycle observer with two behaviours chosen by the kind byte: kind 0 registers a back handler
 * with the activity's back dispatcher on creation, and any other kind records the stop time in an
 * elapsed timer and refreshes the widgets on resume.
 */
package unnamed;

import android.os.SystemClock;
import android.window.OnBackInvokedDispatcher;

import com.valnevel.ham.HamAgendaWidget;

public final class LifecycleEventHandler implements LifecycleEventListener {
    public final byte kind;
    public final Object target;
    public final CalendarContext activity;

    public LifecycleEventHandler(Object target, CalendarContext calendarContext, byte b) {
        this.kind = b;
        this.target = target;
        this.activity = calendarContext;
    }

    @Override
    public final void onStateChanged(Lifecycled lifecycled, LifecycleEvent event) {
        switch (this.kind) {
            case 0:
                BackHandler backHandler = (BackHandler) this.target;
                if (event == LifecycleEvent.ON_CREATE) {
                    OnBackInvokedDispatcher onBackInvokedDispatcher = this.activity.getOnBackInvokedDispatcher();
                    backHandler.register(onBackInvokedDispatcher);
                }
                return;
            default:
                // The target cast depends on kind, so a mismatched target throws
                // ClassCastException on the first event.
                ElapsedTimer elapsedTimer = (ElapsedTimer) this.target;
                if (event == LifecycleEvent.ON_STOP) {
                    // elapsedRealtime counts from boot including deep sleep, so the stored stop
                    // time stays comparable across screen-off periods.
                    elapsedTimer.stoppedAt = SystemClock.elapsedRealtime();
                }
                if (event == LifecycleEvent.ON_RESUME) {
                    Object widgetLock = HamAgendaWidget.updateLock;
                    WidgetUpdater.refresh(this.activity);
                }
                return;
        }
    }
}
