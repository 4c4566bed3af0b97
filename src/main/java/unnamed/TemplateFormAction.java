/*
 * The constructor used fixes one of three actions over shared Compose state holders. Mode 0 fills
 * the template form from an existing template. Mode 1 saves the form as a new template and reloads
 * the list. Mode 2 schedules a reminder for an event after checking the notification permission.
 * The Object fields hold different types per mode and are cast back in invoke, so each
 * constructor's arguments must match the branch that reads them. Every branch writes its results
 * into states and returns Unit.
 */
package unnamed;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.os.Build;

import java.util.List;
import java.util.UUID;

public final class TemplateFormAction implements NoArgFunction {
   /**
    * Set only by the constructor used, 0, 1 or 2, and read once in invoke to pick the branch.
    */
   public final byte state;
   public final Object input;
   public final Object templateState;
   public final Object endTimeState;
   public final MutableState titleState;
   public final MutableState descriptionState;
   public final MutableState locationState;
   public final MutableState errorState;
   public final MutableState allDayState;
   public final Object repeatState;
   public final Object startTimeState;
   public final Object saveState;
   public final MutableState nameState;

   /**
    * Mode 0: input is the template to load, and the generic fields carry the start time, end time,
    * repeat frequency, repeat count and saving states.
    */
   public TemplateFormAction(EventTemplate input, MutableState titleState, MutableState descriptionState, MutableState locationState, MutableState errorState, MutableState allDayState, MutableState nameState, MutableState templateState, MutableState endTimeState, MutableState repeatState, MutableState startTimeState, MutableState saveState) {
      this.state = 0;
      this.input = input;
      this.titleState = titleState;
      this.descriptionState = descriptionState;
      this.locationState = locationState;
      this.errorState = errorState;
      this.allDayState = allDayState;
      this.nameState = nameState;
      this.templateState = templateState;
      this.endTimeState = endTimeState;
      this.repeatState = repeatState;
      this.startTimeState = startTimeState;
      this.saveState = saveState;
   }

   /**
    * Mode 1: input is the template store. startTimeState holds a plain location string and
    * saveState a repeat rule, not state holders.
    */
   public TemplateFormAction(EventTemplateStore input, MutableState titleState, MutableState descriptionState, MutableState locationState, MutableState errorState, MutableState allDayState, MutableState nameState, MutableState templateState, MutableState endTimeState, MutableState repeatState, RepeatSpec saveState, String startTimeState) {
      this.state = 1;
      this.input = input;
      this.startTimeState = startTimeState;
      this.saveState = saveState;
      this.titleState = titleState;
      this.descriptionState = descriptionState;
      this.locationState = locationState;
      this.errorState = errorState;
      this.allDayState = allDayState;
      this.nameState = nameState;
      this.templateState = templateState;
      this.endTimeState = endTimeState;
      this.repeatState = repeatState;
   }

   /**
    * Mode 2: input is the scheduler. The generic fields hold the permission launcher, coroutine
    * scope, event, reminder store and key. The MutableState fields serve as the message, anchor,
    * minute text, busy and status states.
    */
   public TemplateFormAction(ReminderScheduler input, PickerLauncher templateState, CoroutineScope endTimeState, MutableState titleState, MutableState descriptionState, MutableState locationState, MutableState errorState, MutableState allDayState, CalendarEvent repeatState, LocalReminderStore startTimeState, String saveState, MutableState nameState) {
      this.state = 2;
      this.input = input;
      this.templateState = templateState;
      this.endTimeState = endTimeState;
      this.titleState = titleState;
      this.descriptionState = descriptionState;
      this.locationState = locationState;
      this.errorState = errorState;
      this.allDayState = allDayState;
      this.repeatState = repeatState;
      this.startTimeState = startTimeState;
      this.saveState = saveState;
      this.nameState = nameState;
   }

   @Override
   public final Object invoke() {
      switch (this.state) {
         case 0: {
            // Copies an existing template into the form fields
            EventTemplate template = (EventTemplate)this.input;
            MutableState startValue = (MutableState)this.templateState;
            MutableState endValue = (MutableState)this.endTimeState;
            MutableState frequencyValue = (MutableState)this.repeatState;
            MutableState countValue = (MutableState)this.startTimeState;
            MutableState savingValue = (MutableState)this.saveState;
            this.titleState.setValue(template.title);
            this.descriptionState.setValue(template.description);
            this.locationState.setValue(template.location);
            // The error and name fields are reset to empty rather than copied, so the loaded
            // template's own name is not carried over.
            this.errorState.setValue("");
            this.allDayState.setValue(template.allDay);
            this.nameState.setValue("");
            startValue.setValue(template.startTime);
            endValue.setValue(template.endTime);
            RepeatSpec repeat = template.repeat;
            // A template without a repeat rule leaves no frequency selected.
            frequencyValue.setValue(repeat != null ? repeat.frequency : null);
            String count;
            // Without a repeat rule the count field falls back to "4". With one, its count is
            // shown as text, so 10 becomes "10".
            if (repeat == null || (count = Integer.valueOf(repeat.count).toString()) == null) {
               count = "4";
            }

            countValue.setValue(count);
            savingValue.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
         case 1: {
            // Stores the form as a new template and reloads the list
            EventTemplateStore store = (EventTemplateStore)this.input;
            String location = (String)this.startTimeState;
            RepeatSpec repeat = (RepeatSpec)this.saveState;
            MutableState templatesValue = (MutableState)this.templateState;
            MutableState messageValue = (MutableState)this.endTimeState;
            MutableState editingValue = (MutableState)this.repeatState;
            Object result;
            // The upsert and the reload share one try, so a throw from either is kept as a Failure
            // value instead of escaping.
            try {
               // A fresh random UUID is made on every save, so this action never reuses an
               // existing identifier.
               store.upsertTemplate(new EventTemplate(UUID.randomUUID().toString(), (String)this.titleState.getValue(),
                       (String)this.descriptionState.getValue(), (String)this.locationState.getValue(), location, (Boolean)this.errorState.getValue(),
                       (String)this.allDayState.getValue(), (String)this.nameState.getValue(), repeat));
               result = store.loadTemplates();
            } catch (Throwable e) {
               result = new Failure(e);
            }

            // On success the list is replaced, the message cleared and editing turned off. On
            // failure those states are left as they were and only the message is set.
            if (!(result instanceof Failure)) {
               templatesValue.setValue((List)result);
               messageValue.setValue("");
               editingValue.setValue(Boolean.FALSE);
            }

            if (Outcome.exceptionOrNull(result) != null) {
               messageValue.setValue("Could not save this protected event template.");
            }

            return Unit.INSTANCE;
         }
         default: {
            // Schedules the reminder, asking for the notification permission first when needed
            ReminderScheduler scheduler = (ReminderScheduler)this.input;
            PickerLauncher permissionLauncher = (PickerLauncher)this.templateState;
            CoroutineScope scope = (CoroutineScope)this.endTimeState;
            CalendarEvent event = (CalendarEvent)this.repeatState;
            LocalReminderStore reminderStore = (LocalReminderStore)this.startTimeState;
            String key = (String)this.saveState;
            boolean canPost = scheduler.canPostNotifications();
            MutableState messageValue = this.titleState;
            if (!canPost) {
               // From API 33 the runtime permission is requested and this call ends without
               // scheduling. Earlier versions have no runtime notification permission, so only a
               // message is shown.
               if (Build.VERSION.SDK_INT >= 33) {
                  permissionLauncher.requestPermission("android.permission.POST_NOTIFICATIONS");
               } else {
                  messageValue.setValue("HAM notifications are disabled on this device.");
               }
            } else {
               MutableState offsetKindValue = this.descriptionState;
               // Only the minutes-before anchor reads the typed offset; every other anchor uses 0.
               // A null from parsing stops here with a message.
               Integer offset = (ReminderAnchor)offsetKindValue.getValue() == ReminderAnchor.MINUTES_BEFORE
                       ? StringUtils.parseMinutes((String)this.locationState.getValue())
                       : Integer.valueOf(0);
               if (offset == null) {
                  messageValue.setValue("Enter a valid minute offset.");
               } else {
                  MutableState busyValue = this.errorState;
                  // The busy flag is set and both messages are cleared before the launch, so no
                  // stale text stays visible while the work runs.
                  CalendarScreens.setBooleanState(busyValue, true);
                  messageValue.setValue("");
                  MutableState statusValue = this.allDayState;
                  statusValue.setValue("");
                  // The launched work runs in the given scope. It receives the event, offset,
                  // reminder store, scheduler, anchor state, key and the same state holders this
                  // branch uses.
                  CoroutineLauncher.launch(scope, null, null, new ItemPlacer(event, offset, reminderStore, scheduler, offsetKindValue, key, this.nameState, statusValue, messageValue, busyValue, null), 3);
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
