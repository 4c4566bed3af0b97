/*
 * Keeps the reminder records in LocalReminderStore in step with alarms and notifications. It arms
 * one broadcast alarm per reminder aimed at LocalReminderReceiver, rewrites stored trigger times
 * when the zone or calendar data changes, and removes or rewrites reminders whose events are gone.
 * Every read-modify-write of the records runs inside synchronized(LocalReminderStore.LOCK), and
 * alarm, notification and receiver calls happen after the lock is released. A reminder's alarm is
 * found again only through the PendingIntent that createPendingIntent builds from its id, and its
 * notification through the id's hashCode. Failures while scheduling or delivering one reminder are
 * swallowed so the rest are still processed.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.valnevel.ham.LocalReminderReceiver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ReminderScheduler {
    public final Context context;
    public final AlarmManager alarmManager;

    public ReminderScheduler(Context context) {
        this.context = context;
        // Looked up once; every schedule and cancel in this class goes through this one
        // AlarmManager.
        this.alarmManager = context.getSystemService(AlarmManager.class);
    }

    /**
     * True only when the app's notifications are enabled and, from API level 33 on, the
     * POST_NOTIFICATIONS runtime permission is granted (checkSelfPermission returning 0). Below 33
     * no permission check is made.
     */
    public boolean areNotificationsAllowed() {
        return this.context.getSystemService(NotificationManager.class).areNotificationsEnabled() &&
               (Build.VERSION.SDK_INT < 33 ||
                this.context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0);
    }

    /**
     * Returns true only when an exact alarm was set. The inexact fallback returns false too, so
     * false does not always mean that nothing was scheduled.
     */
    public boolean scheduleAlarm(Reminder reminder) {
        // The instant is read before normalize() runs, so the alarm uses the trigger time as it
        // was on entry.
        Instant triggerAt = reminder.triggerAt;
        reminder.normalize();

        if (!areNotificationsAllowed()) {
            Failures.log("Allow HAM notifications before saving a local reminder");
            return false;
        } else if (triggerAt.isAfter(Instant.now())) {
            PendingIntent pendingIntent = createPendingIntent(reminder);

            // From API 31 on, exact alarms need canScheduleExactAlarms(); older levels go straight
            // to the exact call.
            if (Build.VERSION.SDK_INT < 31 || this.alarmManager.canScheduleExactAlarms()) {
                try {
                    // Type 0 with an epoch-millisecond time; the while-idle variant still fires
                    // while the device is idle.
                    this.alarmManager.setExactAndAllowWhileIdle(0, triggerAt.toEpochMilli(), pendingIntent);
                    return true;
                } catch (SecurityException ignored) {
                    // falls back to an inexact alarm below
                }
            }
            // Reached when exact alarms are not allowed or setExactAndAllowWhileIdle threw
            // SecurityException. The alarm may fire late, and the method still reports false.
            this.alarmManager.setAndAllowWhileIdle(0, triggerAt.toEpochMilli(), pendingIntent);
            return false;
        } else {
            Failures.log("Reminder time has already passed");
            return false;
        }
    }

    /**
     * Recomputes every reminder's trigger for the current default zone, persists the ones that
     * changed, then re-arms, delivers or deletes each pending reminder. Does nothing while
     * notifications are not allowed.
     */
    public void rescheduleAll() {
        if (!areNotificationsAllowed()) return;

        LocalReminderStore store = new LocalReminderStore(this.context);
        ZoneId zone = ZoneId.systemDefault();

        // Holds (old, new) pairs only for reminders whose recomputed copy differs, so unchanged
        // records are neither rewritten nor have their alarm cancelled.
        ArrayList<ValuePair<Reminder, Reminder>> updates = new ArrayList<>();
        synchronized (LocalReminderStore.LOCK) {
            // The returned records are iterated twice, once to diff and once to rebuild the list,
            // so they must be re-iterable.
            Iterable<Reminder> reminders = store.readRecords();
            for (Reminder reminder : reminders) {
                ValuePair<LocalDate, Instant> triggerTime = ReminderFactory.resolveTrigger(
                    reminder.baseDate, reminder.baseTime, reminder.when, reminder.offset, zone
                );

                // Rebuilt from the freshly resolved date (first) and trigger instant (second);
                // equality with the original decides whether this counts as an update.
                Reminder updated = Reminder.copy(
                    reminder, null, triggerTime.first, null, false, false, (Instant) triggerTime.second, null, 15343
                );

                ValuePair<Reminder, Reminder> changedPair = null;
                if (!updated.equals(reminder)) {
                    changedPair = new ValuePair<>(reminder, updated);
                }

                if (changedPair != null) {
                    updates.add(changedPair);
                }
            }

            if (!updates.isEmpty()) {
                int capacity = MapHelpers.capacityFor(CollectionUtils.sizeOf(updates));
                // Maps id to new record, with a capacity taken from the change count but never
                // below 16. If two pairs share an id, the later one wins.
                Map<String, Reminder> updateMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (ValuePair<Reminder, Reminder> pair : updates) {
                    updateMap.put(((Reminder) pair.first).id, pair.second);
                }
                // Rebuilding from the full record list keeps the stored order and passes unchanged
                // records through as they are.
                ArrayList<Reminder> finalReminders = new ArrayList<>(CollectionUtils.sizeOf(reminders));
                for (Reminder reminder : reminders) {
                    Reminder updated = updateMap.get(reminder.id);
                    finalReminders.add(updated != null ? updated : reminder);
                }
                store.writeRecords(finalReminders);
            }
        }

        // Old alarms are cancelled outside the lock; the loop below re-arms from the stored
        // records.
        for (ValuePair<Reminder, Reminder> pair : updates) {
            cancelAlarm((Reminder) pair.first);
        }

        Instant now = Instant.now();
        // Reads the store again, so it sees the records just written. It skips disabled reminders
        // and notifying reminders that were already shown.
        for (Reminder reminder : store.getReminders()) {
            if (reminder.enabled && (!reminder.notify || !reminder.shown)) {
                if (reminder.triggerAt.isAfter(now)) {
                    try {
                        scheduleAlarm(reminder);
                    } catch (Throwable t) {}
                } else if (reminder.notify || now.isBefore(reminder.triggerAt.plusSeconds(86400L))) {
                    try {
                        // The receiver is invoked directly, not by broadcast. It gets the same
                        // action and reminder_id extra as the alarm intent, but no data URI.
                        new LocalReminderReceiver().onReceive(this.context,
                            new Intent(this.context, LocalReminderReceiver.class)
                                .setAction("com.valnevel.ham.LOCAL_REMINDER")
                                .putExtra("reminder_id", reminder.id)
                        );
                    } catch (Throwable t) {}
                } else {
                    try {
                        // A passed, non-notifying reminder older than 24 hours is deleted from the
                        // store.
                        store.removeReminder(reminder.id);
                    } catch (Throwable t) {}
                }
            }
        }
    }

    /**
     * Finds the alarm through an equal PendingIntent with the same component, action and
     * per-reminder data URI, so only the reminder's id matters here.
     */
    public void cancelAlarm(Reminder reminder) {
        this.alarmManager.cancel(createPendingIntent(reminder));
    }

    /**
     * Removes every reminder whose date key equals the event's MORNING_OF key (offset 0, argument
     * 12). With checkSameEvent set, it also removes reminders whose stored details name the same
     * start, calendar and location. The details test runs only when the event has a location.
     */
    public void cancelRemindersFor(CalendarEvent event, boolean checkSameEvent) {
        String location = event.uid;
        LocalReminderStore store = new LocalReminderStore(this.context);

        String dateKey = ReminderFactory.resolve(event, ReminderAnchor.MORNING_OF, 0, 12).key;

        ArrayList<Reminder> toRemove = new ArrayList<>();
        for (Reminder reminder : store.getReminders()) {
            if (reminder.dateKey.equals(dateKey)) {
                toRemove.add(reminder);
            } else if (checkSameEvent && location != null) {
                ReminderDetails details = reminder.details;
                if (details != null && details.provider == event.provider &&
                    ObjectUtils.areEqual(details.calendarId, event.calendarId) &&
                    ObjectUtils.areEqual(details.uid, location)) {
                    toRemove.add(reminder);
                }
            }
        }

        // Removal waits until the scan ends. Each removeReminder call rescans the store and
        // cancels that reminder's alarm and notification.
        for (Reminder reminder : toRemove) {
            removeReminder(reminder.id);
        }
    }

    /**
     * Runs in two passes, both skipped when the store has no reminders. First, reminders that
     * share a date key with an incoming event are recomputed from that event and re-armed. Then
     * enabled reminders from the listed calendars that syncSource accepts, and for whose date key
     * no event exists, are rewritten and their alarms and notifications cancelled.
     */
    public void syncReminders(ArrayList<CalendarEvent> events, ArrayList<CalendarSource2> calendars, SyncSource syncSource) {
        LocalReminderStore store = new LocalReminderStore(this.context);

        ArrayList<String> reminderDateKeys = new ArrayList<>();
        for (Reminder reminder : store.getReminders()) {
            reminderDateKeys.add(reminder.dateKey);
        }
        // Date keys present in the store, used to skip events that no reminder refers to.
        Set<String> reminderDateSet = ListUtils.toSet(reminderDateKeys);

        if (!reminderDateSet.isEmpty()) {
            for (CalendarEvent calEvent : events) {
                String dateKey;
                // An event whose key cannot be resolved is skipped instead of aborting the whole
                // sync.
                try {
                    dateKey = ReminderFactory.resolve(calEvent, ReminderAnchor.MORNING_OF, 0, 12).key;
                } catch (Throwable t) {
                    dateKey = null;
                }

                if (dateKey != null && reminderDateSet.contains(dateKey)) {
                    ArrayList<ValuePair<Reminder, Reminder>> updated;

                    synchronized (LocalReminderStore.LOCK) {
                        LocalTime baseTime = ReminderFactory.BASE_TIME;
                        // The key is resolved again inside the lock and the records re-read, so
                        // matching uses the current store rather than the snapshot taken above.
                        String key = ReminderFactory.resolve(calEvent, ReminderAnchor.MORNING_OF, 0, 12).key;
                        ArrayList<Reminder> matches = new ArrayList<>();
                        Iterable<Reminder> reminders = store.readRecords();
                        for (Reminder reminder : reminders) {
                            if (reminder.dateKey.equals(key)) {
                                matches.add(reminder);
                            }
                        }

                        ArrayList<ValuePair<Reminder, Reminder>> changes = new ArrayList<>();
                        for (Reminder reminder : matches) {
                            LocalTime baseTime2 = ReminderFactory.BASE_TIME;
                            // Times come from the event with this reminder's own when and offset,
                            // using argument 8 rather than the 12 used for keys.
                            ReminderSchedule times = ReminderFactory.resolve(calEvent, reminder.when, reminder.offset, 8);
                            boolean notify = reminder.notify;
                            // Event details are captured only for notifying reminders; the others
                            // get null.
                            ReminderDetails details = notify ? new ReminderDetails(calEvent.title, calEvent.end, calEvent.location, calEvent.calendarId, calEvent.provider, calEvent.uid, calEvent.recurrenceId) : null;
                            Reminder copy = Reminder.copy(reminder, times.dateKey, times.date, times.time, times.enabled, true, times.triggerAt, details, 6919);

                            ValuePair<Reminder, Reminder> changePair = null;
                            if (!copy.equals(reminder)) {
                                changePair = new ValuePair<>(reminder, copy);
                            }
                            if (changePair != null) {
                                changes.add(changePair);
                            }
                        }

                        // Same rebuild as in rescheduleAll: changed records replace their
                        // originals by id, order is kept, and the store is written only when
                        // something changed.
                        if (!changes.isEmpty()) {
                            int capacity = MapHelpers.capacityFor(CollectionUtils.sizeOf(changes));
                            Map<String, Reminder> changeMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                            for (ValuePair<Reminder, Reminder> pair : changes) {
                                changeMap.put(((Reminder) pair.first).id, pair.second);
                            }
                            ArrayList<Reminder> newRecords = new ArrayList<>(CollectionUtils.sizeOf(reminders));
                            for (Reminder reminder : reminders) {
                                Reminder changed = changeMap.get(reminder.id);
                                newRecords.add(changed != null ? changed : reminder);
                            }
                            store.writeRecords(newRecords);
                        }
                        updated = changes;
                    }

                    for (ValuePair<Reminder, Reminder> pair : updated) {
                        Reminder oldReminder = (Reminder) pair.first;
                        Reminder newReminder = (Reminder) pair.second;

                        // The old alarm is always cancelled first; the branches below decide
                        // whether and how the new version is re-armed.
                        cancelAlarm(oldReminder);
                        // A notifying reminder that was already shown gets no new alarm. Its
                        // notification is re-posted with the new details only if it is still
                        // active, looked up by the id's hashCode.
                        if (newReminder.notify && newReminder.shown) {
                            boolean isShown = false;
                            if (newReminder.notify && newReminder.shown && areNotificationsAllowed()) {
                                StatusBarNotification[] activeNotifications = this.context.getSystemService(NotificationManager.class)
                                        .getActiveNotifications();
                                for (StatusBarNotification notification : activeNotifications) {
                                    if (notification.getId() == newReminder.id.hashCode()) {
                                        isShown = true;
                                        break;
                                    }
                                }
                            }
                            if (isShown) {
                                ReminderNotifications.show(this.context, newReminder);
                            }
                        } else if (newReminder.triggerAt.isAfter(Instant.now())) {
                            if (areNotificationsAllowed()) {
                                try {
                                    scheduleAlarm(newReminder);
                                } catch (Throwable t) {}
                            }
                        } else if (newReminder.notify) {
                            try {
                                new LocalReminderReceiver().onReceive(this.context,
                                    new Intent(this.context, LocalReminderReceiver.class)
                                        .setAction("com.valnevel.ham.LOCAL_REMINDER")
                                        .putExtra("reminder_id", newReminder.id)
                                );
                            } catch (Throwable t) {}
                        } else {
                            try {
                                store.removeReminder(newReminder.id);
                            } catch (Throwable t) {}
                        }
                    }
                }
            }

            // Keys of the calendars being synced; when this set is empty, the second pass changes
            // nothing.
            ArrayList<String> calendarKeys = new ArrayList<>();
            for (CalendarSource2 calendar : calendars) {
                LocalTime baseTime = ReminderFactory.BASE_TIME;
                calendarKeys.add(ReminderFactory.calendarKey(calendar.provider, calendar.id));
            }
            Set<String> calendarKeySet = ListUtils.toSet(calendarKeys);
            // Date keys of all incoming events. A reminder whose key is missing here has no event
            // left on its date.
            ArrayList<String> eventDateKeys = new ArrayList<>();
            for (CalendarEvent calEvent : events) {
                String dateKey;
                try {
                    dateKey = ReminderFactory.resolve(calEvent, ReminderAnchor.MORNING_OF, 0, 12).key;
                } catch (Throwable t) {
                    dateKey = null;
                }
                if (dateKey != null) {
                    eventDateKeys.add(dateKey);
                }
            }
            Set<String> eventDateSet = ListUtils.toSet(eventDateKeys);

            ArrayList<Reminder> toCancel = new ArrayList<>();

            synchronized (LocalReminderStore.LOCK) {
                if (calendarKeySet.isEmpty()) {
                    toCancel = new ArrayList<>();
                } else {
                    ArrayList<Reminder> cancelList = new ArrayList<>();
                    Iterable<Reminder> reminders = store.readRecords();
                    for (Reminder reminder : reminders) {
                        // All four tests must hold: the reminder is enabled, belongs to a synced
                        // calendar, is accepted by syncSource and has no event on its date.
                        if (reminder.enabled && calendarKeySet.contains(reminder.calendarKey) &&
                            syncSource.accepts(reminder.eventDate) &&
                            !eventDateSet.contains(reminder.dateKey)) {
                            cancelList.add(reminder);
                        }
                    }

                    if (!cancelList.isEmpty()) {
                        ArrayList<String> cancelIds = new ArrayList<>();
                        for (Reminder reminder : cancelList) {
                            cancelIds.add(reminder.id);
                        }
                        Set<String> cancelIdSet = ListUtils.toSet(cancelIds);
                        ArrayList<Reminder> newReminders = new ArrayList<>(CollectionUtils.sizeOf(reminders));
                        for (Reminder reminder : reminders) {
                            if (cancelIdSet.contains(reminder.id)) {
                                // Matching records stay in the store, replaced by a copy rather
                                // than removed.
                                newReminders.add(Reminder.copy(reminder, null, null, null, false, false, null, null, 16255));
                            } else {
                                newReminders.add(reminder);
                            }
                        }
                        store.writeRecords(newReminders);
                    }
                    toCancel = cancelList;
                }
            }

            // Alarms, and the posted notifications of notifying reminders, are cancelled after the
            // lock is released.
            for (Reminder reminder : toCancel) {
                cancelAlarm(reminder);
                if (reminder.notify) {
                    this.context.getSystemService(NotificationManager.class).cancel(reminder.id.hashCode());
                }
            }
        }
    }

    /**
     * For each listed calendar, deletes every stored reminder with that calendar's key, then
     * cancels their alarms and notifications. The lock is taken once per calendar, so other
     * writers may run between calendars.
     */
    public void cancelForDates(List<CalendarSource2> calendars) {
        LocalReminderStore store = new LocalReminderStore(this.context);
        for (CalendarSource2 calendar : calendars) {
            LocalTime baseTime = ReminderFactory.BASE_TIME;
            String calendarKey = ReminderFactory.calendarKey(calendar.provider, calendar.id);
            ArrayList<Reminder> toCancel = new ArrayList<>();

            synchronized (LocalReminderStore.LOCK) {
                Iterable<Reminder> reminders = store.readRecords();
                for (Reminder reminder : reminders) {
                    if (reminder.calendarKey.equals(calendarKey)) {
                        toCancel.add(reminder);
                    }
                }
                // The store is rewritten only when at least one reminder matched.
                if (!toCancel.isEmpty()) {
                    ArrayList<Reminder> remainingReminders = new ArrayList<>();
                    for (Reminder reminder : reminders) {
                        if (!reminder.calendarKey.equals(calendarKey)) {
                            remainingReminders.add(reminder);
                        }
                    }
                    store.writeRecords(remainingReminders);
                }
            }

            for (Reminder reminder : toCancel) {
                cancelAlarm(reminder);
                if (reminder.notify) {
                    this.context.getSystemService(NotificationManager.class).cancel(reminder.id.hashCode());
                }
            }
        }
    }

    /**
     * Looks the reminder up by id first because cancelAlarm needs the record. An unknown id
     * changes nothing.
     */
    public void removeReminder(String idToRemove) {
        Context context = this.context;
        LocalReminderStore store = new LocalReminderStore(context);
        Iterator<Reminder> iterator = store.getReminders().iterator();
        Reminder reminder;
        while (true) {
            if (!iterator.hasNext()) {
                reminder = null;
                break;
            }
            Reminder r = iterator.next();
            if (r.id.equals(idToRemove)) {
                reminder = r;
                break;
            }
        }

        if (reminder != null) {
            store.removeReminder(idToRemove);
            cancelAlarm(reminder);
            // The notification id is the reminder id's hashCode, the same convention used by the
            // sync cancels and the active-notification check.
            context.getSystemService(NotificationManager.class).cancel(idToRemove.hashCode());
        }
    }

    /**
     * Builds the broadcast that fires a reminder. Intent equality ignores extras, so the
     * ham-local-reminder: data URI is what makes intents for different reminders unequal. Because
     * every call uses request code 0, that URI keeps one reminder's alarm from replacing
     * another's.
     */
    public PendingIntent createPendingIntent(Reminder reminder) {
        Context context = this.context;
        Intent baseIntent = new Intent(context, LocalReminderReceiver.class)
            .setAction("com.valnevel.ham.LOCAL_REMINDER");

        Uri reminderUri = Uri.parse("ham-local-reminder:".concat(reminder.id));

        Intent finalIntent = baseIntent.setData(reminderUri)
            .putExtra("reminder_id", reminder.id);

        return PendingIntent.getBroadcast(context, 0, finalIntent, 201326592);
    }

    // Other names of the operations above, as the receiver, the Pinned Reminders screen, the
    // reminder editor and the older scheduler version (ReminderAlarmScheduler) call them.

    /** Sets the reminder's alarm (scheduleAlarm); true when the alarm is exact. */
    public boolean schedule(Reminder reminder) {
        return scheduleAlarm(reminder);
    }

    public boolean scheduleReminder(Reminder reminder) {
        return scheduleAlarm(reminder);
    }

    /** The Pinned Reminders "Done" action passes the reminder's id here (markDone). */
    public void schedule(String reminderId) {
        markDone(reminderId);
    }

    /**
     * Marks a reminder Done: it leaves the store, and its alarm and notification are cancelled
     * (removeReminder). An unknown id changes nothing.
     */
    public void markDone(String reminderId) {
        removeReminder(reminderId);
    }

    public boolean canPostNotifications() {
        return areNotificationsAllowed();
    }

    public void cancelReminder(Reminder reminder) {
        cancelAlarm(reminder);
    }

    /** Deletes the reminders of the given calendars (cancelForDates). */
    public void removeRemindersFor(List calendars) {
        cancelForDates(calendars);
    }

    /** Reconciles the stored reminders with a fresh read of events (syncReminders). */
    public void rescheduleAll(ArrayList events, ArrayList calendars, SyncSource window) {
        syncReminders(events, calendars, window);
    }
}
