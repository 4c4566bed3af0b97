/*
 * ImportResultHandler: the answer to Quick Add's "Import from file" document picker. A picked Uri is read
 * (at most 2 MiB) and parsed by CalendarParser into IcsImportDraft values in the
 * device zone, off the main thread; the drafts become the import queue (index 0, no copy or move
 * source) and the message says how many are ready, or why the file was refused. importing is held
 * true meanwhile. A null Uri (picker cancelled) does nothing. kind is the lambda tag
 * (only 1 is used).
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.ZoneId;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ImportResultHandler implements OneArgFunction {
    public final CoroutineScope scope;
    public final MutableState events;
    public final MutableState sourceCalendar;
    public final MutableState sourceEvent;
    public final MutableState index;
    public final MutableState message;
    public final MutableState importing;
    public final Context context;
    public final byte kind;

    public ImportResultHandler(CoroutineScope scope, MutableState events, MutableState sourceCalendar, MutableState sourceEvent,
            MutableState index, MutableState message, MutableState importing, Context context, byte kind) {
        this.scope = scope;
        this.events = events;
        this.sourceCalendar = sourceCalendar;
        this.sourceEvent = sourceEvent;
        this.index = index;
        this.message = message;
        this.importing = importing;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        final Uri uri = (Uri) result;
        if (uri == null) {
            return UnitValue.INSTANCE;
        }
        importing.setValue(Boolean.TRUE);
        message.setValue("");
        CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object coroutineScope, Object continuation) {
                load(uri);
                return UnitValue.INSTANCE;
            }
        });
        return UnitValue.INSTANCE;
    }

    /** Reads and parses the file, then hands the drafts (or the reason) to the import states. */
    private void load(Uri uri) {
        try {
            List drafts = CalendarParser.parseEvents(read(uri), ZoneId.systemDefault());
            sourceCalendar.setValue(null);
            sourceEvent.setValue(null);
            index.setValue(0);
            events.setValue(drafts);
            message.setValue(drafts.size() == 1 ? "1 event ready to review." : drafts.size() + " events ready to review.");
        } catch (Exception e) {
            message.setValue(e.getMessage() != null ? e.getMessage() : "Could not read this calendar file.");
        } finally {
            importing.setValue(Boolean.FALSE);
        }
    }

    private byte[] read(Uri uri) throws java.io.IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new java.io.IOException("Could not open this file");
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int total = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                total += n;
                // Past CalendarParser's 2 MiB limit the rest is not needed: it refuses the file.
                if (total > 2097152) {
                    break;
                }
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
