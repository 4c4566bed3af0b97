/*
 * Builds the event details dialog: it reads one event, keeps per-event UI state in remembered
 * slots, works out what the event's provider and calendar source allow, and checks pending date,
 * time, description and location edits. All of these feed a main alert dialog. Visibility states
 * then open up to six further dialogs for export, description, action, time, date, source and
 * info. Each rememberedValue read is matched to the next slot in order, so the remember blocks
 * must run in the same order on every composition. Small helpers cast state values, and two
 * constants supply navigation labels and a day-header format.
 */
package unnamed;
import kotlin.Result.Failure;

import android.content.Context;
import android.graphics.Bitmap;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Holds only static members, so it is never instantiated; the composable below and the read
 * helpers are called directly on the class.
 */
public abstract class CalendarScreens {
    /**
     * Eight navigation labels in fixed display order; any code that selects a screen by position
     * in this list depends on that order.
     */
    public static final List navItems = ComposeHelpers.listOf(new String[]{"Today", "Calendar", "Quick Add", "Find Time", "Tasks", "Search", "Settings", "About"});
    /**
     * Formats a day header as abbreviated weekday, abbreviated month and an unpadded day of month,
     * using the JVM default locale at format time because no locale is attached.
     */
    public static final DateTimeFormatter dayHeaderFormatter = DateTimeFormatter.ofPattern("EEE, MMM d");

    /**
     * Composes the details dialog for one event; contentSlot and actionSlot are passed into the
     * main dialog's editor lambda, and onDismiss closes it. The changed mask carries the caller's
     * per-parameter change bits, three bits per parameter in declaration order, and is stored
     * again at the end so a recomposition can replay the call with the same inputs.
     */
    public static final void EventDetailsContent(CalendarEvent event, CalendarEntry calendarSource, EventViewModel viewModel, Func0 onDismiss, Func1 contentSlot, Func1 actionSlot, Composer composer, int changed) {
        // Event fields are copied into locals once, so every derivation below in this pass sees
        // one consistent snapshot of the event.
        String end = event.end;
        boolean allDay = event.allDay;
        boolean readOnly = event.readOnly;
        String rule = event.rule;
        String nativeEventId = event.nativeEventId;
        String calendarId = event.calendarId;
        String description = event.description;
        CalendarProvider provider = event.provider;
        composer.startRestartGroup(1067579258);
        int dirty;
        // When the caller left a parameter's slot empty, the composer compares the argument with
        // its last value and sets 4 for changed or 2 for unchanged; event uses bits 1 to 3,
        // calendarSource bits 4 to 6, viewModel bits 7 to 9.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(event) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(calendarSource) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 256 : 128;
        }
        // onDismiss takes bits 10 to 12 and, below, contentSlot bits 13 to 15 and actionSlot bits
        // 16 to 18; changedInstance compares by identity, unlike changed.
        int dirtyCallbacks = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 2048 : 1024) : dirty;
        if ((changed & 0x6000) == 0) {
            dirtyCallbacks |= composer.changedInstance(contentSlot) ? 16384 : 8192;
        }
        int dirtyAll = (changed & 0x30000) == 0 ? dirtyCallbacks | (composer.changedInstance(actionSlot) ? 131072 : 65536) : dirtyCallbacks;
        // The mask keeps bit 0 and the low bit of each slot, so the comparison is false only when
        // all six slots say unchanged; then the body is skipped and the previous output is kept.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // Each remembered state is recreated when the event key changes.
            boolean resetExportVisible = composer.changed(event.key());
            Object rememberedExportVisible = composer.rememberedValue();
            // This sentinel means a slot has never been written; every remember block below
            // compares against it so a first composition always creates its value.
            EmptyMarker empty = Composer.empty;
            if (resetExportVisible || rememberedExportVisible == empty) {
                rememberedExportVisible = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExportVisible);
            }
            MutableState exportDialogVisible = (MutableState) rememberedExportVisible;
            boolean resetExportMessage = composer.changed(event.key());
            Object rememberedExportMessage = composer.rememberedValue();
            if (resetExportMessage || rememberedExportMessage == empty) {
                rememberedExportMessage = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedExportMessage);
            }
            MutableState exportMessage = (MutableState) rememberedExportMessage;
            boolean resetMessageText = composer.changed(event.key());
            Object rememberedMessageText = composer.rememberedValue();
            if (resetMessageText || rememberedMessageText == empty) {
                rememberedMessageText = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedMessageText);
            }
            MutableState messageText = (MutableState) rememberedMessageText;
            boolean resetSourceDialog = composer.changed(event.key());
            Object rememberedSourceDialog = composer.rememberedValue();
            if (resetSourceDialog || rememberedSourceDialog == empty) {
                rememberedSourceDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSourceDialog);
            }
            MutableState sourceDialogVisible = (MutableState) rememberedSourceDialog;
            boolean resetInfoDialog = composer.changed(event.key());
            Object rememberedInfoDialog = composer.rememberedValue();
            if (resetInfoDialog || rememberedInfoDialog == empty) {
                rememberedInfoDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedInfoDialog);
            }
            MutableState infoDialogVisible = (MutableState) rememberedInfoDialog;
            boolean resetExportContent = composer.changed(event.key());
            Object rememberedExportContent = composer.rememberedValue();
            if (resetExportContent || rememberedExportContent == empty) {
                // Starts as null, meaning no export payload exists yet; the export dialog body and
                // the launcher callback both read and write this same state.
                rememberedExportContent = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedExportContent);
            }
            MutableState exportContent = (MutableState) rememberedExportContent;
            // The launcher opens a create-document picker for calendar files; the remembered
            // callback receives its result.
            CreateDocumentContract contract = new CreateDocumentContract("text/calendar");
            // The callback captures context, exportContent and exportMessage, so it is rebuilt
            // whenever any of those instances change; otherwise it would write into stale states.
            boolean callbackChanged = composer.changed(exportContent) | composer.changedInstance(context) | composer.changed(exportMessage);
            Object rememberedCallback = composer.rememberedValue();
            if (callbackChanged || rememberedCallback == empty) {
                rememberedCallback = new ContextEffect(context, exportContent, exportMessage, (byte) 2);
                composer.updateRememberedValue(rememberedCallback);
            }
            ResultLauncher exportLauncher = ComposeHelpers.rememberLauncherForResult(contract, (Func1) rememberedCallback, composer, 0);
            boolean resetColor = composer.changed(event.key());
            Object rememberedColor = composer.rememberedValue();
            if (resetColor || rememberedColor == empty) {
                // Seeded from the event's color and reseeded only when the event key changes, so a
                // color the user picks survives recompositions of the same event.
                rememberedColor = StateFactory.mutableStateOf(event.color);
                composer.updateRememberedValue(rememberedColor);
            }
            MutableState selectedColor = (MutableState) rememberedColor;
            CalendarProvider caldavProvider = CalendarProvider.CALDAV;
            CalendarProvider androidProvider = CalendarProvider.ANDROID;
            int editable;
            // Editing an existing event requires a source whose provider matches the event's, a
            // provider of ANDROID or CALDAV, both calendar and native event ids, a rule that
            // RuleParser accepts, and no pending viewModel work for this event. For example, a
            // CALDAV event with a native id on a CALDAV source, an accepted rule and nothing busy
            // gives editable = 1.
            if (calendarSource != null && calendarSource.provider == provider && (provider == androidProvider || provider == caldavProvider) && calendarId != null && nativeEventId != null && RuleParser.parse(rule) != null
                    && !viewModel.isBusy(event)) {
                editable = 1;
            } else {
                editable = 0;
            }
            boolean canModifyEvent;
            // Modify and manage rights are gated on editable and then split by the source's own
            // permissions, so a manageable source still yields false for an event that fails the
            // checks above.
            if (editable != 0 && calendarSource != null && calendarSource.canModify()) {
                canModifyEvent = true;
            } else {
                canModifyEvent = false;
            }
            boolean canManageEvent;
            if (editable != 0 && calendarSource != null && calendarSource.canManage()) {
                canManageEvent = true;
            } else {
                canManageEvent = false;
            }
            CalendarProvider homeAssistantProvider = CalendarProvider.HOME_ASSISTANT;
            boolean canCreate;
            // Requires nativeEventId to be null, which editable forbids, so canCreate and editable
            // are never both true. HOME_ASSISTANT events qualify only when read-only and without a
            // rule; other providers need only a modifiable source, a calendar id and no busy
            // state.
            if (calendarSource != null && (calendarSource.canModify() && calendarId != null && nativeEventId == null && !viewModel.isBusy(event) && (provider != homeAssistantProvider || readOnly && rule == null))) {
                canCreate = true;
            } else {
                canCreate = false;
            }
            boolean canCreateManaged;
            // Each provider has its own gate: ANDROID reuses canCreate, CALDAV needs a source that
            // canManage, and HOME_ASSISTANT needs canManage plus read-only with no rule. All three
            // also require a calendar id, no native id and no busy state.
            if (calendarSource != null && calendarId != null && nativeEventId == null && !viewModel.isBusy(event)
                    && (provider == androidProvider && canCreate || provider == caldavProvider && calendarSource.canManage() || provider == homeAssistantProvider && calendarSource.canManage() && readOnly && rule == null)) {
                canCreateManaged = true;
            } else {
                canCreateManaged = false;
            }
            boolean resetActionDialog = composer.changed(event.key());
            Object rememberedActionDialog = composer.rememberedValue();
            if (resetActionDialog || rememberedActionDialog == empty) {
                rememberedActionDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedActionDialog);
            }
            MutableState actionDialogVisible = (MutableState) rememberedActionDialog;
            boolean resetColorExpanded = composer.changed(event.key());
            Object rememberedColorExpanded = composer.rememberedValue();
            if (resetColorExpanded || rememberedColorExpanded == empty) {
                rememberedColorExpanded = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedColorExpanded);
            }
            MutableState colorExpanded = (MutableState) rememberedColorExpanded;
            boolean resetDescriptionDialog = composer.changed(event.key());
            Object rememberedDescriptionDialog = composer.rememberedValue();
            if (resetDescriptionDialog || rememberedDescriptionDialog == empty) {
                rememberedDescriptionDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDescriptionDialog);
            }
            MutableState descriptionDialogVisible = (MutableState) rememberedDescriptionDialog;
            boolean resetTimeExpanded = composer.changed(event.key());
            Object rememberedTimeExpanded = composer.rememberedValue();
            if (resetTimeExpanded || rememberedTimeExpanded == empty) {
                rememberedTimeExpanded = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedTimeExpanded);
            }
            MutableState timeExpanded = (MutableState) rememberedTimeExpanded;
            boolean resetTitleExpanded = composer.changed(event.key());
            Object rememberedTitleExpanded = composer.rememberedValue();
            if (resetTitleExpanded || rememberedTitleExpanded == empty) {
                rememberedTitleExpanded = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedTitleExpanded);
            }
            MutableState titleExpanded = (MutableState) rememberedTitleExpanded;
            boolean resetTagExpanded = composer.changed(event.key());
            Object rememberedTagExpanded = composer.rememberedValue();
            if (resetTagExpanded || rememberedTagExpanded == empty) {
                rememberedTagExpanded = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedTagExpanded);
            }
            MutableState tagExpanded = (MutableState) rememberedTagExpanded;
            // Keyed on description alone, not on the event key, so two events with identical
            // descriptions share the split result.
            boolean resetDescriptionParts = composer.changed(description);
            Object rememberedDescriptionParts = composer.rememberedValue();
            if (resetDescriptionParts || rememberedDescriptionParts == empty) {
                // Removes the first pattern match from the description and keeps its first group as the tag.
                RegexPattern pattern = TitleParts.PATTERN;
                // Only the first match from index 0 is used; later matches stay in the cleaned
                // text.
                RegexMatch match = TitleParts.PATTERN.find(description, 0);
                if (match == null) {
                    rememberedDescriptionParts = new TitleParts(description, null);
                } else {
                    IndexRange range = match.range();
                    int start = range.first;
                    int endExclusive = range.last + 1;
                    // range.last is inclusive, so one is added to get an exclusive end; if that
                    // end comes out before the start, the inverted range is reported and the
                    // method returns at once.
                    if (endExclusive < start) {
                        Errors.illegalArgument(StringHelpers.join("End index (", endExclusive, ") is less than start index (", start, ")."));
                        return;
                    }
                    CharSequence sequence;
                    // An empty match removes nothing, so the whole description is kept as the text
                    // to trim.
                    if (endExclusive == start) {
                        sequence = description.subSequence(0, description.length());
                    } else {
                        int length = description.length();
                        // Capacity is the length minus the removed span. For a 20-character
                        // description whose match covers indices 12 to 19, endExclusive is 20,
                        // capacity is 12, and only characters 0 to 11 are copied before trimming.
                        StringBuilder builder = new StringBuilder(length - (endExclusive - start));
                        builder.append(description, 0, start);
                        builder.append(description, endExclusive, description.length());
                        sequence = builder;
                    }
                    String cleaned = StringUtils.trim(sequence.toString()).toString();
                    // Group 1 of the match becomes the suffix that descriptionEditable and the tag
                    // states below key on; when there is no match the suffix is null.
                    String suffix = (String) ((MatchGroupValues) match.groups()).get(1);
                    rememberedDescriptionParts = new TitleParts(cleaned, suffix);
                }
                composer.updateRememberedValue(rememberedDescriptionParts);
            }
            TitleParts descriptionParts = (TitleParts) rememberedDescriptionParts;
            // Reset by either the event key or a changed description, so an updated description
            // from the source replaces any unsaved edit of the cleaned text.
            boolean resetDescriptionText = composer.changed(event.key()) | composer.changed(description);
            Object rememberedDescriptionText = composer.rememberedValue();
            if (resetDescriptionText || rememberedDescriptionText == empty) {
                rememberedDescriptionText = StateFactory.mutableStateOf(descriptionParts.cleanText);
                composer.updateRememberedValue(rememberedDescriptionText);
            }
            MutableState descriptionText = (MutableState) rememberedDescriptionText;
            boolean resetLocationText = composer.changed(event.key());
            Object rememberedLocationText = composer.rememberedValue();
            if (resetLocationText || rememberedLocationText == empty) {
                // Seeded with the event's location; the description dialog reads this state as the
                // location to save.
                rememberedLocationText = StateFactory.mutableStateOf(event.location);
                composer.updateRememberedValue(rememberedLocationText);
            }
            MutableState locationText = (MutableState) rememberedLocationText;
            boolean resetTimeDialog = composer.changed(event.key());
            Object rememberedTimeDialog = composer.rememberedValue();
            if (resetTimeDialog || rememberedTimeDialog == empty) {
                rememberedTimeDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedTimeDialog);
            }
            MutableState timeDialogVisible = (MutableState) rememberedTimeDialog;
            boolean resetDateDialog = composer.changed(event.key());
            Object rememberedDateDialog = composer.rememberedValue();
            if (resetDateDialog || rememberedDateDialog == empty) {
                rememberedDateDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDateDialog);
            }
            MutableState dateDialogVisible = (MutableState) rememberedDateDialog;
            boolean multiDayAllDay;
            // Only all-day events a user can create on one of the three providers qualify, and
            // only if the end date is after the start date. If the end string does not parse as a
            // LocalDate, the Failure is read as false.
            if (canCreate && (provider == androidProvider || provider == caldavProvider || provider == homeAssistantProvider) && allDay) {
                Object endAfterStart;
                try {
                    endAfterStart = LocalDate.parse(end).isAfter(event.startDate());
                } catch (Throwable error) {
                    endAfterStart = new Failure(error);
                }
                Boolean fallback = Boolean.FALSE;
                // The Failure wrapper replaces an exception with a value so the check can fall
                // back to false rather than throw during composition.
                if ((Boolean) (endAfterStart instanceof Failure ? fallback : endAfterStart)) {
                    multiDayAllDay = true;
                } else {
                    multiDayAllDay = false;
                }
            } else {
                multiDayAllDay = false;
            }
            boolean resetDateText = composer.changed(event.key());
            Object rememberedDateText = composer.rememberedValue();
            if (resetDateText || rememberedDateText == empty) {
                // Holds the start date in ISO form, so an unedited field compares equal to
                // event.startDate().toString() in dateChanged below.
                rememberedDateText = StateFactory.mutableStateOf(event.startDate().toString());
                composer.updateRememberedValue(rememberedDateText);
            }
            MutableState dateText = (MutableState) rememberedDateText;
            Object parsedDate;
            try {
                // Parsed on every pass; text the user has typed that is not a valid ISO date makes
                // selectedDate null rather than throwing.
                parsedDate = LocalDate.parse((String) dateText.getValue());
            } catch (Throwable error) {
                parsedDate = new Failure(error);
            }
            LocalDate selectedDate = (LocalDate) (parsedDate instanceof Failure ? null : parsedDate);
            boolean resetStartTime = composer.changed(event.key());
            Object rememberedStartTime = composer.rememberedValue();
            if (resetStartTime || rememberedStartTime == empty) {
                // The ZonedDateTime itself is remembered, not a state. If parsing fails, null is
                // stored, and since null is not the empty sentinel it stays null until the event
                // key changes.
                Instant instant = InstantParsing.parseOrNull(event.start);
                ZonedDateTime zoned;
                if (instant != null) {
                    zoned = instant.atZone(ZoneId.systemDefault());
                } else {
                    zoned = null;
                }
                composer.updateRememberedValue(zoned);
                rememberedStartTime = zoned;
            }
            ZonedDateTime startTime = (ZonedDateTime) rememberedStartTime;
            boolean resetEndTime = composer.changed(event.key());
            Object rememberedEndTime = composer.rememberedValue();
            if (resetEndTime || rememberedEndTime == empty) {
                Instant instant = InstantParsing.parseOrNull(end);
                ZonedDateTime zoned;
                if (instant != null) {
                    zoned = instant.atZone(ZoneId.systemDefault());
                } else {
                    zoned = null;
                }
                composer.updateRememberedValue(zoned);
                rememberedEndTime = zoned;
            }
            ZonedDateTime endTime = (ZonedDateTime) rememberedEndTime;
            boolean sameDayTimed;
            // True only for a timed, non-all-day event on ANDROID, CALDAV or HOME_ASSISTANT whose
            // start and end both parsed and fall on the same local date in the system zone. The
            // event must also be creatable, or modifiable on ANDROID or CALDAV.
            if (!canCreate && (!canModifyEvent || provider != androidProvider && provider != caldavProvider) || provider != androidProvider && provider != caldavProvider && provider != homeAssistantProvider || allDay || startTime == null
                    || endTime == null || !ObjectUtils.areEqual(startTime.toLocalDate(), endTime.toLocalDate())) {
                sameDayTimed = false;
            } else {
                sameDayTimed = true;
            }
            boolean timeEditable;
            // Times are directly editable only for same-day timed events that pass canCreate on
            // ANDROID or CALDAV; HOME_ASSISTANT events can be sameDayTimed but never reach this.
            if (sameDayTimed && canCreate && (provider == androidProvider || provider == caldavProvider)) {
                timeEditable = true;
            } else {
                timeEditable = false;
            }
            boolean dateChanged;
            // A date edit counts only when date editing applies at all, through multiDayAllDay or
            // timeEditable, and the text differs from the original ISO start date.
            if (!multiDayAllDay && !timeEditable || ObjectUtils.areEqual((String) dateText.getValue(), event.startDate().toString())) {
                dateChanged = false;
            } else {
                dateChanged = true;
            }
            boolean dateValid;
            // Only a changed date must parse; an untouched date field is valid even if
            // selectedDate is null.
            if (dateChanged && selectedDate == null) {
                dateValid = false;
            } else {
                dateValid = true;
            }
            // Has no key, so the short localized time formatter is built once with the default
            // locale at first composition and reused afterwards.
            Object rememberedFormatter = composer.rememberedValue();
            if (rememberedFormatter == empty) {
                Locale locale = Locale.getDefault();
                rememberedFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale);
                composer.updateRememberedValue(rememberedFormatter);
            }
            DateTimeFormatter timeFormatter = (DateTimeFormatter) rememberedFormatter;
            String startText;
            if (startTime != null) {
                startText = startTime.format(timeFormatter);
            } else {
                startText = null;
            }
            // An unparsable start leaves the text empty. The field then starts blank, and
            // timeChanged compares later input against that blank.
            if (startText == null) {
                startText = "";
            }
            String endText;
            if (endTime != null) {
                endText = endTime.format(timeFormatter);
            } else {
                endText = null;
            }
            if (endText == null) {
                endText = "";
            }
            boolean resetStartTimeText = composer.changed(event.key());
            Object rememberedStartTimeText = composer.rememberedValue();
            if (resetStartTimeText || rememberedStartTimeText == empty) {
                // Seeded with the formatted start time; the user's typed text then lives in this
                // state until the event key changes.
                rememberedStartTimeText = StateFactory.mutableStateOf(startText);
                composer.updateRememberedValue(rememberedStartTimeText);
            }
            MutableState startTimeText = (MutableState) rememberedStartTimeText;
            boolean resetEndTimeText = composer.changed(event.key());
            Object rememberedEndTimeText = composer.rememberedValue();
            if (resetEndTimeText || rememberedEndTimeText == empty) {
                rememberedEndTimeText = StateFactory.mutableStateOf(endText);
                composer.updateRememberedValue(rememberedEndTimeText);
            }
            MutableState endTimeText = (MutableState) rememberedEndTimeText;
            // Typed text is normalized through TimeParsing into LocalTime's ISO form, or an empty
            // string when it cannot be parsed; the validation and the time dialog use this form.
            LocalTime parsedStart = TimeParsing.parseTime((String) startTimeText.getValue());
            String startIso;
            if (parsedStart != null) {
                startIso = parsedStart.toString();
            } else {
                startIso = null;
            }
            if (startIso == null) {
                startIso = "";
            }
            LocalTime parsedEnd = TimeParsing.parseTime((String) endTimeText.getValue());
            String endIso;
            if (parsedEnd != null) {
                endIso = parsedEnd.toString();
            } else {
                endIso = null;
            }
            if (endIso == null) {
                endIso = "";
            }
            boolean timeChanged;
            // Compares the current field text against the original formatted strings, so any
            // retyping that yields different text counts as a change even if it parses to the same
            // time.
            if (sameDayTimed && (!ObjectUtils.areEqual((String) startTimeText.getValue(), startText) || !ObjectUtils.areEqual((String) endTimeText.getValue(), endText))) {
                timeChanged = true;
            } else {
                timeChanged = false;
            }
            boolean timeValid;
            // Validation runs only when times changed or a date change applies to an editable
            // timed event; otherwise the time pair is treated as valid without checking.
            if (timeChanged || timeEditable && dateChanged) {
                Object validation;
                try {
                    DateTimeFormatter displayFormatter = TimeFormats.timeFormatter;
                    // Falls back to the original start date when the typed date does not parse, so
                    // validation still has a day to combine with startIso and endIso; a thrown
                    // exception becomes a Failure and marks the times invalid.
                    validation = TimeRanges.validate(selectedDate == null ? event.startDate() : selectedDate, startIso, endIso);
                } catch (Throwable error) {
                    validation = new Failure(error);
                }
                if (validation instanceof Failure) {
                    timeValid = false;
                } else {
                    timeValid = true;
                }
            } else {
                timeValid = true;
            }
            String tag = descriptionParts.suffix;
            // HOME_ASSISTANT events allow description edits only when no tag was split off;
            // ANDROID and CALDAV need only canCreate.
            boolean descriptionEditable = canCreate && (provider == androidProvider || provider == homeAssistantProvider && tag == null || provider == caldavProvider);
            // The three tag states reset when the event key or the extracted tag changes, clearing
            // stale requests, results and errors.
            boolean resetTagRequested = composer.changed(event.key()) | composer.changed(tag);
            Object rememberedTagRequested = composer.rememberedValue();
            if (resetTagRequested || rememberedTagRequested == empty) {
                rememberedTagRequested = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedTagRequested);
            }
            MutableState tagRequested = (MutableState) rememberedTagRequested;
            boolean resetTagResult = composer.changed(event.key()) | composer.changed(tag);
            Object rememberedTagResult = composer.rememberedValue();
            if (resetTagResult || rememberedTagResult == empty) {
                rememberedTagResult = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedTagResult);
            }
            MutableState tagResult = (MutableState) rememberedTagResult;
            boolean resetTagError = composer.changed(event.key()) | composer.changed(tag);
            Object rememberedTagError = composer.rememberedValue();
            if (resetTagError || rememberedTagError == empty) {
                rememberedTagError = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedTagError);
            }
            MutableState tagError = (MutableState) rememberedTagError;
            // Read here so that the effect below restarts when the request flag or the viewModel's
            // sync state changes.
            Boolean requested = (Boolean) tagRequested.getValue();
            Object syncValue = viewModel.syncState.getValue();
            boolean taskChanged = composer.changed(tag) | composer.changed(tagRequested) | composer.changedInstance(viewModel) | composer.changed(tagError) | composer.changedInstance(context) | composer.changed(tagResult);
            Object rememberedTask = composer.rememberedValue();
            if (taskChanged || rememberedTask == empty) {
                // The task captures the tag, the viewModel, the context and the three tag states;
                // it is rebuilt when any of these instances change, so the effect always runs with
                // current references.
                rememberedTask = new ReminderSyncTask(tag, viewModel, context, tagRequested, tagError, tagResult, null);
                composer.updateRememberedValue(rememberedTask);
            }
            // Keyed on tag, request flag and sync value; a change in any of them cancels the
            // running task and starts it again.
            ComposeEffects.launchedEffect(tag, requested, syncValue, (Func2) rememberedTask, composer);
            // The main dialog receives its header, actions, tab and editor content as remembered
            // lambdas carrying the derived flags and states. The last flag argument moves
            // onDismiss's change bits from bits 10 to 12 down to bits 1 to 3, matching its
            // first-parameter position in alertDialog.
            ComposeEffects.alertDialog(onDismiss, ComposableLambdas.remember(-1433494478, new EventHeaderLambda(canCreate, canModifyEvent, calendarSource, event, timeChanged, dateChanged, timeEditable, timeDialogVisible, dateDialogVisible, viewModel, selectedColor, onDismiss, timeValid, dateValid), composer),
                    null, ComposableLambdas.remember(-452539664, new EventActionsLambda(canCreate, canModifyEvent, event, timeChanged, dateChanged, onDismiss, selectedColor), composer),
                    ComposableLambdas.remember(528415150, new EventTabLambda(event, (byte) 1), composer),
                    ComposableLambdas.remember(-1128591091,
                    new EventEditorLambda(event, startTime, endTime, startText, endText, viewModel, titleExpanded, descriptionEditable, descriptionText, descriptionParts, locationText, descriptionDialogVisible, tag, tagExpanded, tagRequested, canCreate, canModifyEvent, colorExpanded,
                    selectedColor, multiDayAllDay, timeEditable, dateText, sameDayTimed, startTimeText, endTimeText, timeValid, timeExpanded, calendarSource, contentSlot, exportDialogVisible, sourceDialogVisible, infoDialogVisible, actionSlot, messageText, canCreateManaged, canManageEvent, actionDialogVisible, tagResult,
                    tagError, exportMessage), composer), null, 0L, 0L, 0L, 0L, null, composer, dirtyAll >> 9 & 0xe | 0x1b0c30, 16276);
            // Each optional dialog sits in its own replace group with a distinct key, so showing
            // or hiding one does not disturb the slots of the others.
            if ((Boolean) exportDialogVisible.getValue()) {
                composer.startReplaceGroup(-552945129);
                boolean dismissChanged = composer.changed(exportDialogVisible);
                Object onClose = composer.rememberedValue();
                if (dismissChanged || onClose == empty) {
                    // The close lambda is remembered per visibility state, so it is recreated only
                    // if that state instance changes.
                    onClose = new StateSetterLambda(exportDialogVisible, (byte) 25);
                    composer.updateRememberedValue(onClose);
                }
                ComposeEffects.alertDialog((Func0) onClose, ComposableLambdas.remember(-750912755, new DialogBodyLambda(exportDialogVisible, exportContent, event, exportLauncher, exportMessage), composer), null,
                        ComposableLambdas.remember(-242133941, new DismissButtonLambda(exportDialogVisible, (byte) 4), composer), DialogSingletons.exportTitle, DialogSingletons.exportText, null, 0L, 0L, 0L, 0L, null, composer,
                        1772592, 16276);
                composer.endGroup(false);
            } else {
                // The hidden branch still opens and closes an empty group, keeping the group
                // structure balanced whether or not the dialog is shown.
                composer.startReplaceGroup(-51324760);
                composer.endGroup(false);
            }
            // Needs a source and descriptionEditable as well as visibility, so a stale true flag
            // cannot open it for an event that no longer allows editing.
            if ((Boolean) descriptionDialogVisible.getValue() && calendarSource != null && descriptionEditable) {
                composer.startReplaceGroup(39613213);
                // Only an edited cleaned text is combined with the tag through reconstruct;
                // otherwise the original description, tag included, is saved unchanged.
                if (!ObjectUtils.areEqual((String) descriptionText.getValue(), descriptionParts.cleanText)) {
                    description = descriptionParts.reconstruct((String) descriptionText.getValue());
                }
                Object input;
                try {
                    String location = (String) locationText.getValue();
                    // Description is limited to 65536 characters and location to 8192; exceeding
                    // either turns the input into a Failure and disables confirmation through
                    // inputValid.
                    String checkedDescription = Checks.requireMaxLength(65536, description, "Description");
                    String checkedLocation = Checks.requireMaxLength(8192, location, "Location");
                    input = new DetailsInput(checkedDescription, checkedLocation);
                } catch (Throwable error) {
                    input = new Failure(error);
                }
                boolean inputValid = !(input instanceof Failure);
                boolean dismissChanged = composer.changed(descriptionDialogVisible);
                Object onClose = composer.rememberedValue();
                if (dismissChanged || onClose == empty) {
                    onClose = new StateSetterLambda(descriptionDialogVisible, (byte) 26);
                    composer.updateRememberedValue(onClose);
                }
                // The confirm lambda receives the possibly reconstructed description and the
                // location state, plus onDismiss so a save can also close the main dialog.
                ComposeEffects.alertDialog((Func0) onClose, ComposableLambdas.remember(5048580, new DescriptionConfirmLambda(viewModel, calendarSource, event, description, locationText, descriptionDialogVisible, onDismiss, inputValid), composer), null,
                        ComposableLambdas.remember(-684782910, new DismissButtonLambda(descriptionDialogVisible, (byte) 0), composer), DialogSingletons.descriptionTitle,
                        ComposableLambdas.remember(-1719530145, new DialogBodyLambda(event, calendarSource, locationText, viewModel, descriptionText), composer), null, 0L, 0L, 0L, 0L, null, composer,
                        1772592, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-51324760);
                composer.endGroup(false);
            }
            // The title and text lambdas get canManageEvent, so the confirm action and its wording
            // depend on the manage right computed above.
            if ((Boolean) actionDialogVisible.getValue() && calendarSource != null) {
                composer.startReplaceGroup(-552842888);
                boolean dismissChanged = composer.changed(actionDialogVisible);
                Object onClose = composer.rememberedValue();
                if (dismissChanged || onClose == empty) {
                    onClose = new StateSetterLambda(actionDialogVisible, (byte) 19);
                    composer.updateRememberedValue(onClose);
                }
                ComposeEffects.alertDialog((Func0) onClose, ComposableLambdas.remember(-888886331, new ActionConfirmLambda(event, calendarSource, onDismiss, viewModel, actionDialogVisible, canManageEvent), composer), null,
                        ComposableLambdas.remember(-1578717821, new DismissButtonLambda(actionDialogVisible, (byte) 1), composer), ComposableLambdas.remember(2026417985, new ActionTitleLambda(canManageEvent), composer),
                        ComposableLambdas.remember(1681502240, new ActionTextLambda(canManageEvent, calendarSource, (byte) 4), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592,
                        16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-51324760);
                composer.endGroup(false);
            }
            // The confirm lambda gets both validity flags, the ISO time strings and selectedDate,
            // which may be null; the title changes with the modify, time-editable and date-changed
            // flags.
            if ((Boolean) timeDialogVisible.getValue() && calendarSource != null) {
                composer.startReplaceGroup(-552794648);
                boolean dismissChanged = composer.changed(timeDialogVisible);
                Object onClose = composer.rememberedValue();
                if (dismissChanged || onClose == empty) {
                    onClose = new StateSetterLambda(timeDialogVisible, (byte) 20);
                    composer.updateRememberedValue(onClose);
                }
                ComposeEffects.alertDialog((Func0) onClose,
                        ComposableLambdas.remember(-1782821242, new TimeConfirmLambda(timeDialogVisible, event, canModifyEvent, viewModel, calendarSource, selectedColor, startIso, endIso, onDismiss, selectedDate, timeValid, dateValid, timeEditable, dateChanged), composer),
                        null, ComposableLambdas.remember(1822314564, new DismissButtonLambda(timeDialogVisible, (byte) 2), composer),
                        ComposableLambdas.remember(1132483074, new TimeTitleLambda(canModifyEvent, timeEditable, dateChanged), composer),
                        ComposableLambdas.remember(787567329, new TimeBodyLambda(event, startText, endText, timeEditable, selectedDate, calendarSource, canModifyEvent, selectedColor, startTimeText, endTimeText), composer), null, 0L, 0L, 0L,
                        0L, null, composer, 1772592, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-51324760);
                composer.endGroup(false);
            }
            // Also requires a parsed selectedDate, so a date dialog never opens for unparsable
            // date text.
            if ((Boolean) dateDialogVisible.getValue() && calendarSource != null && selectedDate != null) {
                composer.startReplaceGroup(-552723614);
                boolean dismissChanged = composer.changed(dateDialogVisible);
                Object onClose = composer.rememberedValue();
                if (dismissChanged || onClose == empty) {
                    onClose = new StateSetterLambda(dateDialogVisible, (byte) 22);
                    composer.updateRememberedValue(onClose);
                }
                ComposeEffects.alertDialog((Func0) onClose, ComposableLambdas.remember(1618211143, new DateConfirmLambda(dateDialogVisible, event, viewModel, calendarSource, selectedColor, selectedDate, onDismiss), composer), null,
                        ComposableLambdas.remember(928379653, new DismissButtonLambda(dateDialogVisible, (byte) 3), composer), DialogSingletons.dateTitle,
                        ComposableLambdas.remember(-106367582, new DateBodyLambda(event, selectedDate, calendarSource, selectedColor, (byte) 13), composer), null, 0L, 0L, 0L, 0L, null, composer,
                        1772592, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-51324760);
                composer.endGroup(false);
            }
            if ((Boolean) sourceDialogVisible.getValue() && calendarSource != null) {
                composer.startReplaceGroup(-552689212);
                boolean dismissChanged = composer.changed(sourceDialogVisible);
                Object onClose = composer.rememberedValue();
                if (dismissChanged || onClose == empty) {
                    onClose = new StateSetterLambda(sourceDialogVisible, (byte) 23);
                    composer.updateRememberedValue(onClose);
                }
                // The flags swap the first two slots: calendarSource's bits move from 4 to 6 down
                // to 1 to 3 and event's bits move from 1 to 3 up to 4 to 6, matching the callee's
                // parameter order.
                CalendarSourceDialog(calendarSource, event, (Func0) onClose, composer, dirtyAll >> 3 & 0xe | dirtyAll << 3 & 0x70);
            } else {
                composer.startReplaceGroup(-51324760);
            }
            // Closes whichever group the branch above opened; the callee runs inside the visible
            // branch's group.
            composer.endGroup(false);
            if ((Boolean) infoDialogVisible.getValue()) {
                composer.startReplaceGroup(-552685933);
                boolean dismissChanged = composer.changed(infoDialogVisible);
                Object onClose = composer.rememberedValue();
                if (dismissChanged || onClose == empty) {
                    onClose = new StateSetterLambda(infoDialogVisible, (byte) 24);
                    composer.updateRememberedValue(onClose);
                }
                // Event is first in both signatures, so its change bits pass through in place.
                EventInfoDialog(event, (Func0) onClose, composer, dirtyAll & 0xe);
            } else {
                composer.startReplaceGroup(-51324760);
            }
            composer.endGroup(false);
        } else {
            // Skipping keeps the previous output and slots untouched when no input changed.
            composer.skipToGroupEnd();
        }
        // The updater keeps the original arguments and changed mask, so a restarted recomposition
        // calls this function again with the same inputs.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ScopeUpdater(event, calendarSource, viewModel, onDismiss, contentSlot, actionSlot, changed);
        }
    }

    /**
     * Casts the state's value without checking; a null value is returned as null, and a value of
     * another type throws ClassCastException.
     */
    public static final String readText(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Behaves exactly like readText; both cast the state's value to String.
     */
    public static final String readString(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Unchecked cast to UUID; it fails at run time if the state holds another type.
     */
    public static final UUID readUuid(MutableState state) {
        return (UUID) state.getValue();
    }

    /**
     * Unchecked cast to Bitmap; a null state value is returned as null.
     */
    public static final Bitmap readBitmap(MutableState state) {
        return (Bitmap) state.getValue();
    }
}
