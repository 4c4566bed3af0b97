package com.valnevel.ham;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.valnevel.ham.host.AndroidKeyStoreStandIn;
import com.valnevel.ham.host.CalendarProviderStandIn;
import com.valnevel.ham.host.CalendarServerStandIn;
import com.valnevel.ham.host.HomeAssistantStandIn;
import com.valnevel.ham.host.HostGeocoder;
import com.valnevel.ham.host.HostInstallSession;
import com.valnevel.ham.host.PreviousHamStandIn;
import com.valnevel.ham.host.SyncServiceStandIn;
import com.valnevel.ham.host.UpdateServerStandIn;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.ActivityResult;
import unnamed.CachedAgenda;
import unnamed.CalendarCache;
import unnamed.CalendarEvent;
import unnamed.CalendarType;
import unnamed.ComposeHost;
import unnamed.LayoutNode;
import unnamed.LocalReminderStore;
import unnamed.PickerLauncher;
import unnamed.Reminder;
import unnamed.ReminderAnchor;
import unnamed.ReminderDetails;
import unnamed.WorkScheduler;

/**
 * The start: runs HAM in its host, Robolectric, doing the host's part for what the command line asks
 * (-Dham.start="..."), and prints what the app shows or keeps. The README gives the commands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostInstallSession.class, HostGeocoder.class})
public class HamStart {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        String line = System.getProperty("ham.start", "").trim();
        String[] args = line.split("\\s+");
        AndroidKeyStoreStandIn.install();
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarProviderStandIn.AUTHORITY);
        switch (args[0]) {
            case "install-result":
                // The PackageInstaller's status broadcast for an update session: session, version, status.
                Intent intent = new Intent().setClassName(context, "com.valnevel.ham.updates.UpdateInstallReceiver")
                        .putExtra("ham_update_session", Integer.parseInt(args[1]))
                        .putExtra("ham_update_version", Integer.parseInt(args[2]))
                        .putExtra("android.content.pm.extra.STATUS", Integer.parseInt(args[3]));
                context.sendBroadcast(intent);
                idle();
                System.out.println("ham_auto_update: " + context.getSharedPreferences("ham_auto_update", 0).getAll());
                break;
            case "widget":
                widget(line.substring("widget".length()));
                break;
            case "main":
                main(line.substring("main".length()));
                break;
            case "update":
                update(line.substring("update".length()));
                break;
            case "ha":
                homeAssistant(line.substring("ha".length()));
                break;
            case "server":
                calendarServer(line.substring("server".length()));
                break;
            case "sync":
                syncService(line.substring("sync".length()));
                break;
            case "reminder":
            case "reminder-done":
            case "reboot":
                reminders(args);
                break;
            default:
                System.out.println("usage: -Dham.start=\"install-result SESSION VERSION STATUS\" | \"widget [details;] [HH:MM Title; all-day Title; ...]\""
                        + " | \"main [Text to click; Field=typed text; ...]\" | \"ha [Text to click; Field={ha}; ...]\" | \"server [feed-event NAME HH:MM MINUTES Title; dav-user USER PASSWORD; dav-calendar ID Name; dav-event ID HH:MM MINUTES Title; Field={server}...; ...]\" | \"sync [Field={sync}; Field={fingerprint}; Field={code}; device B; ...]\" | \"update VERSION_CODE VERSION_NAME [tampered] [allowed] [auto] [; Text to click; ...]\" | \"reminder MINUTES_TO_EVENT [keep]\" | \"reminder-done MINUTES_TO_EVENT\" | \"reboot MINUTES_TO_EVENT...\"");
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Today's events (";"-separated "HH:MM Title" or "all-day Title") in one selected device calendar,
     * cached as the app caches its agenda; the widget placed on the home screen and sent APPWIDGET_UPDATE.
     */
    private void widget(String spec) throws InterruptedException {
        shadowOf(context).grantPermissions(Manifest.permission.READ_CALENDAR);
        deviceCalendar(context, "Personal");
        context.getSharedPreferences("ham-android-calendars", Context.MODE_PRIVATE).edit()
                .putBoolean("enabled", true).putStringSet("visible", Collections.singleton("android:1")).commit();
        String today = LocalDate.now().toString();
        List events = new ArrayList();
        for (String item : spec.split(";")) {
            item = item.trim();
            if (item.equals("details")) {
                context.getSharedPreferences("ham-widget-privacy", Context.MODE_PRIVATE).edit().putBoolean("show-details", true).commit();
            } else if (!item.isEmpty()) {
                String[] parts = item.split("\\s+", 2);
                boolean allDay = parts[0].equals("all-day");
                String start = allDay ? today : today + "T" + parts[0];
                String end = allDay ? LocalDate.now().plusDays(1).toString() : start;
                events.add(new CalendarEvent("android:1", "Personal", parts.length > 1 ? parts[1] : "", start, end, allDay,
                        null, null, "start-" + events.size(), null, CalendarType.ANDROID, null, true));
            }
        }
        if (!events.isEmpty()) {
            new CalendarCache((Context) context).writeCalendarSnapshot("android-device", new CachedAgenda(new ArrayList(), events), LocalDate.now());
        }
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidgets(HamAgendaWidget.class, R.layout.ham_agenda_widget, 1)[0];
        Thread.sleep(500);
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(context, HamAgendaWidget.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        idle();
        Thread.sleep(1000);
        idle();
        View view = widgets.getViewFor(id);
        for (int line : new int[]{R.id.widget_count, R.id.widget_event_1, R.id.widget_event_2, R.id.widget_event_3}) {
            TextView text = view.findViewById(line);
            if (text.getVisibility() == View.VISIBLE) {
                System.out.println("widget: " + text.getText());
            }
        }
    }

    /** A calendar of a synced account on the device (me@example.com), which its owner may edit. */
    static void deviceCalendar(Context context, String name) {
        ContentValues calendar = new ContentValues();
        calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, name);
        calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, "me@example.com");
        calendar.put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.example");
        calendar.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, 700);
        calendar.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        context.getContentResolver().insert(CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "me@example.com")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "com.example").build(), calendar);
    }

    /** One local reminder, 15 minutes before an event that starts in the given minutes, stored as the app stores it. */
    private static Reminder reminder(int index, long minutes, boolean keepUntilDone) {
        LocalDateTime start = LocalDateTime.now().plusMinutes(minutes).truncatedTo(ChronoUnit.MINUTES);
        String id = "reminder-" + index;
        return new Reminder(id, "event-" + index, "android:1", "event-" + index, start.toLocalDate(), start.toString(), false, true,
                ReminderAnchor.MINUTES_BEFORE, 15, start.minusMinutes(15).atZone(ZoneId.systemDefault()).toInstant(), keepUntilDone, false,
                new ReminderDetails("Event " + index, start.plusHours(1).toString(), "", "android:1", CalendarType.ANDROID, "event-" + index, null));
    }

    /** reminder / reminder-done: the alarm's or Done's broadcast for one stored reminder; reboot: BOOT_COMPLETED. */
    private void reminders(String[] args) throws InterruptedException {
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ArrayList stored = new ArrayList();
        boolean keep = args[args.length - 1].equals("keep");
        for (int i = 1; i < args.length; i++) {
            if (!args[i].equals("keep")) {
                stored.add(reminder(i, Long.parseLong(args[i]), keep));
            }
        }
        LocalReminderStore store = new LocalReminderStore(context);
        store.writeAll(stored);
        if (args[0].equals("reboot")) {
            context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(context, LocalReminderRestoreReceiver.class));
        } else {
            String action = args[0].equals("reminder") ? "com.valnevel.ham.LOCAL_REMINDER" : "com.valnevel.ham.LOCAL_REMINDER_DONE";
            context.sendBroadcast(new Intent(action).setClass(context, LocalReminderReceiver.class).putExtra("reminder_id", "reminder-1"));
        }
        idle();
        Thread.sleep(1000);
        idle();
        for (Notification notification : shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications()) {
            System.out.println("notification: " + notification.extras.getString(Notification.EXTRA_TITLE) + " | "
                    + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            System.out.println("alarm at: " + java.time.Instant.ofEpochMilli(alarm.triggerAtTime));
        }
        for (Object item : store.loadAll()) {
            Reminder reminder = (Reminder) item;
            System.out.println("stored: " + reminder.id + " at " + reminder.trigger + (reminder.delivered ? " (shown)" : ""));
        }
    }

    /** MainActivity started as the launcher starts it; each step clicks the node showing a text or types into a field. */
    private void main(String steps) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        steps(activity, steps);
        System.out.println(ComposeHost.root(activity).printTree());
        // The activities HAM started, a chooser with the intent it offers and its title.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            Intent offered = started.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("started: " + started.getAction() + " " + (offered == null ? started.getData()
                    : offered.getAction() + " " + offered.getData() + " \"" + started.getCharSequenceExtra(Intent.EXTRA_TITLE) + "\""));
        }
        // What the app wrote to the device's calendars: each event's calendar, title, first start (local time), end and rule.
        try (android.database.Cursor rows = activity.getContentResolver().query(android.provider.CalendarContract.Events.CONTENT_URI,
                new String[] {"title", "dtstart", "dtend", "allDay", "rrule", "calendar_id"}, null, null, "dtstart")) {
            while (rows != null && rows.moveToNext()) {
                java.time.ZoneId zone = rows.getInt(3) == 1 ? java.time.ZoneOffset.UTC : java.time.ZoneId.systemDefault();
                System.out.println("device calendar " + rows.getLong(5) + ": " + rows.getString(0) + " | " + java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(rows.getLong(1)), zone)
                        + (rows.isNull(2) ? "" : " to " + java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(rows.getLong(2)), zone))
                        + (rows.isNull(4) ? "" : " | " + rows.getString(4)));
            }
        }
        // The alarms HAM set (local reminders).
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf(activity.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            System.out.println("alarm at: " + java.time.Instant.ofEpochMilli(alarm.triggerAtTime));
        }
        // Today's agenda HAM kept for the widget (signed out, under the device key).
        unnamed.CachedAgenda cached = new CalendarCache(activity.getApplicationContext()).loadCachedAgenda("android-device");
        if (cached != null) {
            StringBuilder titles = new StringBuilder();
            int today = 0;
            for (Object event : cached.events) {
                if (unnamed.CalendarEvent.occursOn((unnamed.CalendarEvent) event, java.time.LocalDate.now())) {
                    titles.append(today++ == 0 ? "" : ", ").append(((unnamed.CalendarEvent) event).title);
                }
            }
            System.out.println("agenda cache: " + today + " events today" + (titles.length() == 0 ? "" : " (" + titles + ")"));
        }
        String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("toast: " + toast);
        }
        if (createdFile != null && createdFile.exists()) {
            try {
                byte[] document = java.nio.file.Files.readAllBytes(createdFile.toPath());
                System.out.println("document " + createdFile.getName() + (createdFile.getName().endsWith(".hambak")
                        ? ": " + document.length + " bytes, starting " + new String(document, 0, Math.min(9, document.length), "US-ASCII")
                        : ":\n" + new String(document, "UTF-8")));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A host step of the running start (the calendar server's outage), done when it answers true; or null. */
    static java.util.function.Predicate<String> hostStep;

    /** The next permission HAM asks for is refused ("deny" step). */
    static boolean denyNextPermission;

    /** The document the host's picker created for HAM (CreateDocument), or null. */
    static java.io.File createdFile;

    private static java.io.File createdFolder() {
        try {
            return java.nio.file.Files.createTempDirectory("documents").toFile();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Another app shares the picked image with HAM: SEND image/png with the file as EXTRA_STREAM. */
    static void shareImage(MainActivity activity) {
        activity.onNewIntent(new android.content.Intent(android.content.Intent.ACTION_SEND).setType("image/png")
                .putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(pickedImage)));
        settle(activity, true);
    }

    /** The image the host's image picker answers with ("image-file" step), or null. */
    static java.io.File pickedImage;

    /** A PNG in the app's cache with each line drawn in black on white (blank with no lines). */
    static java.io.File textImage(String... lines) {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "screenshot.png");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(lines.length == 0 ? 320 : 1400, lines.length == 0 ? 200 : 80 + 70 * lines.length,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        if (lines.length > 0) {
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.setColor(java.awt.Color.BLACK);
            g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 40));
            for (int i = 0; i < lines.length; i++) {
                g.drawString(lines[i].trim(), 40, 80 + 70 * i);
            }
        }
        g.dispose();
        try {
            javax.imageio.ImageIO.write(image, "png", file);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** The file the host's document picker answers with ("ics-file" step), or null. */
    static java.io.File pickedFile;
    private static final List<String> pickedEvents = new ArrayList<>();

    private static void steps(MainActivity activity, String steps) {
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            if (step.startsWith("ics-file ")) {
                // Each ics-file step adds an event (a series with "FREQ N" after its title) to the picked file.
                String[] words = step.split("\\s+", 4);
                java.util.regex.Matcher series = java.util.regex.Pattern.compile("(.*) (DAILY|WEEKLY|MONTHLY|YEARLY) (\\d+)").matcher(words[3]);
                pickedEvents.add(icsEvent(LocalDate.now().atTime(java.time.LocalTime.parse(words[1])), Long.parseLong(words[2]),
                        series.matches() ? series.group(1) : words[3], series.matches() ? "FREQ=" + series.group(2) + ";COUNT=" + series.group(3) : null));
                pickedFile = icsFile(pickedEvents.toArray(new String[0]));
                continue;
            }
            if (step.startsWith("known-address ")) {
                // An address the device's location service knows: "PLACE | ADDRESS LINE | LATITUDE,LONGITUDE".
                String[] place = step.substring("known-address ".length()).split("\\|", 3);
                String[] at = place[2].split(",");
                HostGeocoder.know(place[0].trim(), place[1].trim(), Double.parseDouble(at[0].trim()), Double.parseDouble(at[1].trim()));
                continue;
            }
            if (step.equals("image-file") || step.startsWith("image-file ")) {
                // The image the host's picker answers with when HAM asks for one: a screenshot showing the
                // step's text (lines split at "|"), or blank.
                pickedImage = textImage(step.length() > "image-file ".length() ? step.substring("image-file ".length()).split("\\|") : new String[0]);
                continue;
            }
            if (step.equals("share-image")) {
                shareImage(activity);
                continue;
            }
            if (step.startsWith("long ")) {
                // A long press on the node showing the text.
                lastWithText(ComposeHost.root(activity), step.substring(5).trim(), null).longClick();
                settle(activity, true);
                continue;
            }
            if (step.equals("run-work")) {
                // The host's job scheduler runs the background work HAM enqueued.
                unnamed.WorkScheduler.runPending(activity);
                settle(activity, true);
                continue;
            }
            if (hostStep != null && hostStep.test(step)) {
                settle(activity, true);
                continue;
            }
            if (step.equals("deny")) {
                denyNextPermission = true;
                continue;
            }
            if (step.startsWith("previous-ham ")) {
                // The previous HAM app installed beside HAM with its migration update, handing over this Home Assistant address.
                Robolectric.setupContentProvider(PreviousHamStandIn.class, PreviousHamStandIn.AUTHORITY).address = step.substring("previous-ham ".length()).trim();
                continue;
            }
            if (step.startsWith("device-calendar ")) {
                deviceCalendar(activity, step.substring("device-calendar ".length()).trim());
                continue;
            }
            String[] typed = step.split("=", 2);
            // "Text#N": the N-th node showing the text, in the tree's order.
            java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.*)#(\\d+)").matcher(typed[0].trim());
            LayoutNode node = nth.matches() ? withText(ComposeHost.root(activity), nth.group(1), Integer.parseInt(nth.group(2)))
                    : lastWithText(ComposeHost.root(activity), typed[0].trim(), null);
            if (node == null) {
                System.out.println("not shown: " + typed[0]);
            } else if (typed.length == 2) {
                node.type(typed[1].trim());
            } else {
                node.click();
            }
            settle(activity, true);
        }
    }

    /** Lets the app's background work and the main looper run until the screen's work is done. */
    static void settle(MainActivity activity) {
        settle(activity, false);
    }

    /**
     * Whether one of the app's own worker threads (the photo and flyer screens' reads and saves) still runs,
     * or a coroutine worker (Dispatchers.IO) is busy rather than parked.
     */
    private static boolean appWorkerRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.isAlive() && (thread.getName().matches("(photo|flyer)-(ocr|save)")
                    || thread.getName().startsWith("DefaultDispatcher-worker") && (thread.getState() == Thread.State.RUNNABLE
                    || thread.getState() == Thread.State.BLOCKED))) {
                return true;
            }
        }
        return false;
    }

    /** Settles until a node shows the text (shown) or none does: what a worker thread brings may take a while. */
    static void await(MainActivity activity, String text, boolean shown) {
        for (int i = 0; i < 120 && (ComposeHost.root(activity).find(text) != null) != shown; i++) {
            settle(activity, true);
        }
    }

    /** settle, ending early (untilQuiet) once the screen has not changed for 0.8 s. */
    static void settle(MainActivity activity, boolean untilQuiet) {
        String last = null;
        int quiet = 0;
        for (int i = 0; i < 600; i++) {
            boolean working = appWorkerRunning();
            if (i >= 30 && !working) {
                break;
            }
            idle();
            if (untilQuiet) {
                String now = ComposeHost.root(activity).printTree();
                quiet = now.equals(last) ? quiet + 1 : 0;
                last = now;
                if (quiet >= 8 && !working) {
                    break;
                }
            }
            PickerLauncher launch = PickerLauncher.nextPending();
            Intent started = launch != null && launch.lastInput instanceof Intent ? (Intent) launch.lastInput : null;
            if (started != null && "android.settings.MANAGE_UNKNOWN_APP_SOURCES".equals(started.getAction())) {
                // The system's "Install unknown apps" page: the user allows HAM and comes back.
                shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
                System.out.println("host: install unknown apps allowed for HAM");
                launch.deliver(new ActivityResult(Activity.RESULT_OK, null));
            } else if (launch != null && launch.lastInput instanceof String[] && pickedFile != null
                    && java.util.Arrays.asList((String[]) launch.lastInput).contains("text/calendar")) {
                // Android's document picker: the user picks the calendar file.
                System.out.println("host: picked " + pickedFile.getName());
                launch.deliver(Uri.fromFile(pickedFile));
            } else if (launch != null && "image/*".equals(launch.lastInput) && pickedImage != null) {
                // Android's image picker: the user picks the image.
                System.out.println("host: picked " + pickedImage.getName());
                launch.deliver(Uri.fromFile(pickedImage));
            } else if (launch != null && launch.lastInput instanceof Uri && pickedImage != null) {
                // The camera app writes the photo through the Uri it is given. Android refuses to hand it a file:// Uri
                // of HAM's (FileUriExposedException), and the camera could not write into HAM's private cache anyway.
                Uri photo = (Uri) launch.lastInput;
                if (!"content".equals(photo.getScheme())) {
                    throw new android.os.FileUriExposedException(photo + " exposed beyond app through Intent.getData()");
                }
                try (java.io.OutputStream out = activity.getContentResolver().openOutputStream(photo)) {
                    java.nio.file.Files.copy(pickedImage.toPath(), out);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                System.out.println("host: camera took " + pickedImage.getName());
                launch.deliver(true);
            } else if (launch != null && launch.lastInput instanceof String[] && createdFile != null
                    && java.util.Arrays.asList((String[]) launch.lastInput).contains("application/octet-stream")) {
                // Android's document picker: the user opens the backup saved before.
                System.out.println("host: picked " + createdFile.getName());
                launch.deliver(Uri.fromFile(createdFile));
            } else if (launch != null && launch.lastInput instanceof String && ((String) launch.lastInput).matches(".*\\.(ics|hambak)")) {
                // Android's document picker creating a document: the user saves it under the offered name.
                createdFile = new java.io.File(createdFolder(), (String) launch.lastInput);
                System.out.println("host: created " + createdFile.getName());
                launch.deliver(Uri.fromFile(createdFile));
            } else if (launch != null && launch.lastInput instanceof String && ((String) launch.lastInput).startsWith("android.permission.")) {
                // Android's permission dialog: the user allows it, or refuses it after a "deny" step.
                if (!denyNextPermission) {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions((String) launch.lastInput);
                }
                System.out.println("host: " + launch.lastInput + (denyNextPermission ? " denied" : " allowed"));
                launch.deliver(!denyNextPermission);
                denyNextPermission = false;
            } else if (launch != null && launch.lastInput instanceof String[] && ((String[]) launch.lastInput).length > 0
                    && ((String[]) launch.lastInput)[0].startsWith("android.permission.")) {
                // Android's dialog for several permissions: the user allows them all, or refuses after a "deny" step.
                java.util.Map<String, Boolean> answers = new java.util.LinkedHashMap<>();
                for (String permission : (String[]) launch.lastInput) {
                    if (!denyNextPermission) {
                        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
                    }
                    answers.put(permission, !denyNextPermission);
                }
                System.out.println("host: " + answers.keySet() + (denyNextPermission ? " denied" : " allowed"));
                launch.deliver(answers);
                denyNextPermission = false;
            } else if (started != null && started.getComponent() != null
                    && HomeAssistantLoginActivity.class.getName().equals(started.getComponent().getClassName())) {
                launch.deliver(signIn(started));
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        idle();
    }

    /**
     * The self-update: the update-server stand-in offers a release (its APK made here with aapt; "tampered"
     * serves other bytes than update.json's SHA-256 names); MainActivity started ("allowed": HAM may already
     * install packages), its update check waited for, then the steps. "auto": then HAM may install packages,
     * and the host runs the pending work (AutoUpdateWorker). The host plays the package installer,
     * reporting each committed session's success.
     */
    private void update(String spec) throws Exception {
        String[] parts = spec.split(";", 2);
        String[] release = parts[0].trim().split("\\s+");
        List flags = java.util.Arrays.asList(release);
        int versionCode = Integer.parseInt(release[0]);
        UpdateServerStandIn server = UpdateServerStandIn.start();
        try {
            server.offer(versionCode, release[1], apk(versionCode, release[1]));
            if (flags.contains("tampered")) {
                server.serveApk(apk(versionCode, release[1] + "-other"));
            }
            shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(flags.contains("allowed"));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle(activity);
            steps(activity, parts.length > 1 ? parts[1] : "");
            if (flags.contains("auto")) {
                shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(true);
                System.out.println("work: " + WorkScheduler.runPending(context));
            }
            PackageInstaller installer = context.getPackageManager().getPackageInstaller();
            for (Integer session : new ArrayList<>(HostInstallSession.COMMITTED.keySet())) {
                System.out.println("install session " + session + " committed: " + installer.getSessionInfo(session).getAppPackageName());
                HostInstallSession.report(context, session, PackageInstaller.STATUS_SUCCESS);
            }
            settle(activity);
            System.out.println(ComposeHost.root(activity).printTree());
            for (String request : server.log()) {
                System.out.println("update server: " + request);
            }
            java.io.File apk = new java.io.File(context.getCacheDir(), "updates/ham-update.apk");
            System.out.println("cached update: " + (apk.isFile() ? apk.length() + " bytes" : "none"));
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                System.out.println("started: " + started.getAction() + " " + started.getData() + " " + started.getType());
            }
            System.out.println("ham_auto_update: " + context.getSharedPreferences("ham_auto_update", 0).getAll());
        } finally {
            server.shutdown();
        }
    }

    /**
     * The activity MainActivity started for the Home Assistant sign-in, with the browser's part: the page
     * its WebView was told to load is requested, and the address it redirects to is handed to the
     * WebView's client, as a browser navigating there would. The activity's result goes back.
     */
    static ActivityResult signIn(Intent intent) {
        HomeAssistantLoginActivity page = Robolectric.buildActivity(HomeAssistantLoginActivity.class, intent).setup().get();
        idle();
        WebView web = webView(page.getWindow().getDecorView());
        if (web != null) {
            try {
                java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(shadowOf(web).getLastLoadedUrl()).openConnection();
                connection.setInstanceFollowRedirects(false);
                final Uri next = Uri.parse(connection.getHeaderField("Location"));
                System.out.println("host: sign-in page answered " + connection.getResponseCode() + ", redirect to " + next.getScheme() + "://" + next.getAuthority());
                shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
                    public Uri getUrl() { return next; }
                    public boolean isForMainFrame() { return true; }
                    public boolean isRedirect() { return true; }
                    public boolean hasGesture() { return false; }
                    public String getMethod() { return "GET"; }
                    public java.util.Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
                });
            } catch (java.io.IOException e) {
                System.out.println("host: the sign-in page could not be loaded: " + e);
            }
        }
        return new ActivityResult(shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The Home Assistant stand-in started and seeded ("ha-event HH:MM MINUTES Title" today, "ha-todo Title");
     * MainActivity started and the other steps run, "{ha}" in a step being the stand-in's address; among them, "ha-down"
     * and "ha-up" start and end an outage of the stand-in, and "ha-lose-write" has it lose the next calendar write. Prints the screen, the requests the stand-in served,
     * its sign-ins and the events of its "Family" calendar.
     */
    private void homeAssistant(String steps) {
        HomeAssistantStandIn server;
        try {
            server = HomeAssistantStandIn.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        try {
            StringBuilder screenSteps = new StringBuilder();
            for (String step : steps.split(";")) {
                String[] words = step.trim().split("\\s+", 4);
                if (words[0].equals("ha-event")) {
                    // ha-event HH:MM MINUTES Title: an event today in the stand-in's "Family" calendar.
                    java.time.LocalDateTime start = LocalDate.now().atTime(java.time.LocalTime.parse(words[1]));
                    server.addCalendar("calendar.family", "Family");
                    server.addEvent("calendar.family", words[3], start.toString(), start.plusMinutes(Long.parseLong(words[2])).toString());
                } else if (words[0].equals("ha-todo")) {
                    server.addTodo("todo.shopping", "Shopping", step.trim().substring("ha-todo".length()).trim());
                } else {
                    screenSteps.append(step).append(';');
                }
            }
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle(activity);
            // ha-down / ha-up: the stand-in's outage starts or ends; ha-lose-write: its next calendar write is lost.
            hostStep = step -> {
                if (step.equals("ha-down") || step.equals("ha-up")) {
                    server.setDown(step.equals("ha-down"));
                    return true;
                }
                if (step.equals("ha-lose-write")) {
                    server.loseNextWrite();
                    return true;
                }
                return false;
            };
            steps(activity, screenSteps.toString().replace("{ha}", server.baseUrl()));
            System.out.println(ComposeHost.root(activity).printTree());
            for (String request : server.log()) {
                System.out.println("home assistant: " + request);
            }
            for (String token : server.refreshTokens()) {
                System.out.println("home assistant sign-in: " + (server.isRevoked(token) ? "revoked" : "live"));
            }
            for (org.json.JSONObject event : server.events("calendar.family")) {
                System.out.println("home assistant event: " + event.optString("summary") + " | " + event.optString("start") + " to "
                        + event.optString("end") + " | " + (event.isNull("location") ? "" : event.optString("location")));
            }
        } finally {
            hostStep = null;
            server.shutdown();
        }
    }

    /**
     * The calendar server stand-in started and seeded: "feed-event NAME HH:MM MINUTES Title" today in the feed
     * at /feeds/NAME.ics; "dav-user USER PASSWORD", "dav-calendar ID Name" and "dav-event ID HH:MM MINUTES Title"
     * (today) for its CalDAV server at /dav/; "dav-icloud" brings iCloud's fixed root to it. Among the screen steps,
     * "dav-down" and "dav-up" start and end an outage of it, and "dav-put ID NAME HH:MM MINUTES Title" is another
     * client's write of an item, "dav-touch ID NAME" its unchanged rewrite. Then as main, "{server}" in a step being the stand-in's address.
     * Prints the requests it served too.
     */
    private void calendarServer(String steps) throws java.io.IOException {
        CalendarServerStandIn server;
        try {
            server = CalendarServerStandIn.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        try {
            StringBuilder screenSteps = new StringBuilder();
            for (String step : steps.split(";")) {
                String[] words = step.trim().split("\\s+", 5);
                if (words[0].equals("feed-event")) {
                    server.addFeedEvent(words[1], icsEvent(LocalDate.now().atTime(java.time.LocalTime.parse(words[2])), Long.parseLong(words[3]), words[4], null));
                } else if (words[0].equals("dav-user")) {
                    server.addCalDavUser(words[1], words[2]);
                } else if (words[0].equals("dav-icloud")) {
                    server.routeICloud();
                } else if (words[0].equals("dav-calendar")) {
                    server.addCalendar(words[1], step.trim().split("\\s+", 3)[2]);
                } else if (words[0].equals("dav-event")) {
                    // The item's name is its title in lower case with dashes ("Swim practice" is swim-practice.ics).
                    server.putEvent(words[1], words[4].toLowerCase(java.util.Locale.ROOT).replaceAll("[^a-z0-9]+", "-"),
                            icsEvent(LocalDate.now().atTime(java.time.LocalTime.parse(words[2])), Long.parseLong(words[3]), words[4], null));
                } else {
                    screenSteps.append(step).append(';');
                }
            }
            hostStep = step -> {
                // dav-down / dav-up: the stand-in's outage starts or ends.
                if (step.equals("dav-down") || step.equals("dav-up")) {
                    server.setDown(step.equals("dav-down"));
                    return true;
                }
                // dav-put ID NAME HH:MM MINUTES Title: another client writes the item NAME.ics (today).
                String[] put = step.split("\\s+", 6);
                if (put[0].equals("dav-put") && put.length == 6) {
                    server.putEvent(put[1], put[2], icsEvent(LocalDate.now().atTime(java.time.LocalTime.parse(put[3])), Long.parseLong(put[4]), put[5], null));
                    return true;
                }
                // dav-touch ID NAME: another client rewrites the item NAME.ics unchanged (only its ETag moves).
                if (put[0].equals("dav-touch") && put.length == 3) {
                    String text = server.events(put[1]).get(put[2] + ".ics");
                    server.putEvent(put[1], put[2], text.substring(text.indexOf("BEGIN:VEVENT"), text.indexOf("END:VCALENDAR")));
                    return true;
                }
                return false;
            };
            main(screenSteps.toString().replace("{server}", server.baseUrl()));
            for (String request : server.log()) {
                System.out.println("calendar server: " + request);
            }
        } finally {
            hostStep = null;
            server.shutdown();
        }
    }

    /**
     * The display-settings sync service stand-in started; then as main, "{sync}" in a step being its address,
     * "{fingerprint}" its certificate's SHA-256 fingerprint and each "{code}" a new one-time pairing code that
     * it issues. "device NAME" goes on with HAM on another device that reaches the same service (a new device
     * the first time; "device A" is the first one again). Prints each device's screen and the requests served.
     */
    private void syncService(String steps) throws java.io.IOException {
        SyncServiceStandIn server = SyncServiceStandIn.start();
        try {
            MainActivity activity = onDevice("A");
            StringBuilder segment = new StringBuilder();
            for (String step : (steps + ";device A").split(";")) {
                if (!step.trim().startsWith("device ")) {
                    segment.append(step).append(';');
                    continue;
                }
                String filled = segment.toString().replace("{sync}", server.baseUrl()).replace("{fingerprint}", server.fingerprint());
                while (filled.contains("{code}")) {
                    filled = filled.replaceFirst("\\{code\\}", server.issueCode());
                }
                steps(activity, filled);
                System.out.println("device " + currentDevice + ":\n" + ComposeHost.root(activity).printTree());
                segment.setLength(0);
                activity = onDevice(step.trim().substring("device ".length()).trim());
            }
            for (String request : server.log()) {
                System.out.println("sync service: " + request);
            }
        } finally {
            server.shutdown();
        }
    }

    /** Each device's HAM, kept open in the background while another device is used; the device in use. */
    private static final Map<String, org.robolectric.android.controller.ActivityController<MainActivity>> deviceApps = new HashMap<>();
    static String currentDevice;
    /** The app's data (files and preferences) and keys of each device put aside, by the device's name. */
    private static final Map<String, Object[]> devicesAside = new HashMap<>();

    /** A host with one device again (a test's start): no other device's HAM, data or keys. */
    static void oneDevice() {
        deviceApps.clear();
        devicesAside.clear();
        currentDevice = null;
    }

    /**
     * HAM on the named device, which reaches the same servers as the others: the one in use goes to the
     * background and its data and keys are put aside (a new device the first time).
     */
    static MainActivity onDevice(String name) throws java.io.IOException {
        if (currentDevice != null) {
            deviceApps.get(currentDevice).pause().stop();
            if (!name.equals(currentDevice)) {
                switchDevice(currentDevice, name);
            }
        }
        currentDevice = name;
        org.robolectric.android.controller.ActivityController<MainActivity> app = deviceApps.get(name);
        if (app == null) {
            app = Robolectric.buildActivity(MainActivity.class).setup();
            deviceApps.put(name, app);
        } else {
            app.restart().resume();
        }
        settle(app.get(), true);
        return app.get();
    }

    /** Puts the app's data and keys of one device aside, and brings another's back (none: a new device). */
    private static void switchDevice(String from, String to) throws java.io.IOException {
        Application context = RuntimeEnvironment.getApplication();
        java.io.File data = context.getDataDir();
        java.io.File aside = java.nio.file.Files.createTempDirectory("ham-device-" + from).toFile();
        Map<String, Map<String, ?>> preferences = new HashMap<>();
        java.io.File[] files = new java.io.File(data, "shared_prefs").listFiles();
        for (java.io.File file : files == null ? new java.io.File[0] : files) {
            String name = file.getName().replaceFirst("\\.xml$", "");
            preferences.put(name, new HashMap<>(context.getSharedPreferences(name, Context.MODE_PRIVATE).getAll()));
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
        }
        for (java.io.File dir : data.listFiles()) {
            if (!dir.getName().equals("shared_prefs")) {
                java.nio.file.Files.move(dir.toPath(), new java.io.File(aside, dir.getName()).toPath());
            }
        }
        Object[] back = devicesAside.get(to);
        devicesAside.put(from, new Object[] {aside, preferences, AndroidKeyStoreStandIn.swapKeys(back == null ? new HashMap<>() : (Map) back[2])});
        if (back == null) {
            return;
        }
        for (java.io.File dir : ((java.io.File) back[0]).listFiles()) {
            java.nio.file.Files.move(dir.toPath(), new java.io.File(data, dir.getName()).toPath());
        }
        for (Map.Entry<String, Map<String, ?>> stored : ((Map<String, Map<String, ?>>) back[1]).entrySet()) {
            SharedPreferences.Editor editor = context.getSharedPreferences(stored.getKey(), Context.MODE_PRIVATE).edit();
            for (Map.Entry<String, ?> value : stored.getValue().entrySet()) {
                Object v = value.getValue();
                if (v instanceof Boolean) {
                    editor.putBoolean(value.getKey(), (Boolean) v);
                } else if (v instanceof Integer) {
                    editor.putInt(value.getKey(), (Integer) v);
                } else if (v instanceof Long) {
                    editor.putLong(value.getKey(), (Long) v);
                } else if (v instanceof Float) {
                    editor.putFloat(value.getKey(), (Float) v);
                } else if (v instanceof Set) {
                    editor.putStringSet(value.getKey(), (Set<String>) v);
                } else {
                    editor.putString(value.getKey(), (String) v);
                }
            }
            editor.commit();
        }
    }

    /** A calendar file (iCalendar) with one event, as another calendar app exports it. */
    static java.io.File icsFile(java.time.LocalDateTime start, long minutes, String title) {
        return icsFile(icsEvent(start, minutes, title, null));
    }

    /** A VEVENT of an event in this zone, given in UTC; rule (e.g. FREQ=MONTHLY;COUNT=3) may be null. */
    static String icsEvent(java.time.LocalDateTime start, long minutes, String title, String rule) {
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'");
        java.time.ZonedDateTime utc = start.atZone(java.time.ZoneId.systemDefault()).withZoneSameInstant(java.time.ZoneOffset.UTC);
        return "BEGIN:VEVENT\r\nUID:" + java.util.UUID.randomUUID() + "@host.example\r\nDTSTAMP:" + utc.format(format) + "\r\n"
                + "DTSTART:" + utc.format(format) + "\r\nDTEND:" + utc.plusMinutes(minutes).format(format) + "\r\n"
                + (rule == null ? "" : "RRULE:" + rule + "\r\n") + "SUMMARY:" + title + "\r\nEND:VEVENT\r\n";
    }

    static java.io.File icsFile(String... events) {
        String ics = "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//Host//Calendar export//EN\r\n" + String.join("", events) + "END:VCALENDAR\r\n";
        try {
            java.io.File file = java.io.File.createTempFile("event", ".ics");
            java.nio.file.Files.write(file.toPath(), ics.getBytes("UTF-8"));
            return file;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An APK of HAM (com.example.ham) at the given version, made with aapt from a manifest alone. */
    static byte[] apk(int versionCode, String versionName) throws Exception {
        java.nio.file.Path dir = java.nio.file.Files.createTempDirectory("ham-apk");
        java.nio.file.Path manifest = dir.resolve("AndroidManifest.xml");
        java.nio.file.Files.write(manifest, ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                + " package=\"com.example.ham\" android:versionCode=\"" + versionCode + "\" android:versionName=\""
                + versionName + "\"><application android:label=\"HAM\"/></manifest>").getBytes("UTF-8"));
        java.nio.file.Path apk = dir.resolve("ham.apk");
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.toString()).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt could not make the APK");
        }
        return java.nio.file.Files.readAllBytes(apk);
    }

    /** The n-th node (from 1) in the tree showing this text, or null. */
    static LayoutNode withText(LayoutNode root, String text, int n) {
        List<LayoutNode> found = new ArrayList<>();
        collect(root, text, found);
        return n >= 1 && n <= found.size() ? found.get(n - 1) : null;
    }

    private static void collect(LayoutNode node, String text, List<LayoutNode> found) {
        if (shows(node, text)) {
            found.add(node);
        }
        for (LayoutNode child : node.children) {
            collect(child, text, found);
        }
    }

    /** Whether the node shows the text; "Text…" stands for a text that begins so (a label holding a ';'). */
    private static boolean shows(LayoutNode node, String text) {
        return text.endsWith("\u2026") ? node.text != null && node.text.startsWith(text.substring(0, text.length() - 1)) : text.equals(node.text);
    }

    /** The last node in the tree showing this text (a bottom tab comes after a heading of the same name). */
    static LayoutNode lastWithText(LayoutNode node, String text, LayoutNode found) {
        if (shows(node, text)) {
            found = node;
        }
        for (LayoutNode child : node.children) {
            found = lastWithText(child, text, found);
        }
        return found;
    }
}
