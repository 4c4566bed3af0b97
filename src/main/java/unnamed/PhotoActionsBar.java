/*
 * The photo import screen's "Read photo" action: reads the current photo's text on a worker thread
 * (OcrTask: TessBaseAPI, English, on the photo turned and cropped as shown) and turns each line holding a date and a time into
 * a review row (title = the rest of the line); the rows replace the old ones and the calendar check is
 * cleared. busy is set meanwhile; a failure shows as the error. The number of rows read is kept in the
 * screen's preferences ("last-read-rows").
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.googlecode.tesseract.android.TessBaseAPI;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;

public final class PhotoActionsBar implements NoArgFunction {
    private static final Pattern ISO_DATE = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})");
    private static final Pattern DAY_FIRST = Pattern.compile("(\\d{1,2})[./](\\d{1,2})[./](\\d{4})");
    private static final Pattern TIME = Pattern.compile("(\\d{1,2}[:.]\\d{2})(?:\\s*-\\s*(\\d{1,2}[:.]\\d{2}))?");

    /** OcrTask's preprocess: the photo as shown, unchanged (TaskDispatcher kind 11). */
    private static final OneArgFunction AS_SHOWN = new OneArgFunction() {
        @Override
        public Object invoke(Object bitmap) {
            return bitmap;
        }
    };

    /** OcrTask's postprocess: the text read, or "" when there is none (TaskDispatcher kind 14). */
    private static final OneArgFunction TEXT_OR_EMPTY = new OneArgFunction() {
        @Override
        public Object invoke(Object api) {
            String text = ((TessBaseAPI) api).getUTF8Text();
            return text != null ? text : "";
        }
    };

    public final CoroutineScope scope;
    public final MutableState busy;
    public final MutableState error;
    public final Context context;
    public final Uri uri;
    public final SharedPreferences preferences;
    public final MutableState rotation;
    public final MutableState crop;
    public final MutableState directory;
    public final MutableState rows;
    public final MutableState check;

    public PhotoActionsBar(CoroutineScope scope, MutableState busy, MutableState error, Context context, Uri uri,
            SharedPreferences preferences, MutableState rotation, MutableState crop, MutableState directory, MutableState rows,
            MutableState check) {
        this.scope = scope;
        this.busy = busy;
        this.error = error;
        this.context = context;
        this.uri = uri;
        this.preferences = preferences;
        this.rotation = rotation;
        this.crop = crop;
        this.directory = directory;
        this.rows = rows;
        this.check = check;
    }

    /** The review rows of the text's lines that hold a date and a time. */
    public static List<PhotoRow> rowsOf(String text) {
        ArrayList<PhotoRow> found = new ArrayList<>();
        for (String line : text.split("\\R")) {
            LocalDate date = null;
            String rest = line;
            Matcher iso = ISO_DATE.matcher(line);
            Matcher dayFirst = DAY_FIRST.matcher(line);
            try {
                if (iso.find()) {
                    date = LocalDate.parse(iso.group());
                    rest = rest.replace(iso.group(), " ");
                } else if (dayFirst.find()) {
                    date = LocalDate.of(Integer.parseInt(dayFirst.group(3)), Integer.parseInt(dayFirst.group(2)),
                            Integer.parseInt(dayFirst.group(1)));
                    rest = rest.replace(dayFirst.group(), " ");
                }
            } catch (RuntimeException invalidDate) {
                date = null;
            }
            Matcher time = TIME.matcher(rest);
            if (date == null || !time.find()) {
                continue;
            }
            String start = time.group(1).replace('.', ':');
            String duration = "";
            if (time.group(2) != null) {
                java.time.LocalTime from = SharedKeys.parseTime(start);
                java.time.LocalTime to = SharedKeys.parseTime(time.group(2).replace('.', ':'));
                if (from != null && to != null && to.isAfter(from)) {
                    duration = String.valueOf(java.time.Duration.between(from, to).toMinutes());
                }
            }
            String title = rest.replace(time.group(), " ").replaceAll("\\s+", " ").trim();
            found.add(new PhotoRow(UUID.randomUUID(), title, date.format(DateTimeFormatter.ISO_LOCAL_DATE), start, duration, "", false));
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke() {
        if (uri == null) {
            return kotlin.Unit.INSTANCE;
        }
        busy.setValue(Boolean.TRUE);
        error.setValue("");
        float degrees = ((Number) rotation.getValue()).floatValue();
        int percent = ((Number) crop.getValue()).intValue();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                OcrTask task = new OcrTask(context, uri, degrees, percent, AS_SHOWN, TEXT_OR_EMPTY, null);
                Object text = kotlinx.coroutines.BuildersKt.runBlocking(
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, task);
                List<PhotoRow> found = rowsOf(String.valueOf(text));
                main.post(() -> {
                    rows.setValue(found);
                    check.setValue(null);
                    preferences.edit().putInt("last-read-rows", found.size()).apply();
                    if (found.isEmpty()) {
                        error.setValue("No appointment (a date and a time on one line) was found in this photo.");
                    }
                    busy.setValue(Boolean.FALSE);
                });
            } catch (Throwable t) {
                main.post(() -> {
                    error.setValue("Could not read the photo: " + t.getMessage());
                    busy.setValue(Boolean.FALSE);
                });
            }
        }, "photo-ocr").start();
        return kotlin.Unit.INSTANCE;
    }
}
