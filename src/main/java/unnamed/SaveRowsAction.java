/*
 * The photo import screen's "Import selected appointments" action: on a worker thread, each selected row
 * that parses becomes a timed event in the destination calendar chosen for all appointments, else the
 * app's local Android calendar (AndroidCalendarStore.createTimedEvent; 30
 * minutes when the row has no duration, the clinic directory's name as the place); saved rows are marked
 * "Confirmed" and unselected, the rest keep their state. The view model then reloads its events and the
 * count saved is kept in the screen's preferences ("last-saved-rows").
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class SaveRowsAction implements NoArgFunction {
    private static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm");

    public final CoroutineScope scope;
    public final MutableState rows;
    public final MutableState error;
    public final MutableState check;
    public final MutableState directory;
    public final MutableState busy;
    public final CalendarViewModel2 viewModel;
    public final SharedPreferences preferences;

    public SaveRowsAction(CoroutineScope scope, MutableState rows, MutableState error, MutableState check, MutableState directory,
            MutableState busy, CalendarViewModel2 viewModel, SharedPreferences preferences) {
        this.scope = scope;
        this.rows = rows;
        this.error = error;
        this.check = check;
        this.directory = directory;
        this.busy = busy;
        this.viewModel = viewModel;
        this.preferences = preferences;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke() {
        List<PhotoRow> current = new ArrayList<>((List<PhotoRow>) rows.getValue());
        DirectoryInfo info = (DirectoryInfo) directory.getValue();
        String place = info == null ? "" : info.name;
        busy.setValue(Boolean.TRUE);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<PhotoRow> result = new ArrayList<>();
            int saved = 0;
            String failure = null;
            try {
                AndroidCalendarStore store = new AndroidCalendarStore(viewModel.getAppContext());
                CalendarSource2 calendar = viewModel.findWritableCalendar(preferences.getString("destination-calendar", ""));
                calendar = calendar != null ? calendar : store.findLocalCalendar();
                if (calendar == null) {
                    throw new IllegalStateException("The HAM calendar on this device is not available");
                }
                for (PhotoRow row : current) {
                    PhotoItem item = row.selected ? ComposeHelpers.parseRow(row) : null;
                    if (item == null) {
                        result.add(row);
                        continue;
                    }
                    int minutes = item.duration != null ? item.duration : 30;
                    store.createTimedEvent(calendar, item.date, item.time.format(HH_MM), item.time.plusMinutes(minutes).format(HH_MM),
                            item.title, "Imported from a photo", place);
                    result.add(row.withStatus("Confirmed").withSelected(false));
                    saved++;
                }
            } catch (RuntimeException e) {
                failure = e.getMessage();
                result.addAll(current.subList(result.size(), current.size()));
            }
            ArrayList<PhotoRow> done = result;
            int count = saved;
            String message = failure;
            main.post(() -> {
                rows.setValue(done);
                check.setValue(null);
                error.setValue(message == null ? "" : "Could not save: " + message);
                preferences.edit().putInt("last-saved-rows", count).apply();
                busy.setValue(Boolean.FALSE);
                viewModel.refresh();
            });
        }, "photo-save").start();
        return kotlin.Unit.INSTANCE;
    }
}
