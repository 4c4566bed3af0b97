/*
 * Runs one of ten actions on a CalendarOwner, chosen by the mode byte, covering selection handles,
 * toolbar visibility, drag end, select-all and selection bounds. Modes 0 and 1 box the start or
 * end handle offset. Mode 3 ends a drag and may launch a coroutine with a captured single-entry
 * text, range and id, and mode 5 computes the selection's bounding box in window coordinates. The
 * default mode selects every entry that reports a current selection. Modes 3, 5 and the default
 * read the owner's registry, its sortedSelectables list and subselections map, while mode 6 builds
 * a tracker around a mode-4 instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Each instance is fixed to one mode at construction; invoke returns a value or Unit depending on
 * that mode.
 */
public final class FindTimeActions implements Producer {
    public final CalendarOwner viewModel;
    public final byte mode;

    public FindTimeActions(CalendarOwner calendarOwner, byte b) {
        this.mode = b;
        this.viewModel = calendarOwner;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        // Used as the packed value when a handle-offset state holds null, so modes 0 and 1 never
        // return null.
        long unspecified = 9205357640488583168L;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        CalendarOwner calendarOwner = this.viewModel;
        switch (b) {
            case 0:
                TimestampBox startBox = (TimestampBox) calendarOwner.startHandleOffset.getValue();
                long startValue = startBox != null ? startBox.packedValue : unspecified;
                return new TimestampBox(startValue);
            case 1:
                TimestampBox endBox = (TimestampBox) calendarOwner.endHandleOffset.getValue();
                long endValue = endBox != null ? endBox.packedValue : unspecified;
                return new TimestampBox(endValue);
            case 2:
                calendarOwner.showToolbar();
                return unit;
            case 3:
                CalendarOwner calendarOwner2 = this.viewModel;
                // Marks whether the captured range may be kept; it is cleared when the first entry
                // with a span lies before the last non-empty one.
                boolean z2 = true;
                // Drag state is cleared and the toolbar shown before any move is considered, so
                // this reset happens whether or not a move follows.
                calendarOwner2.setShowToolbar(true);
                calendarOwner2.draggingHandleState.setValue(null);
                calendarOwner2.dragPositionState.setValue(null);
                calendarOwner2.dragStartPosition = null;
                // A move is considered only when a drag was in progress and the owner is editable;
                // dragActive is cleared at the end either way.
                if (calendarOwner2.dragActive && calendarOwner2.isEditable()) {
                    ValueHolder textHolder = new ValueHolder();
                    ValueHolder rangeHolder = new ValueHolder();
                    LongHolder idHolder = new LongHolder();
                    StreamController streamController = calendarOwner2.registry;
                    ArrayList entries = streamController.sortedSelectables(calendarOwner2.requireContainerCoordinates());
                    // Index of the last entry whose selection is not collapsed
                    ListIterator listIterator = entries.listIterator(entries.size());
                    int lastSelectedIndex;
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            lastSelectedIndex = -1;
                            break;
                        }
                        TimelineEntry entry = (TimelineEntry) listIterator.previous();
                        SpanPair span = (SpanPair) streamController.subselections().get(entry.selectableId);
                        if (span != null && span.start.offset != span.end.offset) {
                            // previous() has just returned this entry, so nextIndex() is its own
                            // index. With three entries and only entry 1 non-empty, the scan stops
                            // here with 1.
                            lastSelectedIndex = listIterator.nextIndex();
                            break;
                        }
                    }
                    if (lastSelectedIndex != -1) {
                        int size3 = entries.size();
                        // Looks only at the first entry that has any span and then breaks; because
                        // the entry found above has a span, that first entry sits at or before it.
                        for (int i = 0; i < size3; i++) {
                            TimelineEntry entry2 = (TimelineEntry) entries.get(i);
                            SpanPair span2 = (SpanPair) streamController.subselections().get(entry2.selectableId);
                            if (span2 != null) {
                                TextState textState = entry2.text();
                                long range = TaskScaffold.packRange(span2.start.offset, span2.end.offset);
                                // If the first spanned entry comes before the last non-empty one,
                                // the selection crosses entries and nothing is captured. For
                                // example, spans on entries 0 and 1 give 0 < 1 and leave the
                                // holders empty.
                                if (i < lastSelectedIndex) {
                                    z2 = false;
                                }
                                long selectableId = entry2.selectableId;
                                if (z2) {
                                    textHolder.element = textState;
                                    rangeHolder.element = new TextOffsets(range);
                                    idHolder.element = selectableId;
                                }
                                break;
                            }
                        }
                    }
                    Object selectedText = textHolder.element;
                    // All three holders must be filled and the text must be non-empty; an id of 0
                    // counts as not captured.
                    if (selectedText != null && rangeHolder.element != null && idHolder.element != 0L && ((CharSequence) selectedText).length() > 0) {
                        CoroutineScope coroutineScope = calendarOwner2.scope;
                        // With no coroutine scope, nothing is launched.
                        if (coroutineScope != null) {
                            CoroutineLauncher.launch(coroutineScope, null, null, new MoveSuspendLambda(calendarOwner2, textHolder, rangeHolder, idHolder, null, (byte) 7), 3);
                        }
                    }
                }
                calendarOwner2.dragActive = false;
                return unit;
            case 4:
                // Read on each call, so anyone holding a mode-4 instance sees the latest
                // coordinates.
                return calendarOwner.containerCoordinates;
            case 5:
                PositionerResult noBounds = LayoutUtils.noBounds;
                StreamController streamController2 = calendarOwner.registry;
                // The value is discarded; only the read itself is made.
                calendarOwner.layoutVersion.getValue();
                // Returns null when there are no current coordinates or when the container record
                // is missing or detached.
                if (calendarOwner.currentContainerCoordinates() == null) {
                    return null;
                }
                PageRecord pageRecord = calendarOwner.containerCoordinates;
                if (pageRecord == null || !pageRecord.isAttached()) {
                    return null;
                }
                ArrayList entries2 = streamController2.sortedSelectables(calendarOwner.requireContainerCoordinates());
                // Pairs each entry with its span in sorted order, skipping entries that have none.
                ArrayList selectedPairs = new ArrayList(entries2.size());
                List list = selectedPairs;
                int size4 = entries2.size();
                for (int i2 = 0; i2 < size4; i2++) {
                    TimelineEntry entry3 = (TimelineEntry) entries2.get(i2);
                    SpanPair span3 = (SpanPair) streamController2.subselections().get(entry3.selectableId);
                    DateRange dateRange;
                    if (span3 != null) {
                        dateRange = new DateRange(entry3, span3);
                    } else {
                        dateRange = null;
                    }
                    if (dateRange != null) {
                        selectedPairs.add(dateRange);
                    }
                }
                int size5 = selectedPairs.size();
                // With two or more pairs, only the first and last are kept; zero or one pair is
                // used as is.
                if (size5 != 0 && size5 != 1) {
                    list = ComposeHelpers.listOf(CollectionUtils2.first(list), CollectionUtils2.last(list));
                }
                if (list.isEmpty()) {
                    return null;
                }
                PositionerResult positionerResult;
                if (list.isEmpty()) {
                    positionerResult = noBounds;
                } else {
                    int size6 = list.size();
                    float left = Float.POSITIVE_INFINITY;
                    float top = Float.POSITIVE_INFINITY;
                    float right = Float.NEGATIVE_INFINITY;
                    float bottom = Float.NEGATIVE_INFINITY;
                    for (int i3 = 0; i3 < size6; i3++) {
                        DateRange dateRange2 = (DateRange) list.get(i3);
                        TimelineEntry timelineEntry = (TimelineEntry) dateRange2.first;
                        SpanPair spanPair = (SpanPair) dateRange2.second;
                        int startOffset = spanPair.start.offset;
                        int endOffset = spanPair.end.offset;
                        // Collapsed spans add nothing, and neither do entries without layout
                        // coordinates, so the box can stay at its infinite starting values.
                        if (startOffset != endOffset) {
                            PageRecord entryCoordinates = timelineEntry.layoutCoordinates();
                            if (entryCoordinates != null) {
                                // Offsets may run backwards, and maxOffset is the last character
                                // inside the span. Start 7 and end 3 give {3, 6}; start 3 and end
                                // 4 give min 3 and max 3, so the single offset {3}.
                                int minOffset = Math.min(startOffset, endOffset);
                                int maxOffset = Math.max(startOffset, endOffset) - 1;
                                int[] offsets = minOffset == maxOffset ? new int[]{minOffset} : new int[]{minOffset, maxOffset};
                                int length = offsets.length;
                                float boxLeft = Float.POSITIVE_INFINITY;
                                float boxTop = Float.POSITIVE_INFINITY;
                                float boxRight = Float.NEGATIVE_INFINITY;
                                float boxBottom = Float.NEGATIVE_INFINITY;
                                for (int i4 = 0; i4 < length; i4++) {
                                    int offset = offsets[i4];
                                    TextLayout layout = (TextLayout) timelineEntry.textLayoutProvider.invoke();
                                    // Falls back to ZERO when there is no layout or the text is
                                    // empty; otherwise the offset is clamped to the last
                                    // character, so offset 9 in five characters measures index 4.
                                    PositionerResult charBox = PositionerResult.ZERO;
                                    if (layout != null) {
                                        int textLength = layout.layoutInput.text.value.length();
                                        if (textLength >= 1) {
                                            textLength--;
                                            charBox = layout.boundingBox(ResultUtils.coerceIn(offset, 0, textLength));
                                        }
                                    }
                                    boxLeft = Math.min(boxLeft, charBox.left);
                                    boxTop = Math.min(boxTop, charBox.top);
                                    boxRight = Math.max(boxRight, charBox.right);
                                    boxBottom = Math.max(boxBottom, charBox.bottom);
                                }
                                // Packs two floats into one long, with x in the high 32 bits and y
                                // in the low; the mask stops a negative y's sign bits from
                                // overwriting x.
                                long topLeft = (long) Float.floatToRawIntBits(boxLeft) << 32 | Float.floatToRawIntBits(boxTop) & 0xffffffffL;
                                long bottomRight = (long) Float.floatToRawIntBits(boxRight) << 32 | Float.floatToRawIntBits(boxBottom) & 0xffffffffL;
                                // Both corners are mapped from the entry's coordinates into the
                                // container's before they are merged into the overall box.
                                long topLeftInContainer = pageRecord.localPositionOf(entryCoordinates, topLeft);
                                long bottomRightInContainer = pageRecord.localPositionOf(entryCoordinates, bottomRight);
                                // Unpacks x from the high half and y from the low half of the
                                // mapped corners.
                                left = Math.min(left, Float.intBitsToFloat((int) (topLeftInContainer >> 32)));
                                top = Math.min(top, Float.intBitsToFloat((int) (topLeftInContainer & 0xffffffffL)));
                                right = Math.max(right, Float.intBitsToFloat((int) (bottomRightInContainer >> 32)));
                                bottom = Math.max(bottom, Float.intBitsToFloat((int) (bottomRightInContainer & 0xffffffffL)));
                            }
                        }
                    }
                    positionerResult = new PositionerResult(left, top, right, bottom);
                }
                if (positionerResult.equals(noBounds)) {
                    return null;
                }
                // Clipped to the container's visible area; a negative width or height after
                // clipping means the two do not overlap and null is returned, while a zero size is
                // still kept.
                PositionerResult visible = LayoutUtils.visibleBounds(pageRecord).intersect(positionerResult);
                if (visible.right - visible.left < 0.0f || visible.bottom - visible.top < 0.0f) {
                    return null;
                }
                // 0L packs the point (0, 0), so this shifts the box by the window position of the
                // container's origin.
                PositionerResult translated = visible.translate(pageRecord.localToWindow(0L));
                float bottomEdge = translated.bottom;
                HandleConfig handleConfig = HandleDefaults.config;
                // Extends the bounds 100 units below the selection
                return PositionerResult.copyWith(translated, 0.0f, 0.0f, bottomEdge + 100.0f, 7);
            case 6:
                StreamController streamController3 = calendarOwner.registry;
                // The tracker gets a mode-4 action rather than the coordinates themselves, so it
                // reads them when it needs them.
                FindTimeActions findTimeActions = new FindTimeActions(calendarOwner, (byte) 4);
                return new TimelinePositionTracker(null, streamController3, findTimeActions);
            case 7:
                calendarOwner.finishDrag();
                // The toolbar is shown again only when a selection remains after the drag is
                // finished.
                if (calendarOwner.hasSelection()) {
                    calendarOwner.showToolbar();
                }
                return unit;
            case 8:
                // True when the toolbar was not requested or nothing is selected; hasSelection
                // runs only when the toolbar was requested.
                if (!calendarOwner.toolbarRequested || !calendarOwner.hasSelection()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                StreamController streamController4 = calendarOwner.registry;
                ArrayList entries4 = streamController4.sortedSelectables(calendarOwner.requireContainerCoordinates());
                // With no entries, nothing changes and no callback fires.
                if (!entries4.isEmpty()) {
                    LongObjectMap emptyMap = EmptyValues.EMPTY;
                    LongObjectMap selections = new LongObjectMap();
                    int size7 = entries4.size();
                    SpanPair firstSpan = null;
                    SpanPair lastSpan = null;
                    for (int i7 = 0; i7 < size7; i7++) {
                        TimelineEntry entry4 = (TimelineEntry) entries4.get(i7);
                        // Entries without a current selection are left out of the map and do not
                        // change the first or last span.
                        SpanPair current = entry4.currentSelection();
                        if (current != null) {
                            if (firstSpan == null) {
                                firstSpan = current;
                            }
                            long id = entry4.selectableId;
                            // Writes the key and value straight into the map's arrays at the slot
                            // findInsertIndex returns for this id.
                            int index = selections.findInsertIndex(id);
                            Object[] values = selections.values;
                            Object previous = values[index];
                            selections.keys[index] = id;
                            values[index] = current;
                            lastSpan = current;
                        }
                    }
                    if (selections.size != 0) {
                        // Reference comparison: with one selecting entry, first and last are the
                        // same object and it is passed on unchanged. Otherwise the start of the
                        // first and the end of the last form a new span with the flag set to
                        // false.
                        if (firstSpan != lastSpan) {
                            // The getClass calls throw NullPointerException if either span is
                            // null.
                            firstSpan.getClass();
                            SpanBound spanBound = firstSpan.start;
                            lastSpan.getClass();
                            SpanBound endBound = lastSpan.end;
                            firstSpan = new SpanPair(spanBound, endBound, false);
                        }
                        // The map is stored before onSelectionChange is called with the combined
                        // span.
                        streamController4.subselectionsState.setValue(selections);
                        calendarOwner.onSelectionChange.invoke(firstSpan);
                        calendarOwner.dragStartPosition = null;
                        EffectUtils.perform(calendarOwner.haptics);
                        calendarOwner.setShowToolbar(true);
                    }
                }
                return unit;
        }
    }
}
