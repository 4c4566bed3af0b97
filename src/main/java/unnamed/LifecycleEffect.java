/*
 * Disposable effect of the main screen, keyed on the activity: observes the activity's lifecycle with
 * a CalendarLifecycleObserver (back to today's calendar on start, stop time for the update check,
 * widget refresh on resume) and stops observing when disposed.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class LifecycleEffect implements OneArgFunction {
    public final AppActivity activity;
    public final CoroutineScope scope;
    public final CalendarViewModel2 viewModel;
    public final CalendarSelection selection;
    public final MutableState currentTab;
    public final NavHostController history;
    public final AppUpdater updater;

    public LifecycleEffect(AppActivity activity, CoroutineScope scope, CalendarViewModel2 viewModel, CalendarSelection selection,
            MutableState currentTab, NavHostController history, AppUpdater updater) {
        this.activity = activity;
        this.scope = scope;
        this.viewModel = viewModel;
        this.selection = selection;
        this.currentTab = currentTab;
        this.history = history;
        this.updater = updater;
    }

    @Override
    public Object invoke(Object effectScope) {
        final CalendarLifecycleObserver observer = new CalendarLifecycleObserver(activity, scope, viewModel, selection, currentTab,
                history, updater);
        activity.getLifecycle().addObserver(observer);
        return (Runnable) () -> activity.getLifecycle().removeObserver(observer);
    }
}
