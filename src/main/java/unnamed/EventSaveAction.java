/*
 * Click handler with two modes that share one set of Object fields, and the constructor decides
 * what each field holds. Mode 0 begins an event load: it returns early if a load is already
 * running or there is no source, marks a load as running, clears the tag, and calls one of four
 * view-model loaders with a shared callback, chosen by whether attendees is set and by flagState.
 * Mode 1 hands all the state holders to EventSaveHelper.saveEvent and then runs the onSaved
 * callback. Because fields are reused, their names match mode-0 roles only.
 */
package unnamed;

import java.time.LocalDate;

public final class EventSaveAction implements ComposableFunction {

   /**
    * Set only by the constructors: 0 from the first, 1 from the second; run treats every value
    * other than 0 as mode 1.
    */
   public final byte stage;
   /**
    * The next nine fields are typed Object because mode 0 stores view-model data here and mode 1
    * stores state holders; run casts them back for the mode that is set.
    */
   public final Object primary;
   public final Object secondary;
   public final Object accountId;
   public final Object calendarKey;
   public final Object tag;
   public final Object recurrence;
   public final Object anchorDate;
   public final Object scope;
   public final Object target;
   public final MutableState2 inProgress;
   public final MutableState2 subjectState;
   public final MutableState2 resetFlag;
   public final MutableState2 tagState;
   public final MutableState2 repeatState;
   public final MutableState2 reminderState;
   public final MutableState2 attendeesState;
   public final MutableState2 nameState;
   public final MutableState2 itemsState;
   public final MutableState2 flagState;

   /**
    * Mode-0 constructor; its parameter names follow the fields they fill and are used as they
    * stand.
    */
   public EventSaveAction(
          CalendarSource2 selected,
          CalendarViewModel viewModel,
          String year,
          String month,
          RepeatSpec attendees,
          String summary,
          LocalDate location,
          MutableState2 inProgress,
          MutableState2 subjectState,
          MutableState2 resetFlag,
          MutableState2 tagState,
          CoroutineScope scope,
          MutableState2 repeatState,
          ActionTarget target,
          MutableState2 reminderState,
          MutableState2 attendeesState,
          MutableState2 nameState,
          MutableState2 itemsState,
          MutableState2 flagState
   ) {
      this.stage = 0;
      this.primary = selected;
      this.secondary = viewModel;
      this.accountId = year;
      this.calendarKey = month;
      this.recurrence = attendees;
      this.tag = summary;
      this.anchorDate = location;
      this.inProgress = inProgress;
      this.subjectState = subjectState;
      this.resetFlag = resetFlag;
      this.tagState = tagState;
      this.scope = scope;
      this.repeatState = repeatState;
      this.target = target;
      this.reminderState = reminderState;
      this.attendeesState = attendeesState;
      this.nameState = nameState;
      this.itemsState = itemsState;
      this.flagState = flagState;
   }

   @Override
   public final Object run() {
      Unit v2;
      switch (this.stage) {
         case 0:
            CalendarSource2 selected = (CalendarSource2) this.primary;
            CalendarViewModel viewModel = (CalendarViewModel) this.secondary;
            String year = (String) this.accountId;
            String month = (String) this.calendarKey;
            RepeatSpec attendees = (RepeatSpec) this.recurrence;
            String summary = (String) this.tag;
            LocalDate location = (LocalDate) this.anchorDate;
            CoroutineScope scope = (CoroutineScope) this.scope;
            ActionTarget target = (ActionTarget) this.target;

            v2 = Unit.a;
            // A load already in progress makes this a no-op, so repeated clicks do not start
            // overlapping loads.
            if ((Boolean) this.inProgress.getValue()) {
               return v2 ;
            }

            // With no selected source, or a source whose id is null, nothing is started and no
            // state changes.
            if (selected == null) {
               return v2 ;
            }

            String sourceId = selected.id;
            if (sourceId == null) {
               return v2 ;
            }

            // The date and the search text are captured here for the callback; the loader calls
            // below read the view model and subjectState again.
            LocalDate date = (LocalDate) viewModel.selectedDate.getValue();
            String rawSearch = (String) this.subjectState.getValue();
            // The running flag is set before any loader starts, so a second click coming in
            // meanwhile stops at the check above.
            this.inProgress.setValue(true);
            this.resetFlag.setValue(false);

            this.tagState.setValue("");
            // One callback object holds every value the loaders need for follow-up work and is
            // passed to whichever branch runs.
            HomeScreenLambda callback = new HomeScreenLambda(attendees,selected,scope,this.inProgress,this.repeatState,target,this.subjectState,this.reminderState,this.attendeesState,this.nameState,this.itemsState,this.tagState,this.flagState,viewModel,sourceId,date, year, month, rawSearch);
            // Branch order: attendees set with flagState true, then attendees alone, then
            // flagState alone, then neither; so attendees non-null with flagState false takes
            // launchEventLoad.
            if (attendees != null && (Boolean) this.flagState.getValue()) {
               viewModel.loadFilteredEvents(sourceId, (LocalDate) viewModel.selectedDate.getValue(), (String) this.subjectState.getValue(), attendees, (String) this.reminderState.getValue(), summary, new NodeInitializer((byte) 28), callback);
            } else if (attendees != null) {
               // The trailing 512 and the null are passed as they stand to launchEventLoad.
               CalendarViewModel.launchEventLoad(viewModel, sourceId, (LocalDate) viewModel.selectedDate.getValue(), year, month, (String) this.subjectState.getValue(), attendees, (String) this.reminderState.getValue(), summary, new NodeInitializer((byte) 29), null, callback, 512);
            } else if ((Boolean) this.flagState.getValue()) {
               // This branch is the only one that needs location, which loadEventsAsync takes as
               // an argument.
               LocalDate selectedDate = (LocalDate) viewModel.selectedDate.getValue();
               String subject = (String) this.subjectState.getValue();
               String reminder = (String) this.reminderState.getValue();
               RefreshStrategy refreshStrategy = new RefreshStrategy((byte) 0);
               // With no location, an error is logged and run returns null without calling any
               // loader.
               if (location == null) {
                  Logger.error("Required value was null.");
                  return null;
               }

               viewModel.loadEventsAsync(sourceId, selectedDate, subject, reminder, summary, refreshStrategy, location, callback);
            } else {
               // Neither attendees nor flagState is set, so the event window is refreshed for the
               // current date, year and month.
               viewModel.refreshEventWindow(sourceId, (LocalDate) viewModel.selectedDate.getValue(), year, month, (String) this.subjectState.getValue(), (String) this.reminderState.getValue(), summary, new RefreshStrategy((byte) 1), callback);
            }
            return v2 ;
         default:
            // Mode 1 reads primary as the callback, secondary as the store, and the other Object
            // fields as state holders set by the second constructor.
            ComposableFunction onSaved = (ComposableFunction) this.primary;
            ScreenshotStore saveAction = (ScreenshotStore) this.secondary;
            MutableState2 accountId = (MutableState2) this.accountId;
            MutableState2 tags = (MutableState2) this.calendarKey;
            MutableState2 repeat = (MutableState2) this.tag;
            MutableState2 subjectState = (MutableState2) this.recurrence;
            MutableState2 reminder = (MutableState2) this.anchorDate;
            MutableState2 inProgressState = (MutableState2) this.scope;
            MutableState2 nextOccurrence = (MutableState2) this.target;
            // Only inProgress is unwrapped to a boolean here; every other holder goes to saveEvent
            // as is.
            boolean inProgress = (Boolean) this.inProgress.getValue();
            EventSaveHelper.saveEvent(
                    saveAction,
                    this.subjectState,
                    this.resetFlag,
                    this.tagState,
                    this.repeatState,
                    this.reminderState,
                    this.attendeesState,
                    this.nameState,
                    this.itemsState,
                    this.flagState,
                    accountId,
                    tags,
                    repeat,
                    subjectState,
                    reminder,
                    inProgressState,
                    nextOccurrence,
                    inProgress
            );
            // The callback runs after saveEvent returns, so it sees the state as saveEvent left
            // it; an exception from saveEvent skips it.
            onSaved.run();
            return Unit.a;
      }
   }

   /**
    * Mode-1 constructor; nothing is read from the holders until run is called.
    */
   public EventSaveAction(ComposableFunction onSaved, ScreenshotStore saveAction, MutableState2 inProgress, MutableState2 subjectState, MutableState2 resetFlag, MutableState2 tagState, MutableState2 repeatState, MutableState2 reminderState, MutableState2 attendeesState, MutableState2 nameState, MutableState2 itemsState, MutableState2 flagState, MutableState2 accountId, MutableState2 calendarKey, MutableState2 tag, MutableState2 recurrence, MutableState2 anchorDate, MutableState2 scope, MutableState2 target) {
      this.stage = 1;
      this.primary = onSaved;
      this.secondary = saveAction;
      this.inProgress = inProgress;
      this.subjectState = subjectState;
      this.resetFlag = resetFlag;
      this.tagState = tagState;
      this.repeatState = repeatState;
      this.reminderState = reminderState;
      this.attendeesState = attendeesState;
      this.nameState = nameState;
      this.itemsState = itemsState;
      this.flagState = flagState;
      this.accountId = accountId;
      this.calendarKey = calendarKey;
      this.tag = tag;
      this.recurrence = recurrence;
      this.anchorDate = anchorDate;
      this.scope = scope;
      this.target = target;
   }
}
