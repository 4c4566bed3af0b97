/*
 * A picker's result callback on the photo import screen. Built with (uris, index, rotation, crop,
 * check): the picked photos (a list of Uris) replace the current ones, starting at the first with no
 * rotation or crop and no calendar check. Built with (context, directory store, directory, check,
 * error): the picked document (a Uri) becomes the clinic directory; a failure shows as the error.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;

public final class ScanHolder implements OneArgFunction {
    private final Object a;
    private final Object b;
    private final MutableState c;
    private final MutableState d;
    private final MutableState e;

    public ScanHolder(MutableState uris, MutableState index, MutableState rotation, MutableState crop, MutableState check) {
        this.a = uris;
        this.b = index;
        this.c = rotation;
        this.d = crop;
        this.e = check;
    }

    public ScanHolder(Context context, ClinicDirectoryStore store, MutableState directory, MutableState check, MutableState error) {
        this.a = context;
        this.b = store;
        this.c = directory;
        this.d = check;
        this.e = error;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object result) {
        if (b instanceof ClinicDirectoryStore) {
            if (result != null) {
                try {
                    c.setValue(((ClinicDirectoryStore) b).importDirectory((Uri) result));
                    d.setValue(null);
                    e.setValue("");
                } catch (Exception ex) {
                    e.setValue("Could not load the directory: " + ex.getMessage());
                }
            }
        } else {
            List picked = (List) result;
            if (picked != null && !picked.isEmpty()) {
                ((MutableState) a).setValue(picked);
                ((MutableState) b).setValue(0);
                c.setValue(0.0F);
                d.setValue(0);
                e.setValue(null);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
