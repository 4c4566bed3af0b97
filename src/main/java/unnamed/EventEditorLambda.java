/*
 * Text of the event details dialog: the event's time and calendar; where its time can be edited here
 * (or it is a Home Assistant event that may change), the title field with "Edit event details"
 * (saveDetails), and where its time can be edited, the time and date fields (the main dialog's confirm
 * button then saves those); for a series it may change, the title and time fields with
 * SaveChangeLabel ("Save series title", "Save series time"), which change the whole series;
 * the location (LocationLine: a tap opens
 * it in a maps app, a long press offers "Open location with") and the visible description; the
 * screenshot reference with a button that fetches it; the messages of the dialogs; the buttons that open
 * the description, export, calendar, local reminders and removal dialogs and, for an Android event, its provider
 * reminders (ProviderRemindersDialog); "Manage this calendar", which hands the event's calendar id to
 * contentSlot (the Calendars screen); "Copy to another calendar" and, for an Android event it may
 * change, "Move to another Android calendar", which hand a copy request (CopyMoveEventTask) to
 * actionSlot (Quick Add).
 */
package unnamed;

public final class EventEditorLambda implements TwoArgFunction {
    public final CalendarEvent event;
    public final java.time.ZonedDateTime startTime;
    public final java.time.ZonedDateTime endTime;
    public final String startText;
    public final String endText;
    public final CalendarViewModel2 viewModel;
    public final MutableState titleExpanded;
    public final boolean descriptionEditable;
    public final MutableState descriptionText;
    public final TitleParts descriptionParts;
    public final MutableState locationText;
    public final MutableState descriptionDialogVisible;
    public final String tag;
    public final MutableState tagExpanded;
    public final MutableState tagRequested;
    public final boolean canCreate;
    public final boolean canModifyEvent;
    public final MutableState colorExpanded;
    public final MutableState selectedColor;
    public final boolean multiDayAllDay;
    public final boolean timeEditable;
    public final MutableState dateText;
    public final boolean sameDayTimed;
    public final MutableState startTimeText;
    public final MutableState endTimeText;
    public final boolean timeValid;
    public final MutableState timeExpanded;
    public final CalendarSource2 calendarSource;
    public final OneArgFunction contentSlot;
    public final MutableState exportDialogVisible;
    public final MutableState sourceDialogVisible;
    public final MutableState infoDialogVisible;
    public final OneArgFunction actionSlot;
    public final MutableState messageText;
    public final boolean canCreateManaged;
    public final boolean canManageEvent;
    public final MutableState actionDialogVisible;
    public final MutableState tagResult;
    public final MutableState tagError;
    public final MutableState exportMessage;
    public final NoArgFunction onDismiss;

    public EventEditorLambda(CalendarEvent event, java.time.ZonedDateTime startTime, java.time.ZonedDateTime endTime, String startText,
            String endText, CalendarViewModel2 viewModel, MutableState titleExpanded, boolean descriptionEditable,
            MutableState descriptionText, TitleParts descriptionParts, MutableState locationText, MutableState descriptionDialogVisible,
            String tag, MutableState tagExpanded, MutableState tagRequested, boolean canCreate,
            boolean canModifyEvent, MutableState colorExpanded, MutableState selectedColor, boolean multiDayAllDay,
            boolean timeEditable, MutableState dateText, boolean sameDayTimed, MutableState startTimeText,
            MutableState endTimeText, boolean timeValid, MutableState timeExpanded, CalendarSource2 calendarSource,
            OneArgFunction contentSlot, MutableState exportDialogVisible, MutableState sourceDialogVisible, MutableState infoDialogVisible,
            OneArgFunction actionSlot, MutableState messageText, boolean canCreateManaged, boolean canManageEvent,
            MutableState actionDialogVisible, MutableState tagResult, MutableState tagError, MutableState exportMessage,
            NoArgFunction onDismiss) {
        this.event = event;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startText = startText;
        this.endText = endText;
        this.viewModel = viewModel;
        this.titleExpanded = titleExpanded;
        this.descriptionEditable = descriptionEditable;
        this.descriptionText = descriptionText;
        this.descriptionParts = descriptionParts;
        this.locationText = locationText;
        this.descriptionDialogVisible = descriptionDialogVisible;
        this.tag = tag;
        this.tagExpanded = tagExpanded;
        this.tagRequested = tagRequested;
        this.canCreate = canCreate;
        this.canModifyEvent = canModifyEvent;
        this.colorExpanded = colorExpanded;
        this.selectedColor = selectedColor;
        this.multiDayAllDay = multiDayAllDay;
        this.timeEditable = timeEditable;
        this.dateText = dateText;
        this.sameDayTimed = sameDayTimed;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.timeValid = timeValid;
        this.timeExpanded = timeExpanded;
        this.calendarSource = calendarSource;
        this.contentSlot = contentSlot;
        this.exportDialogVisible = exportDialogVisible;
        this.sourceDialogVisible = sourceDialogVisible;
        this.infoDialogVisible = infoDialogVisible;
        this.actionSlot = actionSlot;
        this.messageText = messageText;
        this.canCreateManaged = canCreateManaged;
        this.canManageEvent = canManageEvent;
        this.actionDialogVisible = actionDialogVisible;
        this.tagResult = tagResult;
        this.tagError = tagError;
        this.exportMessage = exportMessage;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        Object remembered = c.rememberedValue();
        if (remembered == Composer.empty) {
            remembered = new Object[] {new ProviderRemindersDialog(), StateFactory.mutableStateOf(event.title)};
            c.updateRememberedValue(remembered);
        }
        final ProviderRemindersDialog providerReminders = (ProviderRemindersDialog) ((Object[]) remembered)[0];
        final MutableState title = (MutableState) ((Object[]) remembered)[1];
        DialogUi.text(c, EventRowContent.timeText(event) + (event.allDay ? "" : " on " + event.startDate()));
        if (calendarSource != null) {
            DialogUi.text(c, "Calendar: " + calendarSource.name);
        }
        if (event.location != null && !event.location.isEmpty()) {
            CalendarScreens.LocationLine(event.location, c, 0);
        }
        if (descriptionParts.text != null && !descriptionParts.text.isEmpty()) {
            DialogUi.text(c, descriptionParts.text);
        }
        // A Home Assistant event that may change (canCreate) keeps its times here; its title may change.
        boolean homeAssistantTitle = canCreate && event.provider == CalendarType.HOME_ASSISTANT;
        if (timeEditable || homeAssistantTitle) {
            DialogUi.field(c, DialogSingletons.titleLabel, title);
            DialogUi.button(c, DialogSingletons.editDetailsLabel, new NoArgFunction() {
                @Override
                public Object a() {
                    saveDetails(((String) title.getValue()).trim());
                    return kotlin.Unit.INSTANCE;
                }
            }, !ObjectUtils.areEqual(((String) title.getValue()).trim(), event.title) && timeValid && !viewModel.isBusy(event));
        }
        if (timeEditable) {
            DialogUi.field(c, "Start time", startTimeText);
            DialogUi.field(c, "End time", endTimeText);
            if (!timeValid) {
                DialogUi.text(c, "Enter an end time after the start time.");
            }
        }
        if (canModifyEvent && event.recurring) {
            DialogUi.field(c, DialogSingletons.titleLabel, title);
            DialogUi.field(c, "Start time", startTimeText);
            DialogUi.field(c, "End time", endTimeText);
            final boolean titleChanged = !ObjectUtils.areEqual(((String) title.getValue()).trim(), event.title);
            final boolean timeChanged = !ObjectUtils.areEqual(startTimeText.getValue(), startText) || !ObjectUtils.areEqual(endTimeText.getValue(), endText);
            DialogUi.button(c, new SaveChangeLabel(titleChanged, timeChanged), new NoArgFunction() {
                @Override
                public Object a() {
                    saveSeries(((String) title.getValue()).trim());
                    return kotlin.Unit.INSTANCE;
                }
            }, (titleChanged || timeChanged) && timeValid && !viewModel.isBusy(event));
        }
        if (timeEditable || multiDayAllDay) {
            DialogUi.field(c, DialogSingletons.dateFieldLabel, dateText);
            if (!ObjectUtils.areEqual(dateText.getValue(), event.startDate().toString()) && !isDate((String) dateText.getValue())) {
                DialogUi.text(c, "Enter a valid date as YYYY-MM-DD.");
            }
        }
        if (tag != null) {
            DialogUi.text(c, "Screenshot: " + tag);
            DialogUi.button(c, "Load screenshot", ScreenParts.setter(tagRequested, Boolean.TRUE), !Boolean.TRUE.equals(tagRequested.getValue()));
        }
        message(c, messageText);
        message(c, exportMessage);
        message(c, tagError);
        if (descriptionEditable) {
            DialogUi.button(c, DialogSingletons.editDescriptionLabel, ScreenParts.setter(descriptionDialogVisible, Boolean.TRUE), true);
        }
        DialogUi.button(c, DialogSingletons.exportEventLabel, ScreenParts.setter(exportDialogVisible, Boolean.TRUE), true);
        if (calendarSource != null) {
            DialogUi.button(c, "Calendar", ScreenParts.setter(sourceDialogVisible, Boolean.TRUE), true);
        }
        DialogUi.button(c, DialogSingletons.localRemindersLabel, ScreenParts.setter(infoDialogVisible, Boolean.TRUE), true);
        if (calendarSource != null && (canManageEvent || canCreateManaged)) {
            DialogUi.button(c, "Delete", ScreenParts.setter(actionDialogVisible, Boolean.TRUE), !viewModel.isBusy(event));
        }
        if (calendarSource != null && calendarSource.provider == CalendarType.ANDROID && event.provider == CalendarType.ANDROID) {
            DialogUi.button(c, ProviderRemindersDialog.buttonLabel, new NoArgFunction() {
                @Override
                public Object a() {
                    providerReminders.open(viewModel, calendarSource, event);
                    return kotlin.Unit.INSTANCE;
                }
            }, true);
            providerReminders.compose(viewModel, calendarSource, event, c);
        }
        if (calendarSource != null) {
            DialogUi.button(c, DialogSingletons.manageCalendarLabel, new NoArgFunction() {
                @Override
                public Object a() {
                    return contentSlot.invoke(event.calendarId);
                }
            }, true);
        }
        DialogUi.button(c, DialogSingletons.copyLabel, new CopyMoveEventTask(event, actionSlot, messageText, (byte) 0), true);
        if (event.provider == CalendarType.ANDROID && (canCreate || canModifyEvent)) {
            DialogUi.button(c, DialogSingletons.moveLabel, new CopyMoveEventTask(event, actionSlot, messageText, (byte) 1), true);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Writes the title with the time fields' times on the date field's day (the event's own when it is
     * not a date) through CreateEventTask (kind 2, which checks the title and for a
     * duplicate), or for a CalDAV or Home Assistant event the title alone as an update of its item (a
     * Home Assistant one queued for the write-back run), then reads the events again; its message goes
     * to the dialog.
     */
    private void saveDetails(final String newTitle) {
        final java.time.LocalDate date = isDate((String) dateText.getValue()) ? java.time.LocalDate.parse((String) dateText.getValue())
                : event.startDate();
        final String start = String.valueOf(TimeParsing.parseTime((String) startTimeText.getValue()));
        final String end = String.valueOf(TimeParsing.parseTime((String) endTimeText.getValue()));
        viewModel.launchIo(new Runnable() {
            @Override
            public void run() {
                try {
                    if (calendarSource.type == CalendarType.CALDAV || calendarSource.type == CalendarType.HOME_ASSISTANT) {
                        // A CalDAV item's new title goes out as an update of its cached copy, a Home Assistant
                        // event's as a queued update (EventActionsClient).
                        new EventActionsClient(viewModel).updateEvent(calendarSource, event, event.calendarId, newTitle,
                                event.location == null ? "" : event.location, event.description == null ? "" : event.description, null, ChangeType.UPDATE);
                    } else {
                        new CreateEventTask(viewModel, calendarSource, event, newTitle, start, end, date, null).invokeSuspend(kotlin.Unit.INSTANCE);
                    }
                    messageText.setValue("Event details updated");
                    viewModel.reloadEvents();
                } catch (Exception e) {
                    messageText.setValue(e.getMessage() == null ? "Event details were not updated" : e.getMessage());
                }
            }
        });
    }

    /**
     * Gives the whole series the title and the time fields' times through updateSeries
     * (SeriesEditTask kind 1 takes the title and the times); its message goes to the status line, and the
     * details close.
     */
    private void saveSeries(final String newTitle) {
        final String start = String.valueOf(TimeParsing.parseTime((String) startTimeText.getValue()));
        final String end = String.valueOf(TimeParsing.parseTime((String) endTimeText.getValue()));
        kotlinx.coroutines.BuildersKt.launch(viewModel.viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                        (scope, continuation) -> EventUpdateCoroutineKt.updateSeries(viewModel, calendarSource, event, newTitle, start, end,
                                onDismiss, (kotlin.coroutines.Continuation) continuation));
    }

    /** The check the dialog's date validity (dateValid) makes: the text parses as an ISO date. */
    private static boolean isDate(String text) {
        try {
            java.time.LocalDate.parse(text);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static void message(Composer c, MutableState state) {
        Object text = state.getValue();
        if (text instanceof String && !((String) text).isEmpty()) {
            DialogUi.text(c, (String) text);
        }
    }
}
