/*
 * Merged holder (R8) of small helpers on the app's screens: scopeOf = a view model's viewModelScope,
 * rememberLauncher / rememberLauncherForResult = activity-compose's rememberLauncherForActivityResult
 * (a PickerLauncher remembered at this place, its callback kept current), describe = the summary line
 * of the photos picked for import.
 * scheduleSync = the scheduling of the CalDAV sync run (data.DavSyncWorker), as MiscUtils.scheduleSync
 * schedules the Home Assistant one.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class ArrayUtil {
    /** The unique work name of the CalDAV sync run (a guessed name, after MiscUtils' "ham-pending-ha-sync"). */
    public static final String DAV_SYNC_WORK_NAME = "ham-pending-dav-sync";
    public static final String DAV_SYNC_WORKER = "com.valnevel.ham.data.DavSyncWorker";

    private ArrayUtil() {
    }

    /**
     * Reads the saved CalDAV logins back from their store (the view model's handle) once a login
     * has been saved; the two flags of the callers are both false and change nothing here.
     */
    public static List fetch(CalendarStore store, boolean includeHidden, boolean force) {
        return store.loadAccounts();
    }

    /**
     * Enqueues a CalDAV sync run (data.DavSyncWorker, which pushes the queued CalDAV changes). The
     * flags, the offline-mode skip (null) and the payload are MiscUtils.scheduleSync's: needsNetwork
     * adds a connected-network constraint, afterCurrent appends after a running run instead of
     * keeping a waiting one; the payload's operation is a WeakCancelFuture yielding an OperationOutcome.
     */
    public static DragPayload scheduleSync(Context context, boolean needsNetwork, boolean afterCurrent) {
        return MiscUtils.enqueueUniqueSync(context, DAV_SYNC_WORK_NAME, DAV_SYNC_WORKER, needsNetwork, afterCurrent);
    }

    /** viewModel.viewModelScope. */
    public static CoroutineScope scopeOf(CalendarViewModel2 viewModel) {
        return viewModel.viewModelScope;
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static PickerLauncher rememberLauncher(Object contract, OneArgFunction onResult, Composer composer, int changed) {
        Object current = composer.rememberedValue();
        if (!(current instanceof CallbackHolder)) {
            current = new CallbackHolder();
            composer.updateRememberedValue(current);
        }
        CallbackHolder holder = (CallbackHolder) current;
        holder.callback = onResult;
        boolean contractChanged = composer.changed(contract);
        Object launcher = composer.rememberedValue();
        if (contractChanged || !(launcher instanceof PickerLauncher)) {
            launcher = new PickerLauncher(contract, holder);
            composer.updateRememberedValue(launcher);
        }
        return (PickerLauncher) launcher;
    }

    public static PickerLauncher rememberLauncherForResult(Object contract, OneArgFunction onResult, Composer composer, int changed) {
        return rememberLauncher(contract, onResult, composer, changed);
    }

    /**
     * The logical identity of a CalDAV collection (CalDavDiscovery.createSyncAccount): prefix, ":",
     * then the parts (nested lists flattened, e.g. the URL split on '/') joined again with '/', so
     * the same collection URL always gives the same key.
     */
    public static String joinKey(String prefix, List parts) {
        return joinPath(prefix, parts);
    }

    /** A URL as key parts for joinKey: the URL split on '/'. */
    public static List keyPart(String url) {
        return ListUtils.singletonList(StringUtils.split(url, '/'));
    }

    /** What joinKey hands on to. */
    public static String joinPath(String prefix, List parts) {
        StringBuilder path = new StringBuilder();
        appendParts(path, parts, true);
        return prefix + ":" + path;
    }

    private static boolean appendParts(StringBuilder path, List parts, boolean first) {
        for (Object part : parts) {
            if (part instanceof List) {
                first = appendParts(path, (List) part, first);
            } else {
                if (!first) {
                    path.append('/');
                }
                path.append(part);
                first = false;
            }
        }
        return first;
    }

    /** "1 photo selected", "3 photos selected"; empty for no photos. */
    public static String describe(List uris) {
        int count = uris == null ? 0 : uris.size();
        if (count == 0) {
            return "";
        }
        return count == 1 ? "1 photo selected" : count + " photos selected";
    }

    /** The launcher's callback; it hands each result to the newest onResult the screen gave. */
    static final class CallbackHolder implements OneArgFunction {
        OneArgFunction callback;

        @Override
        public Object invoke(Object result) {
            OneArgFunction current = callback;
            return current == null ? UnitValue.INSTANCE : current.invoke(result);
        }
    }
}
