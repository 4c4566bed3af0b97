/*
 * A merged holder (R8): the photo import screen's fixed labels (composable label content, one per
 * button or dialog title) and three kotlin helpers: ensureActive (kotlinx's CoroutineContext.ensureActive),
 * throwCast (kotlin's TypeIntrinsics cast failure) and asMutable (TypeIntrinsics.asMutableMap).
 */
package unnamed;

import java.util.Map;

import kotlinx.coroutines.JobKt;

public final class SharedContent {
    public static final ComposableContent PICK_PHOTOS_LABEL = label("Pick photos");
    public static final ComposableContent TAKE_PHOTO_LABEL = label("Take photo");
    public static final ComposableContent ROTATE_LEFT_LABEL = label("Rotate left");
    public static final ComposableContent ROTATE_RIGHT_LABEL = label("Rotate right");
    public static final ComposableContent ROTATE_BACK_LABEL = label("-1\u00b0");
    public static final ComposableContent ROTATE_FORWARD_LABEL = label("+1\u00b0");
    public static final ComposableContent CROP_LABEL = label("Crop");
    public static final ComposableContent RESET_LABEL = label("Reset");
    public static final ComposableContent READ_PHOTO_LABEL = label("Read photo");
    public static final ComposableContent PREVIOUS_PHOTO_LABEL = label("Previous photo");
    public static final ComposableContent NEXT_PHOTO_LABEL = label("Next photo");
    public static final ComposableContent CLEAR_ROWS_LABEL = label("Clear rows");
    public static final ComposableContent CHECK_CALENDAR_LABEL = label("Check calendar");
    public static final ComposableContent SHOW_OPTIONS_LABEL = label("Options");
    public static final ComposableContent SELECT_ALL_LABEL = label("Select all");
    public static final ComposableContent SAVE_SELECTED_LABEL = label("Save selected");
    public static final ComposableContent OPEN_CONFIRMED_LABEL = label("Open confirmed appointment");
    public static final ComposableContent CLOSE_LABEL = label("Close");
    public static final ComposableContent ROW_DIALOG_TITLE = label("Edit appointment");
    public static final ComposableContent OPTIONS_DIALOG_TITLE = label("Import options");

    private SharedContent() {
    }

    private static ComposableContent label(String text) {
        return new ComposableLambda2(text.hashCode(), false, new LabelBlock(text));
    }

    /** context.ensureActive(): throws the job's cancellation when the context's job is no longer active. */
    public static void ensureActive(fy context) {
        JobKt.ensureActive(context.context);
    }

    public static void throwCast(Object value, String className) {
        throw new ClassCastException((value == null ? "null" : value.getClass().getName()) + " cannot be cast to " + className);
    }

    @SuppressWarnings("unchecked")
    public static Map asMutable(Map map) {
        return map;
    }
}
