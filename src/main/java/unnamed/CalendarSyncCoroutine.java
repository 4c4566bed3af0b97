/*
 * The view model's local-calendar job under the name CalendarSettingsAction launches: kind 0 creates
 * or finds the HAM local calendar, as HomeAssistantSyncLambda (the job the Settings button runs).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CalendarSyncCoroutine implements TwoArgFunction {
    public final HomeAssistantSyncLambda job;

    public CalendarSyncCoroutine(CalendarViewModel2 viewModel, Continuation continuation, byte kind) {
        this.job = new HomeAssistantSyncLambda(viewModel, continuation, kind);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object scope, Object continuation) {
        return job.invoke((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
    }
}
