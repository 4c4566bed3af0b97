/*
 * Resets the calendar UI around activity lifecycle events. On start, while the mode is Today or
 * Calendar, it returns to today's calendar: it clears history, selects today, restores the
 * starting view, collapses the expanded state, scrolls to the top, reloads when needed and
 * launches a refresh job. On stop, it records the time, and on resume it refreshes the agenda
 * widget.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.os.SystemClock;

import com.valnevel.ham.HamAgendaWidget;

import java.time.LocalDate;

public final class CalendarLifecycleObserver implements LifecycleEventObserver {

    public final NavHostController events;
    public final CalendarViewModel2 viewModel;
    public final CoroutineScope scope;
    public final AppUpdater timer;
    public final AppActivity resumeTarget;
    public final MutableState calendarMode;
    public final CalendarSelection fetchHandler;

    public CalendarLifecycleObserver(
            AppActivity resumeTarget,
            CoroutineScope scope,
            CalendarViewModel2 viewModel,
            CalendarSelection fetchHandler,
            MutableState calendarMode,
            NavHostController events,
            AppUpdater timer) {
        this.events = events;
        this.viewModel = viewModel;
        this.scope = scope;
        this.timer = timer;
        this.resumeTarget = resumeTarget;
        this.calendarMode = calendarMode;
        this.fetchHandler = fetchHandler;
    }

    @Override
    public final void onStateChanged(Lifecycled source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            MutableState mode = calendarMode;
            // Other modes are left untouched on start, so a user in a different screen keeps their
            // place.
            if (CommonUtils.areEqual((String) mode.getValue(), "Today")
                    || CommonUtils.areEqual((String) mode.getValue(), "Calendar")) {
                mode.setValue("Calendar");
                events.clear();
                CalendarViewModel2 calendarViewModel = viewModel;
                MutableState expanded = calendarViewModel.expandedState;
                LocalDate today = LocalDate.now();
                // The snapshot is taken before any of the writes below; it decides only whether
                // the view state is persisted and items reloaded. It compares the tab with Today,
                // while the reset writes Calendar.
                boolean alreadyHome =
                        CommonUtils.areEqual(calendarViewModel.selectedDate.getValue(), today)
                                && CommonUtils.areEqual(calendarViewModel.displayedDate.getValue(), today)
                                && calendarViewModel.pendingSelection.getValue() == null
                                && CommonUtils.areEqual(calendarViewModel.activeTab.getValue(), "Today")
                                && !((Boolean) expanded.getValue()).booleanValue();
                today.getClass();
                calendarViewModel.selectedDate.setValue(today);
                calendarViewModel.displayedDate.setValue(today);
                calendarViewModel.pendingSelection.setValue(null);
                calendarViewModel.activeTab.setValue("Calendar");
                CalendarView startingView =
                        ((CalendarPreferences) calendarViewModel.settings.getValue()).startingView;
                // A differing current view is changed by saving a settings copy with the starting
                // view; when they already match, only the in-memory view mode is set and no
                // settings are written.
                if (((CalendarPreferences) calendarViewModel.settings.getValue()).currentView != startingView) {
                    calendarViewModel.saveSettings(
                            CalendarPreferences.copy(
                                    (CalendarPreferences) calendarViewModel.settings.getValue(),
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    startingView,
                                    null,
                                    null,
                                    null,
                                    479));
                } else {
                    calendarViewModel.viewMode.setValue(startingView);
                }
                expanded.setValue(false);
                calendarViewModel.scrollPosition.update(0);
                if (!alreadyHome) {
                    calendarViewModel.persistViewState();
                    calendarViewModel.reloadCalendarItems();
                }
                // The refresh job runs on every qualifying start, even when alreadyHome skipped
                // the reload.
                SelectionEffect refreshJob = new SelectionEffect(fetchHandler, null, (byte) 1);
                ComposeHelpers.createJobWithDefaults(scope, null, null, refreshJob, 3);
            }
        }
        if (event == LifecycleEvent.ON_STOP) {
            // elapsedRealtime is monotonic and unaffected by wall-clock changes, so the stored
            // stop time stays comparable with later readings.
            long elapsed = SystemClock.elapsedRealtime();
            timer.timestamp = elapsed;
        }
        if (event == LifecycleEvent.ON_RESUME) {
            Object widget = HamAgendaWidget.Companion;
            AgendaWidgetUpdates.refreshWidget(resumeTarget);
        }
    }
}
