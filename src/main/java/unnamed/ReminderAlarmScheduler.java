/*
 * Keeps AlarmManager alarms in step with the reminder records held by EncryptedReminderStore. Each
 * alarm is a broadcast PendingIntent to LocalReminderReceiver built by createPendingIntent, so
 * scheduling and cancelling a reminder rebuild an equal intent. syncReminders, removeRemindersFor
 * and rescheduleAll share one pattern: inside a block synchronized on EncryptedReminderStore.LOCK
 * they read the records, compute changes and save the whole rewritten list, and only after leaving
 * the lock do they cancel or set alarms. scheduleReminder is the only place alarms are set, and it
 * first checks canPostNotifications.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.valnevel.ham.LocalReminderReceiver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class ReminderAlarmScheduler {

    public final Context context;
    public final AlarmManager alarmManager;

    public ReminderAlarmScheduler(Context context) {
        this.context = context;
        this.alarmManager = context.getSystemService(AlarmManager.class);
    }

    public final void cancelReminder(Reminder remind) {
        // The rebuilt PendingIntent has the same action, data URI and component as the scheduled
        // one, which is what AlarmManager compares; cancelling a reminder with no alarm does
        // nothing.
        PendingIntent pendingIntent = createPendingIntent(remind);
        alarmManager.cancel(pendingIntent);
    }

    public final boolean canPostNotifications() {
        // True only when the app's notifications are enabled and, from API 33, POST_NOTIFICATIONS
        // is granted (0 being PERMISSION_GRANTED); below API 33 the permission is not checked.
        return context.getSystemService(NotificationManager.class).areNotificationsEnabled()
                && (Build.VERSION.SDK_INT < 33
                        || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0);
    }

    public final PendingIntent createPendingIntent(Reminder context) {
        Context appContext = this.context;
        // Intent matching ignores extras, so the id in the data URI is what keeps reminders'
        // PendingIntents apart while all use request code 0; ids 5 and 7 give two distinct URIs.
        Intent intent = (new Intent(this.context, LocalReminderReceiver.class))
                .setAction("com.valnevel.ham.LOCAL_REMINDER")
                .setData(Uri.parse("ham-local-reminder:" + context.id))
                .putExtra("reminder_id", context.id);
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT: the PendingIntent is immutable, and an existing
        // matching one has its extras replaced.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, 0, intent, 67108864 | 134217728);

        return pendingIntent;
    }

    /**
     * Reconciles saved reminders with the given events: reminders of events that are still
     * present are recomputed and rescheduled, and enabled reminders of the given accounts whose
     * events are gone are disabled and their alarms cancelled.
     */
    public final void syncReminders(ArrayList allEvents, ArrayList accounts, NotificationFilter prefs) {
        EncryptedReminderStore store = new EncryptedReminderStore(this.context);
        Iterable records = store.loadRecords();
        ArrayList savedKeys = new ArrayList(CollectionSizes.collectionSizeOrDefault(records));
        for (Reminder reminder : (Iterable<Reminder>) records) {
            savedKeys.add(reminder.eventKey);
        }
        Set savedKeySet = CollectionUtils2.toSet(savedKeys);
        // savedKeySet holds the event key of every stored reminder; when it is empty, the method
        // returns without touching records or alarms, and the orphan pass below is skipped too.
        if (!savedKeySet.isEmpty()) {
            int eventCount = allEvents.size();
            int eventIndex = 0;
            while (eventIndex < eventCount) {
                CalendarEvent calendarEvent = (CalendarEvent) allEvents.get(eventIndex);
                eventIndex++;
                Object key;
                try {
                    // The key comes from a MORNING_OF schedule with offset 0; any throw is caught
                    // and turned into null, and the event is then skipped.
                    key = ReminderFactory.schedule(calendarEvent, ReminderAnchor.MORNING_OF, 0, 12).key;
                } catch (Throwable error) {
                    key = new FailureResult(error);
                }
                if (key instanceof FailureResult) {
                    key = null;
                }
                String eventKey = (String) key;
                // Only events that already have saved reminders are processed; saved keys {A, B}
                // with events keyed A and C process A alone.
                if (eventKey != null && savedKeySet.contains(eventKey)) {
                    ArrayList mutations;
                    // Records are read again under the lock, so the update starts from the stored
                    // list as it is at this point.
                    synchronized (EncryptedReminderStore.LOCK) {
                        String currentKey = ReminderFactory.schedule(calendarEvent, ReminderAnchor.MORNING_OF, 0, 12).key;
                        Iterable current = store.readRecords();
                        ArrayList oldRecords = new ArrayList();
                        for (Object record : current) {
                            if (((Reminder) record).eventKey.equals(currentKey)) {
                                oldRecords.add(record);
                            }
                        }
                        mutations = new ArrayList();
                        int oldCount = oldRecords.size();
                        int oldIndex = 0;
                        while (oldIndex < oldCount) {
                            Reminder old = (Reminder) oldRecords.get(oldIndex);
                            oldIndex++;
                            // Each matching reminder keeps its own anchor and offset and is
                            // rescheduled from the event's current data; a copy equal to the old
                            // record is dropped, so only real changes are saved and re-alarmed.
                            ReminderSchedule schedule = ReminderFactory.schedule(calendarEvent, old.anchor, old.offset, 8);
                            Reminder updated = Reminder.copy(old, schedule.eventData, schedule.reminderDate,
                                    schedule.eventStart, schedule.allDay, true, schedule.triggerAt, 775);
                            Pair mutation;
                            if (updated.equals(old)) {
                                mutation = null;
                            } else {
                                mutation = new Pair(old, updated);
                            }
                            if (mutation != null) {
                                mutations.add(mutation);
                            }
                        }
                        if (!mutations.isEmpty()) {
                            // Replacements are keyed by id with a capacity of at least 16, and the
                            // full list is rewritten in its original order, so records of other
                            // events survive the save.
                            int capacity = MapCapacity.forSize(CollectionSizes.collectionSizeOrDefault(mutations));
                            if (capacity < 16) {
                                capacity = 16;
                            }
                            LinkedHashMap replacements = new LinkedHashMap(capacity);
                            int mutationCount = mutations.size();
                            int mutationIndex = 0;
                            while (mutationIndex < mutationCount) {
                                Pair mutation = (Pair) mutations.get(mutationIndex);
                                mutationIndex++;
                                replacements.put(((Reminder) mutation.first).id, mutation.second);
                            }
                            ArrayList reconciled = new ArrayList(CollectionSizes.collectionSizeOrDefault(current));
                            for (Reminder reminder : (Iterable<Reminder>) current) {
                                Reminder replacement = (Reminder) replacements.get(reminder.id);
                                if (replacement != null) {
                                    reminder = replacement;
                                }
                                reconciled.add(reminder);
                            }
                            store.saveRecords(reconciled);
                        }
                    }
                    // Outside the lock, each old alarm is cancelled first. A future trigger is set
                    // again only if notifications are allowed, otherwise the updated record stays
                    // saved with no alarm; a trigger at or before now removes the record.
                    int mutationCount = mutations.size();
                    int mutationIndex = 0;
                    while (mutationIndex < mutationCount) {
                        Pair mutation = (Pair) mutations.get(mutationIndex);
                        mutationIndex++;
                        Reminder old = (Reminder) mutation.first;
                        Reminder updated = (Reminder) mutation.second;
                        cancelReminder(old);
                        if (updated.triggerAt.isAfter(Instant.now())) {
                            if (canPostNotifications()) {
                                try {
                                    scheduleReminder(updated);
                                } catch (Throwable ignored) {
                                    // failures of a single reminder do not stop the sync
                                }
                            }
                        } else {
                            try {
                                store.removeRecord(updated.id);
                            } catch (Throwable ignored) {
                                // failures of a single reminder do not stop the sync
                            }
                        }
                    }
                }
            }

            ArrayList accountKeys = new ArrayList(CollectionSizes.collectionSizeOrDefault(accounts));
            int accountCount = accounts.size();
            int accountIndex = 0;
            while (accountIndex < accountCount) {
                CalendarAccount account = (CalendarAccount) accounts.get(accountIndex);
                accountIndex++;
                // Each account's key comes from ReminderFactory.accountKey on its source and id,
                // and is compared below with each reminder's accountKey.
                accountKeys.add(ReminderFactory.accountKey(account.source, account.id));
            }
            Set accountKeySet = CollectionUtils2.toSet(accountKeys);
            // currentKeys covers every event, not only those with saved reminders; an event whose
            // key computation throws is left out, so its reminders can count as orphaned.
            ArrayList currentKeys = new ArrayList();
            eventCount = allEvents.size();
            eventIndex = 0;
            while (eventIndex < eventCount) {
                CalendarEvent calendarEvent = (CalendarEvent) allEvents.get(eventIndex);
                eventIndex++;
                Object key;
                try {
                    key = ReminderFactory.schedule(calendarEvent, ReminderAnchor.MORNING_OF, 0, 12).key;
                } catch (Throwable error) {
                    key = new FailureResult(error);
                }
                if (key instanceof FailureResult) {
                    key = null;
                }
                String eventKey = (String) key;
                if (eventKey != null) {
                    currentKeys.add(eventKey);
                }
            }
            Set currentKeySet = CollectionUtils2.toSet(currentKeys);
            Iterable toCancel;
            synchronized (EncryptedReminderStore.LOCK) {
                // With no accounts given, nothing is orphaned or cancelled.
                if (accountKeySet.isEmpty()) {
                    toCancel = EmptyList.INSTANCE;
                } else {
                    Iterable current = store.readRecords();
                    ArrayList orphaned = new ArrayList();
                    for (Object record : current) {
                        Reminder reminder = (Reminder) record;
                        // A reminder is orphaned only if it is enabled, belongs to a given
                        // account, has a reminderDate that prefs accepts, and its event key is
                        // absent from the current events; saved key B with no event keyed B
                        // qualifies when the other three hold.
                        if (reminder.enabled && accountKeySet.contains(reminder.accountKey)
                                && prefs.accepts(reminder.reminderDate) && !currentKeySet.contains(reminder.eventKey)) {
                            orphaned.add(record);
                        }
                    }
                    if (!orphaned.isEmpty()) {
                        ArrayList orphanedIds = new ArrayList(CollectionSizes.collectionSizeOrDefault(orphaned));
                        int orphanedCount = orphaned.size();
                        int orphanedIndex = 0;
                        while (orphanedIndex < orphanedCount) {
                            Object record = orphaned.get(orphanedIndex);
                            orphanedIndex++;
                            orphanedIds.add(((Reminder) record).id);
                        }
                        Set orphanedIdSet = CollectionUtils2.toSet(orphanedIds);
                        ArrayList reconciled = new ArrayList(CollectionSizes.collectionSizeOrDefault(current));
                        for (Reminder reminder : (Iterable<Reminder>) current) {
                            if (orphanedIdSet.contains(reminder.id)) {
                                // Orphans stay in the list, replaced by a Reminder.copy built with
                                // null and false arguments rather than removed.
                                reminder = Reminder.copy(reminder, null, null, null, false, false, null, 1919);
                            }
                            reconciled.add(reminder);
                        }
                        store.saveRecords(reconciled);
                    }
                    toCancel = orphaned;
                }
            }
            // Alarms of orphaned records are cancelled after the lock is released.
            for (Reminder reminder : (Iterable<Reminder>) toCancel) {
                cancelReminder(reminder);
            }
        }
    }

    public final void removeRemindersFor(List accounts) {
        EncryptedReminderStore store = new EncryptedReminderStore(this.context);
        for (CalendarAccount account : (List<CalendarAccount>) accounts) {
            String accountKey = ReminderFactory.accountKey(account.source, account.id);
            ArrayList toCancel;
            // Each account gets its own locked read, filter and save; the store is written only
            // when some record matches, and other accounts' records keep their order.
            synchronized (EncryptedReminderStore.LOCK) {
                Iterable records = store.readRecords();
                toCancel = new ArrayList();
                for (Object record : records) {
                    if (((Reminder) record).accountKey.equals(accountKey)) {
                        toCancel.add(record);
                    }
                }
                if (!toCancel.isEmpty()) {
                    ArrayList toKeep = new ArrayList();
                    for (Object record : records) {
                        if (!((Reminder) record).accountKey.equals(accountKey)) {
                            toKeep.add(record);
                        }
                    }
                    store.saveRecords(toKeep);
                }
            }
            // The removed records have their alarms cancelled after the lock; an empty accounts
            // list does nothing.
            int size = toCancel.size();
            int i = 0;
            while (i < size) {
                Object record = toCancel.get(i);
                i++;
                this.cancelReminder((Reminder) record);
            }
        }
    }

    /**
     * Recomputes the dates and trigger times of all saved reminders for the current time zone
     * and re-registers their alarms.
     */
    public final void rescheduleAll() {
        // When notifications are not allowed, nothing happens and stored trigger times stay as
        // they were.
        if (this.canPostNotifications()) {
            EncryptedReminderStore store = new EncryptedReminderStore(this.context);
            // The zone is read once, so every record is resolved against the same zone.
            ZoneId zone = ZoneId.systemDefault();
            ArrayList changes;
            int i;
            synchronized (EncryptedReminderStore.LOCK) {
                Iterable records = store.readRecords();
                changes = new ArrayList();
                for (Reminder reminder : (Iterable<Reminder>) records) {
                    // resolveTrigger yields the new reminder date and trigger instant from the
                    // event start, all-day flag, anchor and offset; a copy that differs from the
                    // stored record becomes a change.
                    Pair trigger = ReminderFactory.resolveTrigger(reminder.eventStart, reminder.allDay,
                            reminder.anchor, reminder.offset, zone);
                    Reminder newRecord = Reminder.copy(reminder, null, (LocalDate) trigger.first, null, false, false,
                            (Instant) trigger.second, 1007);
                    Pair change;
                    if (newRecord.equals(reminder)) {
                        change = null;
                    } else {
                        change = new Pair(reminder, newRecord);
                    }
                    if (change != null) {
                        changes.add(change);
                    }
                }
                boolean empty = changes.isEmpty();
                // i starts at 0 here and is reused after the lock to walk the changes.
                i = 0;
                if (!empty) {
                    // Changed records replace their originals by id, others stay in place, and the
                    // list is saved once.
                    int capacity = MapCapacity.forSize(CollectionSizes.collectionSizeOrDefault(changes));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap replacements = new LinkedHashMap(capacity);
                    int size = changes.size();
                    int index = 0;
                    while (index < size) {
                        Pair change = (Pair) changes.get(index);
                        index++;
                        replacements.put(((Reminder) change.first).id, change.second);
                    }
                    ArrayList reconciled = new ArrayList(CollectionSizes.collectionSizeOrDefault(records));
                    for (Reminder reminder : (Iterable<Reminder>) records) {
                        Reminder replacement = (Reminder) replacements.get(reminder.id);
                        if (replacement != null) {
                            reminder = replacement;
                        }
                        reconciled.add(reminder);
                    }
                    store.saveRecords(reconciled);
                }
            }
            int size = changes.size();
            while (i < size) {
                Pair change = (Pair) changes.get(i);
                i++;
                // Only changed reminders have their old alarm cancelled; unchanged ones are set
                // again below, which replaces any alarm with an equal PendingIntent.
                this.cancelReminder((Reminder) change.first);
            }

            Instant now = Instant.now();
            // Records are loaded again after the save, so the loop sees updated trigger times;
            // disabled reminders are skipped.
            for (Reminder reminder : (List<Reminder>) store.loadRecords()) {
                if (!reminder.enabled) {
                    continue;
                }
                if (reminder.triggerAt.isAfter(now)) {
                    try {
                        this.scheduleReminder(reminder);
                    } catch (Throwable ignored) {
                        // failures of a single reminder do not stop the rescheduling
                    }
                } else {
                    // A trigger missed by less than 86400 seconds is delivered now, and older ones
                    // are removed; a 09:00 trigger checked at 20:00 the same day is delivered, but
                    // checked at 10:00 the next day it is removed.
                    boolean withinDay = now.isBefore(reminder.triggerAt.plusSeconds(86400L));
                    try {
                        if (withinDay) {
                            // missed by less than a day: deliver it right away
                            LocalReminderReceiver receiver = new LocalReminderReceiver();
                            Context appContext = this.context;
                            // The receiver is called directly with an intent carrying the action
                            // and id extra but no data URI, so no alarm is involved.
                            Intent intent = (new Intent(this.context, LocalReminderReceiver.class))
                                    .setAction("com.valnevel.ham.LOCAL_REMINDER")
                                    .putExtra("reminder_id", reminder.id);
                            receiver.onReceive(appContext, intent);
                            // Skipping the removal keeps the delivered reminder's record.
                            continue;
                        }
                        store.removeRecord(reminder.id);
                    } catch (Throwable ignored) {
                        // failures of a single reminder do not stop the rescheduling
                    }
                }
            }
        }
    }

    /**
     * Schedules an alarm that fires the local reminder broadcast; returns whether an exact alarm was set.
     */
    public final boolean scheduleReminder(Reminder remind) {
        // triggerAt is read before validate() runs.
        Instant triggerAt = remind.triggerAt;
        remind.validate();
        // Without notification permission, an error is logged and false returned, with no alarm
        // set.
        if (canPostNotifications()) {
            // A trigger at or before now is rejected with false.
            if (!triggerAt.isAfter(Instant.now())) {
                Logger.error("Reminder time has already passed");
                return false;
            }

            PendingIntent pendingIntent = this.createPendingIntent(remind);
            AlarmManager alarmManager = this.alarmManager;
            // The exact alarm is tried below API 31 or when exact alarms are allowed; type 0 is
            // RTC_WAKEUP, so the time is wall-clock epoch milliseconds and the device wakes even
            // when idle.
            if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
                try {
                    alarmManager.setExactAndAllowWhileIdle(0, triggerAt.toEpochMilli(), pendingIntent);
                    return true;
                } catch (SecurityException e) {
                    // falls back to an inexact alarm below
                }
            }

            // The inexact fallback still fires while idle but returns false, telling callers no
            // exact alarm was set.
            alarmManager.setAndAllowWhileIdle(0, triggerAt.toEpochMilli(), pendingIntent);
            return false;
        } else {
            Logger.error("Allow HAM notifications before saving a local reminder");
            return false;
        }
    }
}
