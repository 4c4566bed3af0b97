/*
 * The main screen's "Flyer Events" page as HomeScreenLambda calls it (ComposeRuntime.flyerEventsScreen):
 * reads the flyer's words on a worker thread (OcrTask with TaskDispatcher kinds 11, the image as is,
 * and 12, the page to words), finds the dated events in them (DateParser.extractEvents, from today)
 * and lists them as "date  title"; choosing one hands its date to onDateSelected. Back goes back.
 * Saving the events (CreateEventTask) is not wired here. Texts invented here: "Flyer Events",
 * "Flyer: ", "Reading the flyer...", "No dates found on this flyer.", "Could not read the flyer: ",
 * "Back"; short and plain.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.time.LocalDate;
import java.util.List;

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
            // [events (null while reading), error text]; the read starts once per flyer.
            SnapshotMutableState<?>[] state = {StateFactory.mutableStateOf(null), StateFactory.mutableStateOf("")};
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
            for (Object item : events) {
                ScheduleEvent event = (ScheduleEvent) item;
                ScreenParts.textButton(event.date + "  " + event.title, new NoArgFunction() {
                    @Override
                    public Object invoke() {
                        return onDateSelected.invoke(event.date);
                    }
                }, composer);
            }
        }
        ScreenParts.textButton("Back", onBack, composer);
        composer.endGroup(false);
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
