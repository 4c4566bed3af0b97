/*
 * Runs one of three calendar form submissions, chosen by the kind byte each constructor fixes:
 * saving an event from a form (0), applying an event change (1), or setting a reminder from typed
 * minutes (2). The Object fields hold different types depending on the kind, and invoke casts them
 * back, so each field must be read the way its constructor stored it. Kinds 1 and 2 set a busy
 * flag, clear the error text and launch an EventUpdateJob. Kind 0 either launches a save job or
 * calls a view model add method. Every path returns Unit.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.Result.Failure;
import kotlin.Unit;

public final class ReminderSubmitAction implements Producer {
   public final byte kind;
   public final Object scope;
   public final MutableValue minutesState;
   public final MutableValue errorState;
   public final MutableValue busyState;
   public final Object repository;
   public final CalendarSource2 request;
   public final Object dialogState;
   public final Object form;

   /**
    * Kind 2: dialogState holds the event to update, form holds the form state, and the minutes
    * text is read from minutesState.
    */
   public ReminderSubmitAction(
      CalendarEvent dialogState,
      EventRepository repository,
      CalendarSource2 request,
      LaunchScope scope,
      MutableValue minutesState,
      MutableValue errorState,
      MutableValue busyState,
      MutableValue form
   ) {
      this.kind = 2;
      this.scope = scope;
      this.minutesState = minutesState;
      this.errorState = errorState;
      this.busyState = busyState;
      this.repository = repository;
      this.request = request;
      this.dialogState = dialogState;
      this.form = form;
   }

   /**
    * Kind 0: scope is the view model, repository is the form being saved, and dialogState holds
    * the event being edited, or null for a new event.
    */
   public ReminderSubmitAction(
      CalendarSource2 request,
      CalendarViewModel2 scope,
      EventForm repository,
      MutableValue minutesState,
      MutableValue errorState,
      MutableValue busyState,
      MutableValue form,
      MutableValue dialogState
   ) {
      this.kind = 0;
      this.request = request;
      this.scope = scope;
      this.repository = repository;
      this.minutesState = minutesState;
      this.errorState = errorState;
      this.busyState = busyState;
      this.form = form;
      this.dialogState = dialogState;
   }

   /**
    * Kind 1: form holds the event and dialogState holds the change to apply. minutesState is the
    * flag set busy before the launch.
    */
   public ReminderSubmitAction(
      LaunchScope scope,
      MutableValue minutesState,
      MutableValue errorState,
      EventRepository repository,
      CalendarSource2 request,
      CalendarEvent form,
      EventChange dialogState,
      MutableValue busyState
   ) {
      this.kind = 1;
      this.scope = scope;
      this.minutesState = minutesState;
      this.errorState = errorState;
      this.repository = repository;
      this.request = request;
      this.form = form;
      this.dialogState = dialogState;
      this.busyState = busyState;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      MutableValue minutesState = this.minutesState;
      Unit unit = UnitValue.INSTANCE;
      Object form = this.form;
      Object dialogState = this.dialogState;
      Object repository = this.repository;
      Object scope = this.scope;
      switch (kind) {
         case 0: {
            CalendarViewModel2 viewModel = (CalendarViewModel2) scope;
            EventForm eventForm = (EventForm) repository;
            MutableValue formState = (MutableValue) form;
            ReadableValue editedEvent = (MutableValue) dialogState;
            CalendarSource2 request = this.request;
            // Nothing happens unless a calendar was chosen and it has an id.
            if (request != null) {
               String calendarId = request.id;
               if (calendarId != null) {
                  // In this kind, minutesState is a boolean flag, and it is cleared before any
                  // save starts.
                  minutesState.setValue(Boolean.FALSE);
                  ResultCallback callback = new ResultCallback(eventForm, this.errorState, this.busyState, formState, editedEvent, (byte) 9);
                  CalendarEvent existing = (CalendarEvent) editedEvent.getValue();
                  // An event already held in the dialog is saved through SaveEventJob; otherwise
                  // the form is added as a new event.
                  if (existing != null) {
                     CoroutineLauncher.launch(
                        UiExtensions.viewModelScope(viewModel), null, null, new SaveEventJob(viewModel, calendarId, callback, existing, eventForm, null, (byte) 5), 3
                     );
                  } else {
                     Recurrence recurrence = eventForm.recurrence;
                     boolean allDay = eventForm.allDay;
                     // New events take one of four routes: recurring and timed, recurring and
                     // all-day, all-day, or timed. For example, allDay true with no recurrence
                     // goes to addAllDayEvent, the only route that passes the form's endDate.
                     if (recurrence != null && !allDay) {
                        CalendarViewModel2.addRecurringTimedEventDefault(
                           viewModel,
                           calendarId,
                           eventForm.date,
                           eventForm.startTime,
                           eventForm.endTime,
                           eventForm.title,
                           recurrence,
                           eventForm.location,
                           eventForm.notes,
                           callback,
                           eventForm.recurrenceEnd,
                           null,
                           1024
                        );
                     } else {
                        LocalDate date = eventForm.date;
                        if (recurrence != null) {
                           viewModel.addRecurringAllDayEvent(
                              calendarId, date, eventForm.title, recurrence, eventForm.location, eventForm.notes, callback, new ErrorCallback((byte) 8)
                           );
                        } else if (allDay) {
                           viewModel.addAllDayEvent(
                              calendarId, date, eventForm.title, eventForm.location, eventForm.notes, callback, eventForm.endDate, new ErrorCallback((byte) 9)
                           );
                        } else {
                           viewModel.addTimedEvent(
                              calendarId,
                              date,
                              eventForm.startTime,
                              eventForm.endTime,
                              eventForm.title,
                              eventForm.location,
                              eventForm.notes,
                              callback,
                              new ErrorCallback((byte) 6)
                           );
                        }
                     }
                  }
               }
            }

            return unit;
         }
         case 1: {
            LaunchScope launchScope = (LaunchScope) scope;
            EventRepository eventRepository = (EventRepository) repository;
            CalendarEvent event = (CalendarEvent) form;
            EventChange change = (EventChange) dialogState;
            MutableValue busy = this.minutesState;
            // Busy is set and the old error cleared before the launch; the job receives the busy,
            // error and third state values, which are the only way the outcome is reported.
            StateUtils.setFlag(busy, true);
            MutableValue error = this.errorState;
            error.setValue("");
            CoroutineLauncher.launch(
               launchScope, null, null, new EventUpdateJob(eventRepository, this.request, event, change, this.busyState, error, busy, null, (byte) 1), 3
            );
            return unit;
         }
         default: {
            LaunchScope launchScope = (LaunchScope) scope;
            EventRepository eventRepository = (EventRepository) repository;
            CalendarEvent event = (CalendarEvent) dialogState;
            MutableValue formState = (MutableValue) form;
            // parse the entered minutes; anything outside 0..10080 ends up as a failure
            Object parsed;
            // Trace: " 15 " trims to 15 and is kept. "10081", "-1" or "abc" leave parsed null and
            // reach the throw.
            parse: {
               try {
                  String value = (String) minutesState.getValue();
                  Integer number = NumberParsing.toIntOrNull(StringExtensions.trim(value).toString());
                  parsed = number;
                  if (parsed != null) {
                     int intValue = number.intValue();
                     if (intValue < 0 || intValue >= 10081) {
                        parsed = null;
                     }

                     if (parsed != null) {
                        break parse;
                     }
                  }

                  // The throw is caught just below and wrapped into a Failure, so bad input
                  // becomes a null minutes value instead of escaping invoke.
                  throw new IllegalStateException("Enter 0\u201310080 minutes before the event");
               } catch (Throwable failure) {
                  parsed = new Failure(failure);
               }
            }

            // Failures become null here, so the only non-null outcome is an Integer from 0 to
            // 10080.
            Integer minutes = (Integer) (parsed instanceof Failure ? null : parsed);
            MutableValue error = this.errorState;
            if (minutes == null) {
               // The shown message is this fixed text; the caught exception's text is not
               // displayed.
               error.setValue("Enter 0\u201310080 minutes before the event.");
            } else {
               MutableValue busy = this.busyState;
               StateUtils.setFlag(busy, true);
               error.setValue("");
               CoroutineLauncher.launch(
                  launchScope, null, null, new EventUpdateJob(eventRepository, this.request, event, minutes, formState, error, busy, null, (byte) 2), 3
               );
            }

            return unit;
         }
      }
   }
}
