/*
 * Bundles many small deferred actions into one class. Mode picks the action, and first and second
 * carry its two arguments, cast to whatever types that mode expects. Most modes update a state,
 * launch a coroutine on a view model's scope or call a handler, then return Unit. A few return a
 * value instead: a drag fraction, a regex match or a packed position. A mismatch between mode and
 * argument types fails with ClassCastException when run is called.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.UUID;

public final class DeferredAction implements NoArgFunction {
    public final byte mode;
    public final Object first;
    public final Object second;

    public DeferredAction(Object first, Object second, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object run() {
        // packed pair of NaN floats, used when no position can be computed
        long position = 9205357640488583168L;
        switch (this.mode) {
            case 0:
                ((MutableState) this.second).setValue(((Reminder) this.first).value);
                return Unit.INSTANCE;
            case 1:
                CalendarViewModel2 todoViewModel = (CalendarViewModel2) this.first;
                UUID todoId = ((CalendarTodoState) this.second).id;
                ComposeHelpers.createJobWithDefaults(ArrayUtil.scopeOf(todoViewModel), null, null, new ReviewedChangeSyncCoroutine(todoViewModel, todoId, null, (byte) 1), 3);
                return Unit.INSTANCE;
            case 2:
                CalendarViewModel2 accountViewModel = (CalendarViewModel2) this.second;
                ((NoArgFunction) this.first).run();
                accountViewModel.refreshAccount((String) accountViewModel.selectedAccount.getValue());
                return Unit.INSTANCE;
            case 3:
                CalendarViewModel2 journalViewModel = (CalendarViewModel2) this.first;
                UUID journalId = ((CalendarJournalState) this.second).id;
                ComposeHelpers.createJobWithDefaults(ArrayUtil.scopeOf(journalViewModel), null, null, new ReviewedChangeSyncCoroutine(journalViewModel, journalId, null, (byte) 2), 3);
                return Unit.INSTANCE;
            case 4:
                CalendarViewModel2 eventViewModel = (CalendarViewModel2) this.first;
                UUID eventId = ((CalendarEventState) this.second).id;
                ComposeHelpers.createJobWithDefaults(ArrayUtil.scopeOf(eventViewModel), null, null, new ReviewedChangeSyncCoroutine(eventViewModel, eventId, null, (byte) 0), 3);
                return Unit.INSTANCE;
            case 5:
                CalendarViewModel2 syncViewModel = (CalendarViewModel2) this.first;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                ComposeHelpers.createJobWithDefaults(ArrayUtil.scopeOf(syncViewModel), null, null, new HomeAssistantSyncLambda(syncViewModel, null, (byte) 2), 3);
                return Unit.INSTANCE;
            case 6:
                ((MutableState) this.second).setValue((String) this.first);
                return Unit.INSTANCE;
            case 7:
                CalendarPreferences calendarPreferences = (CalendarPreferences) this.second;
                ((CalendarViewModel2) this.first).saveSettings(CalendarPreferences.copy(calendarPreferences, null, null, null, null, null, null, null, null, null, 507));
                return Unit.INSTANCE;
            case 8:
                LocalTaskStore backupSource = (LocalTaskStore) this.first;
                String itemId = ((TaskRecord) this.second).id;
                // Reading, filtering and writing all happen under BackupSource.lock, so two
                // removals cannot interleave and lose an update. Every item with the matching id
                // is removed; if none matches, the list is written back unchanged.
                synchronized (LocalTaskStore.lock) {
                    Iterable items = backupSource.readItems();
                    ArrayList remaining = new ArrayList();
                    for (Object item : items) {
                        if (!((TaskRecord) item).id.equals(itemId)) {
                            remaining.add(item);
                        }
                    }
                    backupSource.writeItems(remaining);
                }
                return Unit.INSTANCE;
            case 9:
                Context context = (Context) this.first;
                String address = (String) this.second;
                // Blank text and the literal "null", in any case, count as no address.
                if (StringUtils.isBlank(address) || address.equalsIgnoreCase("null")) {
                    address = null;
                }
                LocationUri locationUri;
                if (address == null) {
                    locationUri = null;
                } else {
                    String encoded;
                    try {
                        encoded = URLEncoder.encode(address, StandardCharsets.UTF_8.name());
                    } catch (UnsupportedEncodingException e) {
                        throw rethrow(e);
                    }
                    // URLEncoder turns spaces into '+', so they are replaced with %20 for the geo
                    // query; "Main St" becomes "Main%20St".
                    locationUri = new LocationUri("geo:0,0?q=" + StringUtils.replace(encoded, "+", "%20"));
                }
                // The chooser wraps the VIEW intent so the user picks which app opens the
                // location.
                Intent intent = locationUri == null ? null : Intent.createChooser(new Intent("android.intent.action.VIEW", Uri.parse(locationUri.uri)), "Open location with");
                if (intent != null) {
                    try {
                        context.startActivity(intent);
                        return Unit.INSTANCE;
                    } catch (ActivityNotFoundException | SecurityException e) {
                        // no app could handle it; the toast below tells the user
                    }
                }
                // Reached when there is no usable address or when startActivity threw.
                Toast.makeText(context, "No mapping app is available.", 0).show();
                return Unit.INSTANCE;
            case 10:
                ((OneArgFunction) this.first).invoke(((CalendarDay) this.second).day);
                return Unit.INSTANCE;
            case 11:
                AnchoredDragState dragState = (AnchoredDragState) this.first;
                float threshold = ((ThresholdSource) this.second).threshold();
                // Maps the drag offset to a fraction clamped to [0, 1]. With threshold 200, offset
                // 50 gives (50 - 200) / (0 - 200) = 0.75, offset 0 gives 1 and offset 200 gives 0.
                return Float.valueOf(NotificationHelper.clampFloat((dragState.offset.getFloatValue() - threshold) / (0.0f - threshold), 0.0f, 1.0f));
            case 12:
                ActiveObservers observerContainer = (ActiveObservers) this.first;
                Releasable releasable = (Releasable) this.second;
                // Release happens only when no observers are active; otherwise this mode does
                // nothing.
                if (((java.util.concurrent.atomic.AtomicInteger) observerContainer.activeCount).get() == 0) {
                    releasable.release();
                }
                return Unit.INSTANCE;
            case 13:
                OneArgFunction dateHandler = (OneArgFunction) this.first;
                AppointmentReviewRow reviewRow = (AppointmentReviewRow) this.second;
                Object parsed;
                try {
                    // A parse failure is caught as a Failure and mapped to null, so a date string
                    // LocalDate.parse cannot read skips the handler without any message.
                    parsed = LocalDate.parse(reviewRow.date);
                } catch (Throwable e) {
                    parsed = new Failure(e);
                }
                if (parsed instanceof Failure) {
                    parsed = null;
                }
                LocalDate localDate = (LocalDate) parsed;
                if (localDate != null) {
                    dateHandler.invoke(localDate);
                }
                return Unit.INSTANCE;
            case 14:
                ObservedSet slotSet = (ObservedSet) this.first;
                java.util.function.Consumer consumer = (java.util.function.Consumer) this.second;
                Object[] elements = slotSet.elements;
                long[] metadata = slotSet.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    // each metadata word covers eight slots; a byte below 0x80 marks an occupied slot
                    for (int i = 0; i <= lastGroup; i++) {
                        long word = metadata[i];
                        // A group is skipped only when every byte has its high bit set and its
                        // lowest bit clear; any other word is scanned byte by byte.
                        if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                            // Evaluates to 8 for every group before lastGroup and to 7 for
                            // lastGroup itself. With metadata of length 4, lastGroup is 2, so
                            // groups 0 and 1 scan 8 slots and group 2 scans 7.
                            int slotCount = 8 - ((~(i - lastGroup)) >>> 31);
                            for (int j = 0; j < slotCount; j++) {
                                if ((word & 255) < 128) {
                                    // The element index is the group times 8 plus the byte
                                    // position; group 2, byte 3 is element 19.
                                    consumer.accept(elements[(i << 3) + j]);
                                }
                                word >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so this break ends the
                            // scan after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (i == lastGroup) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 15:
                // Mode 15 returns the regex match found from the start of the string.
                return ((RegexPattern) this.first).find((String) this.second, 0);
            case 16:
                ((Ref.ObjectRef) this.first).element = CommonUtils.readLocal((SelectableStaticTextNode) this.second, NodeLocals.KEY);
                return Unit.INSTANCE;
            case 17:
                ReviewViewModel reviewViewModel = (ReviewViewModel) this.first;
                long handleSize = ((PackedSize) ((MutableState) this.second).getValue()).value;
                DateRange2 selection = reviewViewModel.getSelection();
                if (selection != null) {
                    SelectionHandle handle = reviewViewModel.getDraggingHandle();
                    if (handle != null) {
                        // The start or end handle picks which selection endpoint to position; the
                        // cursor handle is rejected with null. With no selection or no dragging
                        // handle, the NaN position is returned.
                        switch (handle) {
                            case SelectionStart:
                                position = CommonUtils.handlePosition(reviewViewModel, handleSize, selection.start);
                                break;
                            case SelectionEnd:
                                position = CommonUtils.handlePosition(reviewViewModel, handleSize, selection.end);
                                break;
                            case Cursor:
                                Failures.unsupported("SelectionContainer does not support cursor");
                                return null;
                            default:
                                Failures.noBranchMatched();
                                return null;
                        }
                    }
                }
                return new TimestampBox(position);
            case 18:
                DispatcherHolder holder = (DispatcherHolder) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                synchronized (NetworkCallbackRegistry.lock) {
                    // Listeners are removed and the shared callback possibly unregistered under
                    // the registry lock. The callback is unregistered only when the last listener
                    // leaves, and the tracked fields are reset so a later registration starts
                    // fresh.
                    NetworkCallbackRegistry.listeners.remove(holder);
                    if (NetworkCallbackRegistry.listeners.isEmpty()) {
                        AppLogger.get().debug(LogTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(NetworkCallbackRegistry.sharedCallback);
                        NetworkCallbackRegistry.trackedCapabilities = null;
                        NetworkCallbackRegistry.trackedNetwork = null;
                        NetworkCallbackRegistry.registered = false;
                    }
                }
                return Unit.INSTANCE;
            case 19:
                Context activityContext = (Context) this.first;
                TextClassification classification = (TextClassification) this.second;
                String classifiedText = classification.getText();
                // The request code is the hash of the classified text, or 0 when the text is null.
                PackageValidator.handlePendingIntent(PendingIntent.getActivity(activityContext, classifiedText != null ? classifiedText.hashCode() : 0, classification.getIntent(), 201326592));
                return Unit.INSTANCE;
            case 20:
                // Mode 20 starts the step in the given scope with the UNDISPATCHED start mode.
                ComposeHelpers.createJobWithDefaults((CoroutineScope) this.first, null, CoroutineStart.UNDISPATCHED, new CoroutineStep((OneArgFunction) this.second, null, (byte) 12), 1);
                return Unit.INSTANCE;
            default:
                TextSelectionManager manager = (TextSelectionManager) this.first;
                long fieldSize = ((PackedSize) ((MutableState) this.second).getValue()).value;
                TimestampBox dragPosition = manager.getDragPosition();
                if (dragPosition != null) {
                    long dragOffset = dragPosition.value;
                    AnnotatedText currentText = manager.getText();
                    if (currentText != null && currentText.content.length() != 0) {
                        SelectionHandle dragHandle = (SelectionHandle) manager.handleState.getValue();
                        if (dragHandle != null) {
                            long rangeOffset;
                            // The selection packs start in the high 32 bits and end in the low 32:
                            // for (5 << 32) | 9, the cursor and start handles read 5 and the end
                            // handle reads 9.
                            switch (dragHandle) {
                                case Cursor:
                                case SelectionStart:
                                    long startRange = manager.currentValue().selection;
                                    int startDefault = TimeUtils.DEFAULT;
                                    rangeOffset = startRange >> 32;
                                    break;
                                case SelectionEnd:
                                    long endRange = manager.currentValue().selection;
                                    int endDefault = TimeUtils.DEFAULT;
                                    rangeOffset = endRange & 4294967295L;
                                    break;
                                default:
                                    Failures.noBranchMatched();
                                    return null;
                            }
                            int offset = (int) rangeOffset;
                            FieldState fieldState = manager.state;
                            if (fieldState != null) {
                                LayoutProxy layoutProxy = fieldState.getLayout();
                                if (layoutProxy != null) {
                                    FieldState currentState = manager.state;
                                    if (currentState != null) {
                                        AnnotatedText layoutText = (AnnotatedText) currentState.textHolder.text;
                                        if (layoutText != null) {
                                            // The mapped offset is clamped to [0, text length], so
                                            // a stale offset cannot index past the laid-out text.
                                            int textOffset = NotificationHelper.clampInt(manager.offsetMapper.mapOffset(offset), 0, layoutText.content.length());
                                            // The x coordinate is the high 32 bits of the packed
                                            // layout position.
                                            float dragX = Float.intBitsToFloat((int) (layoutProxy.toLayoutPosition(dragOffset) >> 32));
                                            TextLayout textLayoutResult = layoutProxy.layout;
                                            MultiLineLayout lines = textLayoutResult.paragraph;
                                            int line = lines.getLineForOffset(textOffset);
                                            float lineLeft = textLayoutResult.getLineLeft(line);
                                            float lineRight = textLayoutResult.getLineRight(line);
                                            // Uses min and max of the line edges, so the clamp
                                            // still works when left exceeds right.
                                            float clampedX = NotificationHelper.clampFloat(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                            // The position is kept unless the field size is
                                            // nonzero and the drag is more than half the field
                                            // width away from the line. With width 100, dragX 180
                                            // clamped to 120 gives a distance of 60, which is over
                                            // 50, so NaN is kept. The half width uses integer
                                            // division.
                                            if (PackedSize.sameSize(fieldSize, 0L) || !(Math.abs(dragX - clampedX) > ((int) (fieldSize >> 32)) / 2)) {
                                                float lineTop = lines.getLineTop(line);
                                                float centerY = ((lines.getLineBottom(line) - lineTop) / 2.0f) + lineTop;
                                                // Packs the clamped x into the high 32 bits and the
                                                // line's vertical centre into the low 32 bits.
                                                position = (((long) Float.floatToRawIntBits(clampedX)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Returns the NaN pair whenever handle, text, state, layout or distance rules out
                // a position.
                return new TimestampBox(position);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception be thrown without being declared;
     * callers write "throw rethrow(e)" so flow analysis sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
