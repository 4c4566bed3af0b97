/*
 * Bundles many small posted tasks into one Runnable: run switches on kind and casts target to the
 * type that branch works on, from a scheduled action or a semantics check to content-capture
 * events, emoji font loading, lifecycle events and soft-keyboard control. Kinds 0 to 11 each have
 * a case, and every other value takes the default branch, which applies queued keyboard commands.
 * The caller must pair each kind with a target of the matching type, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.nio.MappedByteBuffer;

public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run; any value outside 0 to 11 goes to the keyboard-command branch.
     */
    public final byte kind;
    public final Object target;
    public DispatchRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ScheduledAction scheduledAction = (ScheduledAction) target;
                scheduledAction.execute();
                return;
            }
            // Measures and lays out before checking semantics, so the check runs against the
            // current layout.
            case 1: {
                ComposeViewHost composeViewHost = (ComposeViewHost) target;
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    composeViewHost.owner.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    composeViewHost.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Cleared only after both traced steps return; an exception leaves the flag set.
                composeViewHost.pendingSemanticsUpdate = false;
                return;
            }
            case 2: {
                ContentCaptureTracker contentCaptureTracker = (ContentCaptureTracker) target;
                // The whole pass, including the trace section, is skipped when hasChanges reports
                // nothing new.
                if (contentCaptureTracker.hasChanges()) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        AnimatedView view = contentCaptureTracker.view;
                        view.refresh(true);
                        IdTable idTable = contentCaptureTracker.table;
                        int[] keys = idTable.keys;
                        long[] metadata = idTable.metadata;
                        // The loop stops at metadata.length - 2, so the final word is never read,
                        // and an array shorter than two words leaves nothing to walk.
                        int lastGroup = metadata.length - 2;
                        // Walks the occupied slots of the table, eight per metadata word.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // For each group before lastGroup the shift gives 0 and all 8
                                    // slots are read; at lastGroup, group - lastGroup is 0, ~0 is
                                    // -1 and -1 >>> 31 is 1, so 7 slots are read and the loop then
                                    // ends.
                                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // Each slot's control byte sits in the low byte of word;
                                        // one below 128 (high bit clear) marks a filled slot whose
                                        // key is read.
                                        if ((word & 255) < 128) {
                                            int id = keys[(group << 3) + slot];
                                            if (!contentCaptureTracker.currentIds().contains(id)) {
                                                // An id kept from the previous pass but no longer
                                                // current is queued as VIEW_DISAPPEAR, and a
                                                // UnitValue is offered to channel once per such id.
                                                contentCaptureTracker.pending.add(new CaptureEvent(id, contentCaptureTracker.sequence, EventType.VIEW_DISAPPEAR, null));
                                                contentCaptureTracker.channel.trySend(UnitValue.INSTANCE);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                } else {
                                    group++;
                                }
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events go out after the disappear pass and before update, so
                            // the disappear pass still compares against the previous ids.
                            contentCaptureTracker.sendAppearEvents(view.getSemanticsOwner().root(), contentCaptureTracker.rootId);
                        } finally {
                            Trace.endSection();
                        }
                        contentCaptureTracker.update(contentCaptureTracker.currentIds());
                        contentCaptureTracker.reset();
                        contentCaptureTracker.pendingAppear = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 3: {
                ActionMode actionMode = ((LoaderHost) target).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            }
            case 4: {
                CalendarContext.release((CalendarContext) target);
                return;
            }
            // Runs the stored runnable once and then drops it, so a second run does nothing; if it
            // throws, the field stays set.
            case 5: {
                PendingRunnable pendingRunnable = (PendingRunnable) target;
                Runnable runnable = pendingRunnable.runnable;
                if (runnable != null) {
                    runnable.run();
                    pendingRunnable.runnable = null;
                    return;
                }
                return;
            }
            case 6: {
                LayoutHelper.flush((LayoutHelper) target);
                return;
            }
            // Fetches the font, builds a typeface and reads its metadata from a memory-mapped
            // copy, then reports success or failure to the callback, with finish called on both
            // paths.
            case 7: {
                FontLoader fontLoader = (FontLoader) target;
                synchronized (fontLoader.lock) {
                    // With no callback registered, nothing is fetched and finish is not called.
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                try {
                    FetchResult fetchResult = fontLoader.fetch();
                    int status = fetchResult.status;
                    if (status == 2) {
                        // Only waits for the lock; nothing is done while holding it.
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Status 2 also ends here after the wait: a status of 1 or 2 becomes a
                    // RuntimeException that the outer catch passes to onFailed.
                    if (status != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                    }
                    RenderParams metadata;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = fontLoader.context;
                        FetchResult[] fonts = new FetchResult[]{fetchResult};
                        Trace.beginSection(TraceNames.truncate("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = FileRequest.impl.loadEmojiFont(context, fonts);
                        } catch (Throwable fontError) {
                            Trace.endSection();
                            throw fontError;
                        }
                        Trace.endSection();
                        MappedByteBuffer byteBuffer = FontFileUtils.mmap(fontLoader.context, fetchResult.resourceId);
                        // Both the typeface and the mapped file are required; either being null
                        // fails the load.
                        if (byteBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        try {
                            metadata = new RenderParams(typeface, BitFlags.read(byteBuffer));
                        } catch (Throwable metadataError) {
                            Trace.endSection();
                            throw metadataError;
                        }
                        Trace.endSection();
                    } catch (Throwable buildError) {
                        Trace.endSection();
                        throw buildError;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock, so one cleared since the first
                    // check receives nothing.
                    synchronized (fontLoader.lock) {
                        DensityHelper callback = fontLoader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    fontLoader.finish();
                    return;
                } catch (Throwable error) {
                    synchronized (fontLoader.lock) {
                        DensityHelper callback = fontLoader.callback;
                        if (callback != null) {
                            callback.onFailed(error);
                        }
                    }
                    fontLoader.finish();
                    return;
                }
            }
            case 8: {
                ResultCallback resultCallback = (ResultCallback) target;
                // A null target is allowed here and skipped.
                if (resultCallback != null) {
                    resultCallback.onResult(null);
                    return;
                }
                return;
            }
            case 9: {
                AppLifecycleTracker appLifecycleTracker = (AppLifecycleTracker) target;
                LifecycleOwner2 lifecycleOwner2 = appLifecycleTracker.registry;
                // With no resumed activity ON_PAUSE is sent first; when the started count is also
                // 0, ON_STOP follows, so both counts at 0 give ON_PAUSE then ON_STOP.
                if (appLifecycleTracker.resumedCount == 0) {
                    appLifecycleTracker.firstResume = true;
                    lifecycleOwner2.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (appLifecycleTracker.startedCount == 0 && appLifecycleTracker.firstResume) {
                    lifecycleOwner2.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    appLifecycleTracker.pauseDispatchPending = true;
                    return;
                }
                return;
            }
            case 10: {
                AndroidDispatcher.dispatch((AndroidDispatcher) target);
                return;
            }
            // Asks the input method manager to show the soft keyboard for the target view.
            case 11: {
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            default: {
                Boolean restartInput = null;
                Boolean showKeyboard = null;
                ImeInputService inputService = (ImeInputService) target;
                ImeControls imeControls = inputService.holder;
                // Cleared before the focus check, so even the early return below leaves no request
                // pending.
                inputService.pendingRequest = null;
                CommandVector changes = inputService.changes;
                View view = inputService.view;
                // When another focused view is a text editor, the queued commands are dropped
                // without acting on them.
                if (!view.isFocused()) {
                    View focused = view.getRootView().findFocus();
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        changes.clear();
                        return;
                    }
                }
                Object[] commands = changes.content;
                int size = changes.size;
                if (size > 0) {
                    int index = 0;
                    // Folds all queued commands into two flags: ordinal 0 sets both to TRUE,
                    // ordinal 1 sets both to FALSE, and ordinals 2 and 3 set only showKeyboard.
                    while (true) {
                        KeyboardCommand command = (KeyboardCommand) commands[index];
                        int ordinal = command.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3) {
                                    Logger.unreachable();
                                    return;
                                }
                                // Once restartInput is FALSE, later show or hide commands no
                                // longer change showKeyboard: ordinal 1 followed by ShowKeyboard
                                // leaves showKeyboard FALSE.
                                if (!ObjectUtil.equal(restartInput, Boolean.FALSE)) {
                                    showKeyboard = command == KeyboardCommand.ShowKeyboard;
                                }
                            } else {
                                restartInput = Boolean.FALSE;
                                showKeyboard = restartInput;
                            }
                        } else {
                            restartInput = Boolean.TRUE;
                            showKeyboard = restartInput;
                        }
                        index++;
                        if (index >= size) {
                            break;
                        }
                    }
                }
                changes.clear();
                // A TRUE restart is done before show or hide, and a FALSE one after it.
                if (ObjectUtil.equal(restartInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((LazyValue) imeControls.inputMethodManager).getValue()).restartInput((View) imeControls.view);
                }
                if (showKeyboard != null) {
                    if (showKeyboard.booleanValue()) {
                        ((ImeState) ((ImeState) imeControls.ime).controller).show();
                    } else {
                        ((ImeState) ((ImeState) imeControls.ime).controller).hide();
                    }
                }
                if (ObjectUtil.equal(restartInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((LazyValue) imeControls.inputMethodManager).getValue()).restartInput((View) imeControls.view);
                    return;
                }
                return;
            }
        }
    }
}
