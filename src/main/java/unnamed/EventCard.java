/*
 * Renders one editable appointment card as a padded column holding a status row with a selection
 * checkbox, an optional matching-event line and duplicate-confirm button, schedule and text
 * fields, a computed end time, the destination calendar with a picker button, warnings and an
 * optional raw transcript. Every edit or button gets a callback object built from the event and
 * the shared mutable values, kept in the composer's remembered slots and rebuilt only when the
 * event changes. The busy flag, time zone profile and scan result are read during composition, so
 * their current values decide the status text and which controls are enabled.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;
import java.util.Set;

/**
 * Holds the inputs captured for one card; invoke is the composable body, called with a scope, the
 * composer and the changed flags, and always returns UnitValue.INSTANCE.
 */
public final class EventCard implements ThreeArgFunction {
    public final AppointmentReviewRow event;
    public final CalendarViewModel viewModel;
    /**
     * Holds a TimeZoneProfile or null; null makes the past check use the system default zone and
     * always yields a "Needs review" state.
     */
    public final MutableValue timeZone;
    /**
     * Shared row state handed to every RowEdit, RowAction and RowScheduleEdit callback except the
     * calendar picker.
     */
    public final MutableValue rows;
    /**
     * Holds a Boolean read on each composition; true disables the checkbox, the duplicate-confirm
     * button and the calendar picker button.
     */
    public final MutableValue busy;
    /**
     * Holds an ImportScanResult or null; also passed to the schedule and title edit callbacks.
     */
    public final MutableValue scanResult;
    /**
     * Only used by the choose-calendar action.
     */
    public final MutableValue destinationPicker;

    public EventCard(AppointmentReviewRow event, CalendarViewModel viewModel, MutableValue timeZone, MutableValue rows,
            MutableValue busy, MutableValue scanResult, MutableValue destinationPicker) {
        this.event = event;
        this.viewModel = viewModel;
        this.timeZone = timeZone;
        this.rows = rows;
        this.busy = busy;
        this.scanResult = scanResult;
        this.destinationPicker = destinationPicker;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        NodeSetter setModifier = ComposeUi.setModifier;
        NodeSetter setCompositeKeyHash = ComposeUi.setCompositeKeyHash;
        NodeSetter setLocals = ComposeUi.setCompositionLocalMap;
        NodeSetter setMeasurePolicy = ComposeUi.setMeasurePolicy;
        AppointmentReviewRow event = this.event;
        ReadableValue timeZone = this.timeZone;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The composer decides whether to run the body or skip it; the second argument is false
        // only when bit 4 is set and bit 0 is clear, e.g. changed = 16 gives 16 & 0x11 = 16.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier paddedModifier = UiHelpers.padding(modifier, 12.0F);
            // Column children are spaced 5 apart and the whole card is padded by 12.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(5.0F, new SharedLambda((byte) 0)), composer, 6);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues columnLocals = composer.currentLocals();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            // A new layout node is created while the composer is inserting, otherwise the existing
            // one is reused; then policy, locals, key hash and modifier are applied. This column
            // node is closed by the end(true) near the bottom of the block.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiNodes.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Widgets.setValue(setMeasurePolicy, composer, columnPolicy);
            Widgets.setValue(setLocals, composer, columnLocals);
            NodeUpdates.updateCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            Widgets.setValue(setModifier, composer, columnModifier);
            // Whether the appointment's start lies in the past; parse errors count as "not past"
            Object pastResult;
            try {
                LocalDate date = LocalDate.parse(event.date);
                LocalTime time = ComposeUi.parseTime(event.start);
                // parseTime can return null; throwing here sends that case down the failure path,
                // so an unreadable start time counts as not past.
                if (time == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                LocalDateTime dateTime = LocalDateTime.of(date, time);
                TimeZoneProfile profile = (TimeZoneProfile) timeZone.getValue();
                ZoneId zone;
                // ZoneId.of throws on an unknown id; that exception, like a bad date string, is
                // caught below and also counts as not past.
                if (profile != null) {
                    zone = ZoneId.of(profile.zoneId);
                } else {
                    zone = ZoneId.systemDefault();
                }
                pastResult = dateTime.atZone(zone).toInstant().isBefore(Instant.now());
            } catch (Throwable failure) {
                pastResult = new ResultFailure(failure);
            }
            Boolean fallback = Boolean.FALSE;
            boolean isPast = (Boolean) (pastResult instanceof ResultFailure ? fallback : pastResult);
            AppointmentProfile detected = event.detected;
            DuplicateStatus match = event.match;
            String outcome = event.outcome;
            TimeZoneProfile profile;
            ProfileEntry entry;
            boolean needsReview;
            // Review is skipped only when there are no warnings, a profile is set, it has an entry
            // for the detected source and that entry is not flagged; any missing piece means
            // review is needed.
            if (detected.warnings.isEmpty() && (profile = (TimeZoneProfile) timeZone.getValue()) != null
                    && (entry = profile.entryFor(detected.sourceId)) != null && !entry.needsReview) {
                needsReview = false;
            } else {
                needsReview = true;
            }
            boolean outcomeBlank = StringChecks.isBlank(outcome);
            DuplicateStatus statusNew = DuplicateStatus.NEW;
            DuplicateStatus statusDuplicate = DuplicateStatus.POSSIBLE_DUPLICATE;
            // Precedence: a non-blank outcome wins, then a past start, then the match states, then
            // the review flag, and only then New or Not checked. Example: match NEW, no outcome, a
            // future start but a null time zone gives "Needs review", not "New".
            String status = !outcomeBlank ? outcome
                    : isPast ? "Past appointment \u2014 select individually if needed"
                    : match == DuplicateStatus.ALREADY_EXISTS ? "Already exists"
                    : match == statusDuplicate ? "Possible duplicate \u2014 inspect before any write"
                    : match == DuplicateStatus.PENDING ? "Pending change \u2014 do not submit again"
                    : match == DuplicateStatus.UNVERIFIED ? "Unable to verify all calendars"
                    : needsReview ? "Needs review" : match == statusNew ? "New" : "Not checked";
            HorizontalArrangement start = RowDefaults.start;
            VerticalAlignment centerVertically = ComposeUi.centerVertically;
            // Status row: start-arranged, children vertically centered, no spacing.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues rowLocals = composer.currentLocals();
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Widgets.setValue(setMeasurePolicy, composer, rowPolicy);
            Widgets.setValue(setLocals, composer, rowLocals);
            NodeUpdates.updateCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            Widgets.setValue(setModifier, composer, rowModifier);
            boolean selected = event.selected;
            boolean eventChanged = composer.changed(event);
            // Remember pattern used for every callback below: the stored object is reused until
            // composer.changed(event) reports a new event; on first composition the slot holds the
            // empty marker, so one is created and stored.
            Object onSelect = composer.rememberedValue();
            MutableValue rows = this.rows;
            EmptyMarker empty = Composers.empty;
            if (eventChanged || onSelect == empty) {
                onSelect = new RowEdit(event, rows, (byte) 0);
                composer.updateRememberedValue(onSelect);
            }
            OneArgFunction selectCallback = (OneArgFunction) onSelect;
            ReadableValue busy = this.busy;
            boolean isBusy = (Boolean) busy.getValue();
            MutableValue scanResult = this.scanResult;
            ImportScanResult scan;
            Set blockingIds;
            boolean canSelect;
            // Selection needs: not busy, no outcome text, a scan result whose blockingIds set is
            // non-null and empty, and a match of NEW, or POSSIBLE_DUPLICATE with separateConfirmed
            // set. Example: a possible duplicate without separateConfirmed keeps the checkbox
            // disabled.
            if (!isBusy && StringChecks.isBlank(outcome) && (scan = (ImportScanResult) scanResult.getValue()) != null
                    && (blockingIds = scan.blockingIds) != null && blockingIds.isEmpty()
                    && (match == statusNew || match == statusDuplicate && event.separateConfirmed)) {
                canSelect = true;
            } else {
                canSelect = false;
            }
            // The checked state always mirrors event.selected, even while the box is disabled.
            ComposeSupport.checkbox(selected, selectCallback, null, canSelect, null, composer, 0, 52);
            // Status text sits 12 after the checkbox.
            TextViews.text(status, UiHelpers.paddingDefault(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
            // Closes the status row node.
            composer.end(true);
            MatchedEvent matchedEvent = event.matchEvent;
            // Each branch opens a replace group with its own key so the two layouts keep separate
            // slots; the empty branch still opens and closes a group.
            if (matchedEvent == null) {
                composer.startReplaceGroup(1197392746);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1197392747);
                TextViews.text("Matching event: " + matchedEvent.title + " \u00b7 " + matchedEvent.timeLabel, null, 0L,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.end(false);
            }
            // Key 1174783021 is reused as the empty group in several optional sections below.
            if (match == statusDuplicate) {
                composer.startReplaceGroup(1197546259);
                boolean duplicateChanged = composer.changed(event);
                Object onConfirmSeparate = composer.rememberedValue();
                if (duplicateChanged || onConfirmSeparate == empty) {
                    onConfirmSeparate = new RowAction(event, rows, (byte) 1);
                    composer.updateRememberedValue(onConfirmSeparate);
                }
                // Enabled only while busy is false, read again at this point.
                UiKit.textButton((NoArgFunction) onConfirmSeparate, null, !(Boolean) busy.getValue(), null, null, null,
                        ComposableLambdas.remember(-1262254259, new RowButtonLabel(event, (byte) 1), composer),
                        composer, 805306368, 506);
            } else {
                composer.startReplaceGroup(1174783021);
            }
            // Closes whichever replace group the branch above opened.
            composer.end(false);
            String date = event.date;
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            boolean dateChanged = composer.changed(event);
            Object onDateChange = composer.rememberedValue();
            if (dateChanged || onDateChange == empty) {
                onDateChange = new RowScheduleEdit(event, rows, scanResult, (byte) 0);
                composer.updateRememberedValue(onDateChange);
            }
            // The date is edited as raw text; invalid text only affects the past check and status,
            // it is not rejected here.
            Widgets.textField(date, (OneArgFunction) onDateChange, fillWidth, false, false, null, CardLabels.date, null,
                    null, false, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388536);
            // Start and duration share one row spaced 8 apart, each taking an equal weighted share
            // of the width.
            RowMeasurePolicy timePolicy = RowLayout.measurePolicy(
                    new SpacedArrangement(8.0F, new SharedLambda((byte) 0)), centerVertically, composer, 6);
            int timeKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues timeLocals = composer.currentLocals();
            UiModifier timeModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Widgets.setValue(setMeasurePolicy, composer, timePolicy);
            Widgets.setValue(setLocals, composer, timeLocals);
            NodeUpdates.updateCompositeKeyHash(timeKeyHash, composer, setCompositeKeyHash, composer);
            Widgets.setValue(setModifier, composer, timeModifier);
            String startText = event.start;
            boolean startChanged = composer.changed(event);
            Object onStartChange = composer.rememberedValue();
            if (startChanged || onStartChange == empty) {
                onStartChange = new RowScheduleEdit(event, rows, scanResult, (byte) 1);
                composer.updateRememberedValue(onStartChange);
            }
            UiHelpers.timeField(startText, (OneArgFunction) onStartChange, "Starts", RowScopeModifiers.weighted(),
                    composer, 384);
            String duration = event.duration;
            UiModifier durationModifier = RowScopeModifiers.weighted();
            boolean durationChanged = composer.changed(event);
            Object onDurationChange = composer.rememberedValue();
            if (durationChanged || onDurationChange == empty) {
                onDurationChange = new RowScheduleEdit(event, rows, scanResult, (byte) 2);
                composer.updateRememberedValue(onDurationChange);
            }
            Widgets.textField(duration, (OneArgFunction) onDurationChange, durationModifier, false, false, null,
                    CardLabels.duration, null, null, false, null, null, null, false, 0, 0, null, null, composer,
                    1572864, 0, 8388536);
            // Closes the start/duration row node.
            composer.end(true);
            // End time is start plus the duration in minutes
            Object endResult;
            try {
                LocalTime startTime = ComposeUi.parseTime(event.start);
                if (startTime == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Duration is whole minutes read with Long.parseLong, and plusMinutes wraps past
                // midnight. Example: start 23:30 with duration "45" gives 00:15; a duration of
                // "1h" throws and falls back to the hint text.
                endResult = startTime.plusMinutes(Long.parseLong(event.duration));
            } catch (Throwable failure) {
                endResult = new ResultFailure(failure);
            }
            boolean endFailed = endResult instanceof ResultFailure;
            // Filled by the calendar search further down; stays null when nothing matches.
            CalendarEntry destination = null;
            LocalTime endTime = (LocalTime) (endFailed ? null : endResult);
            String endLabel;
            if (endTime != null) {
                Locale locale = Locale.getDefault();
                // Short localized time style in the default locale, e.g. an end of 10:15 is shown
                // in that locale's short form.
                DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale);
                endLabel = endTime.format(formatter);
            } else {
                endLabel = "check start and duration";
            }
            TextViews.text("End: ".concat(endLabel), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
            // Title edits go through RowScheduleEdit with the scan result, whereas location and
            // description use RowEdit with only the rows.
            String title = event.title;
            FillModifier fullWidth = SizeModifiers.fillMaxWidth;
            boolean titleChanged = composer.changed(event);
            Object onTitleChange = composer.rememberedValue();
            if (titleChanged || onTitleChange == empty) {
                onTitleChange = new RowScheduleEdit(event, rows, scanResult, (byte) 3);
                composer.updateRememberedValue(onTitleChange);
            }
            Widgets.textField(title, (OneArgFunction) onTitleChange, fullWidth, false, false, null, CardLabels.title,
                    null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388536);
            String location = event.location;
            boolean locationChanged = composer.changed(event);
            Object onLocationChange = composer.rememberedValue();
            if (locationChanged || onLocationChange == empty) {
                onLocationChange = new RowEdit(event, rows, (byte) 1);
                composer.updateRememberedValue(onLocationChange);
            }
            Widgets.textField(location, (OneArgFunction) onLocationChange, fullWidth, false, false, null,
                    CardLabels.location, null, null, false, null, null, null, false, 0, 0, null, null, composer,
                    1573248, 0, 8388536);
            String description = event.description;
            boolean descriptionChanged = composer.changed(event);
            Object onDescriptionChange = composer.rememberedValue();
            if (descriptionChanged || onDescriptionChange == empty) {
                onDescriptionChange = new RowEdit(event, rows, (byte) 2);
                composer.updateRememberedValue(onDescriptionChange);
            }
            Widgets.textField(description, (OneArgFunction) onDescriptionChange, fullWidth, false, false, null,
                    CardLabels.description, null, null, false, null, null, null, false, 0, 2, null, null, composer,
                    1573248, 805306368, 7864248);
            // Linear search of the view model's calendar list, taking the first entry whose id
            // equals the event's calendarId.
            for (Object candidate : (Iterable) this.viewModel.calendars.getValue()) {
                if (ComposeSupport.areEqual(((CalendarEntry) candidate).id, event.calendarId)) {
                    destination = (CalendarEntry) candidate;
                    break;
                }
            }
            TextViews.text("Destination: ".concat(destination != null
                    ? destination.name + " \u00b7 " + RowDefaults.sourceLabel(destination.source)
                    : "Choose a writable calendar"),
                    null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            boolean pickerChanged = composer.changed(event);
            Object onPickDestination = composer.rememberedValue();
            if (pickerChanged || onPickDestination == empty) {
                // The only callback built on destinationPicker instead of rows.
                onPickDestination = new RowAction(event, this.destinationPicker, (byte) 2);
                composer.updateRememberedValue(onPickDestination);
            }
            UiKit.outlinedButton((NoArgFunction) onPickDestination, null, !(Boolean) busy.getValue(), null, null, null,
                    null, CardLabels.chooseCalendar, composer, 805306368, 506);
            // Warnings are joined with single spaces into one text line.
            if (!detected.warnings.isEmpty()) {
                composer.startReplaceGroup(-1485304510);
                TextViews.text(CollectionHelpers.joinToString(detected.warnings, " ", null, null, null, 62), null, 0L,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.startReplaceGroup(1174783021);
            }
            composer.end(false);
            if (detected.privateMatch) {
                composer.startReplaceGroup(-1485300875);
                TextViews.text("Matched a private, verified transcription on this device", null, 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.startReplaceGroup(1174783021);
            }
            composer.end(false);
            boolean originalChanged = composer.changed(event);
            Object onToggleOriginal = composer.rememberedValue();
            if (originalChanged || onToggleOriginal == empty) {
                onToggleOriginal = new RowAction(event, rows, (byte) 0);
                composer.updateRememberedValue(onToggleOriginal);
            }
            UiKit.textButton((NoArgFunction) onToggleOriginal, null, false, null, null, null,
                    ComposableLambdas.remember(1639482226, new RowButtonLabel(event, (byte) 0), composer), composer,
                    805306368, 510);
            // The raw transcript is composed only while showOriginal is set.
            if (event.showOriginal) {
                composer.startReplaceGroup(-1485290284);
                TextViews.text(detected.rawTranscript, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142);
            } else {
                composer.startReplaceGroup(1174783021);
            }
            composer.end(false);
            // Closes the outer column node opened at the top.
            composer.end(true);
        } else {
            // Skipped compositions keep the previously emitted card unchanged.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
