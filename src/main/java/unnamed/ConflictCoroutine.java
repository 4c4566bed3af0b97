/*
 * Opens the review of a queued CalDAV update that met the server's change (CalendarSyncTask): variant
 * 0 the title and times review (the server's copy with my title), 1 the details review (my details
 * merged into it). The review is read off the main thread into the view model's davConflictReview,
 * which Settings' pending CalDAV list shows.
 */
package unnamed;

import java.util.UUID;

import kotlin.coroutines.Continuation;

public final class ConflictCoroutine implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final UUID changeId;
    public final byte variant;

    public ConflictCoroutine(CalendarViewModel2 viewModel, UUID changeId, Continuation continuation, byte variant) {
        this.viewModel = viewModel;
        this.changeId = changeId;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        for (Object item : (Iterable) viewModel.pendingCalDavChanges.getValue()) {
            final PendingDavMutation change = (PendingDavMutation) item;
            if (change.id.equals(changeId)) {
                viewModel.launchIo(() -> viewModel.davConflictReview.setValue(CalendarScreens.reviewUpdate(viewModel, change, variant == 0)));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
