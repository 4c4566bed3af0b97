/*
 * Clears a busy flag, then launches the removal or submission job that fits the event's backend on
 * the view model's scope, passing along the done callback.
 */
package unnamed;

public final class SubmitStateAction implements Producer {
   public final CalendarEvent formState;
   public final boolean retryOnFailure;
   public final CalendarViewModel scope;
   public final CalendarAccount request;
   public final Producer onDone;
   public final MutableValue busyState;

   public SubmitStateAction(
      CalendarEvent formState, CalendarAccount request, Producer onDone, CalendarViewModel scope, MutableValue busyState, boolean retryOnFailure
   ) {
      this.formState = formState;
      this.retryOnFailure = retryOnFailure;
      this.scope = scope;
      this.request = request;
      this.onDone = onDone;
      this.busyState = busyState;
   }

   @Override
   public final Object invoke() {
      // The flag is cleared before dispatch, even for backend 3, where nothing is launched.
      this.busyState.setValue(Boolean.FALSE);
      CalendarEvent event = this.formState;
      CalendarViewModel viewModel = this.scope;
      CalendarAccount account = this.request;
      Producer done = this.onDone;
      // Branches follow the backend enum's declaration order, so reordering its constants changes
      // which job runs. Ordinal 0 removes directly. Ordinal 1 removes with job variant 1 when
      // retryOnFailure is set and 0 otherwise. Ordinal 2 submits with that flag. Ordinal 3 does
      // nothing.
      switch (event.backend.ordinal()) {
         case 0:
            CoroutineLauncher.launch(UiExtensions.viewModelScope(viewModel), null, null, new RemoveEventJob(viewModel, account, event, done, null), 3);
            break;
         case 1:
            if (this.retryOnFailure) {
               CoroutineLauncher.launch(UiExtensions.viewModelScope(viewModel), null, null, new RemoveEventJob(viewModel, done, account, event, null, (byte)1), 3);
            } else {
               CoroutineLauncher.launch(UiExtensions.viewModelScope(viewModel), null, null, new RemoveEventJob(viewModel, done, account, event, null, (byte)0), 3);
            }
            break;
         case 2:
            if (this.retryOnFailure) {
               CoroutineLauncher.launch(UiExtensions.viewModelScope(viewModel), null, null, new SubmitJob(viewModel, account, event, true, done, null), 3);
            } else {
               CoroutineLauncher.launch(UiExtensions.viewModelScope(viewModel), null, null, new SubmitJob(viewModel, account, event, false, done, null), 3);
            }
            break;
         case 3:
            break;
         default:
            // Any other ordinal reports through Failures.noMatchingBranch and returns null instead
            // of Unit.
            Failures.noMatchingBranch();
            return null;
      }

      return UnitValue.INSTANCE;
   }
}
