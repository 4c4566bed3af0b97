/*
 * The main screen's "Flyer Events" page as HomeScreenLambda calls it (ComposeRuntime.flyerEventsScreen):
 * reads the flyer's words on a worker thread (OcrTask with TaskDispatcher kinds 11, the image as is,
 * and 12, the page to words), finds the dated events in them (DateParser.extractEvents, from today)
 * and lists them as "date  title", each with a box to tick; "Select all reviewed dates" (the
 * label EventLogAction kind 6) ticks every one. "Save selected dates" writes each ticked one as
 * an all-day event in HAM's local Android calendar (CreateEventTask kind 0, the flyer's words below the
 * date as its description) on a worker thread, then hands the first saved date to onDateSelected, which
 * opens the calendar there. Back goes back.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FlyerEventsScreen {
    private FlyerEventsScreen() {
    }

    public static void show(CalendarViewModel2 viewModel, Uri flyerUri, NoArgFunction onBack,
            OneArgFunction onDateSelected, Composer composer, int changed) {
        composer.startReplaceGroup(1010767129);
        Context context = (Context) composer.consume(ComposeHost.LocalContext);
        boolean uriChanged = composer.changed(flyerUri);
        Object remembered = composer.rememberedValue();
        if (uriChanged || remembered == Composer.EMPTY) {
            // [events (null while reading), error text, ticked indexes]; the read starts once per flyer.
            SnapshotMutableState<?>[] state = {StateFactory.mutableStateOf(null), StateFactory.mutableStateOf(""),
                    StateFactory.mutableStateOf(new HashSet<Integer>())};
            composer.updateRememberedValue(state);
            remembered = state;
            read(context, flyerUri, (SnapshotMutableState<Object>) state[0], (SnapshotMutableState<Object>) state[1]);
        }
        SnapshotMutableState<?>[] state = (SnapshotMutableState<?>[]) remembered;
        ScreenParts.text("Flyer Events", composer);
        String name = flyerUri.getLastPathSegment();
        ScreenParts.text("Flyer: " + (name != null ? name : flyerUri.toString()), composer);
        List<?> events = (List<?>) state[0].getValue();
        String error = (String) state[1].getValue();
        if (!error.isEmpty()) {
            ScreenParts.text(error, composer);
        } else if (events == null) {
            ScreenParts.text("Reading the flyer...", composer);
        } else if (events.isEmpty()) {
            ScreenParts.text("No dates found on this flyer.", composer);
        } else {
            SnapshotMutableState<Object> ticked = (SnapshotMutableState<Object>) state[2];
            Set<Integer> chosen = (Set<Integer>) ticked.getValue();
            for (int i = 0; i < events.size(); i++) {
                ScheduleEvent event = (ScheduleEvent) events.get(i);
                Integer index = i;
                ScreenParts.checkRow(event.date + "  " + event.title, chosen.contains(index), new OneArgFunction() {
                    @Override
                    public Object invoke(Object checked) {
                        Set<Integer> next = new HashSet<>(chosen);
                        if (Boolean.TRUE.equals(checked)) {
                            next.add(index);
                        } else {
                            next.remove(index);
                        }
                        ticked.setValue(next);
                        return kotlin.Unit.INSTANCE;
                    }
                }, composer);
            }
            Set<Integer> all = new HashSet<>();
            for (int i = 0; i < events.size(); i++) {
                all.add(i);
            }
            ScreenParts.textButton("Select all reviewed dates", ScreenParts.setter(ticked, all), composer);
            if (!chosen.isEmpty()) {
                ScreenParts.textButton("Save selected dates", new NoArgFunction() {
                    @Override
                    public Object invoke() {
                        save(viewModel, events, chosen, onDateSelected, (SnapshotMutableState<Object>) state[1]);
                        return kotlin.Unit.INSTANCE;
                    }
                }, composer);
            }
        }
        ScreenParts.textButton("Back", onBack, composer);
        composer.endGroup(false);
    }

    /** Writes the ticked dates on a worker thread; the first saved date then opens the calendar. */
    private static void save(CalendarViewModel2 viewModel, List<?> events, Set<Integer> chosen, OneArgFunction onDateSelected,
            SnapshotMutableState<Object> error) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                CalendarSource2 calendar = viewModel.accountStore.findLocalCalendar();
                if (calendar == null) {
                    throw new IllegalStateException("The HAM calendar on this device is not available");
                }
                LocalDate first = null;
                for (int i = 0; i < events.size(); i++) {
                    if (chosen.contains(i)) {
                        ScheduleEvent event = (ScheduleEvent) events.get(i);
                        new CreateEventTask(viewModel, calendar, event.date, event.title, event.description, "", event.date.plusDays(1), null)
                                .invokeSuspend(kotlin.Unit.INSTANCE);
                        first = first == null ? event.date : first;
                    }
                }
                LocalDate shown = first;
                main.post(() -> {
                    viewModel.refresh();
                    onDateSelected.invoke(shown);
                });
            } catch (Throwable t) {
                main.post(() -> error.setValue("Could not save: " + t.getMessage()));
            }
        }, "flyer-save").start();
    }

    @SuppressWarnings("unchecked")
    private static void read(Context context, Uri flyerUri, SnapshotMutableState<Object> events,
            SnapshotMutableState<Object> error) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                OcrTask task = new OcrTask(context, flyerUri, 0.0f, 0, new TaskDispatcher((byte) 11),
                        new TaskDispatcher((byte) 12), null);
                Object words = kotlinx.coroutines.BuildersKt.runBlocking(
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, task);
                List found = DateParser.extractEvents(words != null ? (List) words : new java.util.ArrayList(),
                        LocalDate.now());
                main.post(() -> events.setValue(found));
            } catch (Throwable t) {
                main.post(() -> error.setValue("Could not read the flyer: " + t.getMessage()));
            }
        }, "flyer-ocr").start();
    }
}
