/*
 * Wraps two unrelated callbacks in one class, picked by kind, and reuses its Object fields with
 * different types for each. Kind 0 comes from the first constructor: when invoked, it registers a
 * CalendarLifecycleObserver on the activity's lifecycle and returns a DisposeCallback that holds
 * the same activity and observer. Kind 1 comes from the second constructor and reacts to a yes/no
 * answer about the Uri waiting in pendingUri. On yes, it adds that Uri to the list state and
 * resets the derived import states. On no, or when no Uri is waiting, it deletes a temporary file.
 * Both paths then clear the pending Uri.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import java.io.File;
import java.util.List;

public final class CalendarImportAction implements OneArgFunction {
    /**
     * Set to 0 by the first constructor and 1 by the second; o switches on it, so any other value
     * would take the kind-1 branch.
     */
    public final byte kind;
    /**
     * Despite the name, this holds the AppActivity for kind 0 and a List of files for kind 1. The
     * other Object fields are shared the same way, and o casts each back according to kind.
     */
    public final Object tempFiles;
    public final MutableState pendingUri;
    public final Object uris;
    public final Object uriSummary;
    public final Object progress;
    public final Object importedCount;
    public final Object status;

    public CalendarImportAction(final AppActivity activity, final CoroutineScope scope, final CalendarViewModel2 viewModel, final CalendarSelection selection, final MutableState pendingUri, final NavHostController navController, final AppUpdater syncState) {
        this.kind = 0;
        this.tempFiles = activity;
        this.uris = navController;
        this.uriSummary = viewModel;
        this.progress = scope;
        this.importedCount = syncState;
        this.pendingUri = pendingUri;
        this.status = selection;
    }

    @Override
    public final Object o(Object obj) {
        switch (kind) {
            case 0: {
                final AppActivity appActivity = (AppActivity)tempFiles;
                final NavHostController navController = (NavHostController)uris;
                final CalendarViewModel2 calendarViewModel = (CalendarViewModel2)uriSummary;
                final CoroutineScope scope = (CoroutineScope)progress;
                final AppUpdater syncState = (AppUpdater)importedCount;
                final CalendarSelection calendarSelection = (CalendarSelection)status;
                ((Object)obj).getClass();
                final CalendarLifecycleObserver observer = new CalendarLifecycleObserver(appActivity, scope, calendarViewModel, calendarSelection, this.pendingUri, navController, syncState);
                appActivity.lifecycle.a(observer);
                return new DisposeCallback(appActivity, observer, (byte)3);
            }
            default: {
                final List list = (List)tempFiles;
                final MutableState fileList = (MutableState)uris;
                final MutableState summary = (MutableState)uriSummary;
                final MutableState progressState = (MutableState)progress;
                final MutableState importedEventCount = (MutableState)importedCount;
                final MutableState state = (MutableState)status;
                // Unboxing throws if the answer is null, so callers must pass a Boolean.
                final boolean accepted = (Boolean)obj;
                final MutableState uriState = this.pendingUri;
                final Uri uri = (Uri)uriState.getValue();
                // Both conditions are needed: an accepted answer with no pending Uri falls to the
                // delete branch.
                if (accepted && uri != null) {
                    fileList.setValue(ListUtils.I0((List)fileList.getValue(), uri));
                    // The summary is read from the list state after it was just replaced, so it
                    // describes the list that includes the new Uri.
                    summary.setValue(ArrayUtil.describe((List)fileList.getValue()));
                    progressState.setValue(0.0f);
                    importedEventCount.setValue(0);
                    state.setValue(null);
                }
                else {
                    // When ListUtils.E0 returns null there is nothing to delete; the boolean result of
                    // delete is ignored.
                    final File file = (File)ListUtils.E0(list);
                    if (file != null) {
                        file.delete();
                    }
                }
                // Cleared on both paths so the same pending Uri cannot be applied twice.
                uriState.setValue(null);
                return UnitValue.a;
            }
        }
    }

    public CalendarImportAction(final List tempFiles, final MutableState pendingUri, final MutableState uris, final MutableState uriSummary, final MutableState progress, final MutableState importedCount, final MutableState status) {
        this.kind = 1;
        this.tempFiles = tempFiles;
        this.pendingUri = pendingUri;
        this.uris = uris;
        this.uriSummary = uriSummary;
        this.progress = progress;
        this.importedCount = importedCount;
        this.status = status;
    }
}
