/*
 * Dispatches one of several view-model actions chosen by a byte code, so a single class serves as
 * many callbacks over a shared ReviewViewModel and its AppointmentRepository. Some cases only read
 * values: the start and end timestamps, the layout, or an editing flag. Others change view-model
 * state. One computes the on-screen bounds of the current text selection across review items, and
 * one commits the selection by launching a CalendarTaskJob. Every branch reads and writes the same
 * view model, so the order of state changes inside a case matters to anything observing it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class ReviewItemAction implements ComposableFunction {
    /**
     * Chooses the branch in invoke: values 0 to 8 have their own cases and every other value runs
     * the default branch.
     */
    public final byte which;
    public final ReviewViewModel viewModel;

    public ReviewItemAction(ReviewViewModel reviewViewModel, byte which) {
        this.which = which;
        this.viewModel = reviewViewModel;
    }

    @Override
    public final Object invoke() {
        FloatRect bounds;
        byte which = this.which;
        Unit unit = Unit.INSTANCE;
        ReviewViewModel reviewViewModel = this.viewModel;
        switch (which) {
            case 0:
                TimestampValue timestampValue = (TimestampValue) reviewViewModel.startValue.getValue();
                // When no start value is set, a fixed fallback constant is wrapped instead, so
                // callers always get a TimestampValue rather than null; case 1 does the same for
                // the end value.
                return new TimestampValue(timestampValue != null ? timestampValue.value : 9205357640488583168L);
            case 1:
                TimestampValue timestampValue2 = (TimestampValue) reviewViewModel.endValue.getValue();
                return new TimestampValue(timestampValue2 != null ? timestampValue2.value : 9205357640488583168L);
            case 2:
                reviewViewModel.update();
                return unit;
            case 3:
                ReviewViewModel reviewViewModel2 = this.viewModel;
                // State is cleared before any commit check, so the pending bounds and the cached
                // value are reset even when nothing is committed.
                reviewViewModel2.invalidate(true);
                reviewViewModel2.pendingStart.setValue(null);
                reviewViewModel2.pendingEnd.setValue(null);
                reviewViewModel2.cached = null;
                // A commit happens only if one was requested and canCommit agrees; the three
                // settings objects are mutable holders that collect the text, the label and the
                // item id to hand to the job.
                if (reviewViewModel2.commitPending && reviewViewModel2.canCommit()) {
                    StringSetting stringSetting = new StringSetting();
                    StringSetting stringSetting2 = new StringSetting();
                    LongSetting longSetting = new LongSetting();
                    List<ReviewItem> items = reviewViewModel2.repository.items(reviewViewModel2.visibleOnly());
                    // Walks the items from the end to find the last one whose selection covers at
                    // least one offset (start differs from end); i stays -1 if none does.
                    ListIterator<ReviewItem> listIterator = items.listIterator(items.size());
                    int i = -1;
                    while (true) {
                        if (listIterator.hasPrevious()) {
                            ReviewItem reviewItem = listIterator.previous();
                            DateRange2 range = (DateRange2) reviewViewModel2.repository.selections().get(reviewItem.id);
                            if (range != null && range.start.offset != range.end.offset) {
                                // After previous(), nextIndex() equals the index of the element
                                // just returned: with five items and the last non-empty selection
                                // at index 3, i becomes 3.
                                i = listIterator.nextIndex();
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (i != -1) {
                        int size = items.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            ReviewItem reviewItem2 = items.get(i2);
                            DateRange2 range2 = (DateRange2) reviewViewModel2.repository.selections().get(reviewItem2.id);
                            if (range2 != null) {
                                Text text = reviewItem2.text();
                                long packedRange = DayUtil.combine(range2.start.offset, range2.end.offset);
                                // The holders are filled only when this item sits at or after
                                // index i.
                                boolean z = i2 >= i;
                                long itemId = reviewItem2.id;
                                if (z) {
                                    stringSetting.value = text;
                                    stringSetting2.value = new DurationLabel(packedRange);
                                    longSetting.value = itemId;
                                }
                                // only the first item with a selection is considered
                                break;
                            }
                        }
                    }
                    // All three holders must be filled, the id must be nonzero and the text
                    // non-empty before a job is started; when the coroutine scope is null the
                    // commit is skipped without notice.
                    if (stringSetting.value != null && stringSetting2.value != null && longSetting.value != 0 && ((CharSequence) stringSetting.value).length() > 0) {
                        CoroutineScope coroutineScope = reviewViewModel2.scope;
                        if (coroutineScope != null) {
                            ComposeHelpers.createJobWithDefaults(coroutineScope, null, null, new CalendarTaskJob(reviewViewModel2, stringSetting, stringSetting2, longSetting, null, (byte) 8), 3);
                        }
                    }
                }
                // Cleared on every path, so a requested commit is attempted at most once per run
                // of this case.
                reviewViewModel2.commitPending = false;
                return unit;
            case 4:
                return reviewViewModel.layout;
            case 5:
                FloatRect floatRect = CommonUtils.defaultRect;
                AppointmentRepository appointmentRepository = reviewViewModel.repository;
                reviewViewModel.layoutState.getValue();
                // Bounds are computed only while an anchor exists and the view model's layout is
                // attached; otherwise the result is null.
                if (reviewViewModel.anchor() == null) {
                    return null;
                }
                Layout3 layout3 = reviewViewModel.layout;
                if (layout3 == null || !layout3.isAttached()) {
                    return null;
                }
                List<ReviewItem> candidates = appointmentRepository.items(reviewViewModel.visibleOnly());
                ArrayList arrayList = new ArrayList();
                for (ReviewItem reviewItem3 : candidates) {
                    DateRange2 range3 = (DateRange2) appointmentRepository.selections().get(reviewItem3.id);
                    Pair pair = range3 != null ? new Pair(reviewItem3, range3) : null;
                    if (pair != null) {
                        arrayList.add(pair);
                    }
                }
                // Only the first and last selected items feed the bounds: with four pairs the list
                // becomes [p0, p3], while zero or one pair is used as is.
                List ends = arrayList.size() <= 1 ? arrayList : ArrayUtil.listOf(ListUtils.first(arrayList), ListUtils.last(arrayList));
                if (ends.isEmpty()) {
                    return null;
                }
                if (ends.isEmpty()) {
                    bounds = floatRect;
                } else {
                    // Bounds start at inverted infinities so the first min/max update takes real
                    // values; if no pair contributes, these infinities reach the FloatRect built
                    // below.
                    float left = Float.POSITIVE_INFINITY;
                    float top = Float.POSITIVE_INFINITY;
                    float right = Float.NEGATIVE_INFINITY;
                    float bottom = Float.NEGATIVE_INFINITY;
                    int size2 = ends.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        Pair pair2 = (Pair) ends.get(i3);
                        ReviewItem reviewItem4 = (ReviewItem) pair2.first;
                        DateRange2 range = (DateRange2) pair2.second;
                        int startOffset = range.start.offset;
                        int endOffset = range.end.offset;
                        // Empty selections (start equal to end) and items without a layout add
                        // nothing.
                        if (startOffset != endOffset) {
                            Layout3 layout = reviewItem4.layout();
                            if (layout != null) {
                                // The end offset is exclusive and may come before the start:
                                // offsets 7 and 3 give span {3, 6}, while offsets 4 and 5 give
                                // {4}. Only the boxes of the first and last characters are
                                // measured.
                                int first = Math.min(startOffset, endOffset);
                                int last = Math.max(startOffset, endOffset) - 1;
                                int[] span = first == last ? new int[]{first} : new int[]{first, last};
                                float spanLeft = Float.POSITIVE_INFINITY;
                                float spanTop = Float.POSITIVE_INFINITY;
                                float spanRight = Float.NEGATIVE_INFINITY;
                                float spanBottom = Float.NEGATIVE_INFINITY;
                                for (int element : span) {
                                    // Each index is clamped to the text's last character; with no
                                    // layout result or empty text a ZERO rect is used, which pulls
                                    // the span toward the origin.
                                    TextLayoutResult textLayoutResult = (TextLayoutResult) reviewItem4.textLayout.get();
                                    FloatRect rect = FloatRect.ZERO;
                                    if (textLayoutResult != null) {
                                        int length = textLayoutResult.input.text.content.length();
                                        if (length >= 1) {
                                            rect = textLayoutResult.boundsAt(NotificationHelper.clamp(element, 0, length - 1));
                                        }
                                    }
                                    spanLeft = Math.min(spanLeft, rect.left);
                                    spanTop = Math.min(spanTop, rect.top);
                                    spanRight = Math.max(spanRight, rect.right);
                                    spanBottom = Math.max(spanBottom, rect.bottom);
                                }
                                // Packs the span corners as two floats per long, x in the high 32
                                // bits and y in the low 32, which is the form positionOf takes and
                                // returns.
                                long packedMin = ((long) Float.floatToRawIntBits(spanLeft) << 32) | (Float.floatToRawIntBits(spanTop) & 0xffffffffL);
                                long packedMax = (((long) Float.floatToRawIntBits(spanRight)) << 32) | (0xffffffffL & ((long) Float.floatToRawIntBits(spanBottom)));
                                // Maps both corners from the item's layout into layout3's
                                // coordinates, then unpacks them with the same bit split to widen
                                // the overall bounds.
                                long topLeft = layout3.positionOf(layout, packedMin);
                                long bottomRight = layout3.positionOf(layout, packedMax);
                                float minLeft = Math.min(left, Float.intBitsToFloat((int) (topLeft >> 32)));
                                top = Math.min(top, Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)));
                                right = Math.max(right, Float.intBitsToFloat((int) (bottomRight >> 32)));
                                bottom = Math.max(bottom, Float.intBitsToFloat((int) (bottomRight & 0xFFFFFFFFL)));
                                left = minLeft;
                            }
                        }
                    }
                    bounds = new FloatRect(left, top, right, bottom);
                }
                if (bounds.equals(floatRect)) {
                    return null;
                }
                // Clips the bounds to layout3's own rectangle; a negative width or height means no
                // overlap and yields null, while zero-size results pass.
                FloatRect visible = CommonUtils.readRect(layout3).intersect(bounds);
                if (visible.right - visible.left < 0.0f || visible.bottom - visible.top < 0.0f) {
                    return null;
                }
                // toRoot(0L) gives layout3's origin in root coordinates, so the visible part is
                // shifted from local space to root space.
                FloatRect translated = visible.translate(layout3.toRoot(0L));
                HandleInfo handleInfo = SelectionHandleKt.handleInfo;
                return FloatRect.copy(translated, 0.0f, 0.0f, translated.bottom + 100.0f, 7);
            case 6:
                // The manager gets a nested action with code 4, so each invocation of that action
                // returns the view model's layout at that moment rather than a captured value.
                return new SelectionManager(null, reviewViewModel.repository, new ReviewItemAction(reviewViewModel, (byte) 4));
            case 7:
                reviewViewModel.reset();
                if (reviewViewModel.hasSelection()) {
                    reviewViewModel.update();
                }
                return unit;
            case 8:
                // True unless the view model is editing and has a selection: editing with a
                // selection gives false, and every other combination gives true.
                return Boolean.valueOf(!reviewViewModel.editing || !reviewViewModel.hasSelection());
            default:
                AppointmentRepository appointmentRepository2 = reviewViewModel.repository;
                // Rebuilds the selection map from each visible item's own selection, keyed by item
                // id, and merges the first and last selections into one range.
                List<ReviewItem> selectedItems = appointmentRepository2.items(reviewViewModel.visibleOnly());
                if (!selectedItems.isEmpty()) {
                    LongObjectMap emptyMap = Defaults2.emptyMap;
                    LongObjectMap selections = new LongObjectMap();
                    int size3 = selectedItems.size();
                    DateRange2 dateRange = null;
                    DateRange2 dateRange2 = null;
                    for (int i4 = 0; i4 < size3; i4++) {
                        ReviewItem reviewItem5 = selectedItems.get(i4);
                        // Items without a selection are skipped; dateRange keeps the first one
                        // found and dateRange2 ends as the last.
                        DateRange2 dateRange3 = reviewItem5.selection();
                        if (dateRange3 != null) {
                            if (dateRange == null) {
                                dateRange = dateRange3;
                            }
                            long itemId = reviewItem5.id;
                            int index = selections.findInsertIndex(itemId);
                            Object[] values = selections.values;
                            selections.keys[index] = itemId;
                            values[index] = dateRange3;
                            dateRange2 = dateRange3;
                        }
                    }
                    if (selections.size != 0) {
                        // With two or more selections, the reported range runs from the first
                        // one's start to the last one's end; a single selection is the same
                        // reference in both and passes unchanged.
                        if (dateRange != dateRange2) {
                            DateBound dateBound = dateRange.start;
                            dateRange2.getClass();
                            dateRange = new DateRange2(dateBound, dateRange2.end, false);
                        }
                        // The new map is published first, then the handler gets the merged range,
                        // the cache is dropped, any snackbar is dismissed and the view is
                        // invalidated; with no items or no selections nothing changes.
                        appointmentRepository2.selectionsState.setValue(selections);
                        reviewViewModel.selectionHandler.onChange(dateRange);
                        reviewViewModel.cached = null;
                        Snackbars.dismiss(reviewViewModel.snackbarHost);
                        reviewViewModel.invalidate(true);
                    }
                }
                return unit;
        }
    }
}
