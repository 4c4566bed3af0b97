/*
 * A merged holder (R8): the photo import screen's fixed labels (composable label content, one per
 * button or dialog title) and three kotlin helpers: ensureActive (kotlinx's CoroutineContext.ensureActive),
 * throwCast (kotlin's TypeIntrinsics cast failure) and asMutable (TypeIntrinsics.asMutableMap).
 */
package unnamed;

import java.util.Map;

import kotlinx.coroutines.JobKt;

public final class SharedContent {
    // The labels: MessageActionHandler 28 and its fallback, and the
    // ActionDispatcher kinds of ConstantTable's handles 107, 155-157, 162-172 and 176-178 under their
    // keys (ConstantTable is left out); "Clear rows", "Close" and the row dialog's title are plain texts.
    public static final ComposableContent PICK_PHOTOS_LABEL = GroupFactory.create(-1913400946, new MessageActionHandler((byte) 28));
    public static final ComposableContent TAKE_PHOTO_LABEL = GroupFactory.create(-1913400945, new MessageActionHandler((byte) 29));
    public static final ComposableContent ROTATE_LEFT_LABEL = GroupFactory.create(-1490156830, new ActionDispatcher((byte) 7));
    public static final ComposableContent ROTATE_RIGHT_LABEL = GroupFactory.create(1332297371, new ActionDispatcher((byte) 8));
    public static final ComposableContent ROTATE_BACK_LABEL = GroupFactory.create(-319568214, new ActionDispatcher((byte) 9));
    public static final ComposableContent ROTATE_FORWARD_LABEL = GroupFactory.create(-1287031504, new ActionDispatcher((byte) 10));
    public static final ComposableContent CROP_LABEL = GroupFactory.create(-500989024, new ActionDispatcher((byte) 11));
    public static final ComposableContent RESET_LABEL = GroupFactory.create(829290903, new ActionDispatcher((byte) 12));
    public static final ComposableContent READ_PHOTO_LABEL = GroupFactory.create(2054956696, new ActionDispatcher((byte) 13));
    public static final ComposableContent PREVIOUS_PHOTO_LABEL = GroupFactory.create(1613618007, new ActionDispatcher((byte) 14));
    public static final ComposableContent NEXT_PHOTO_LABEL = GroupFactory.create(-1821931247, new ActionDispatcher((byte) 6));
    public static final ComposableContent CLEAR_ROWS_LABEL = label("Clear rows");
    public static final ComposableContent CHECK_CALENDAR_LABEL = GroupFactory.create(1436986779, new ActionDispatcher((byte) 16));
    public static final ComposableContent SHOW_OPTIONS_LABEL = GroupFactory.create(2111493819, new ActionDispatcher((byte) 17));
    public static final ComposableContent SELECT_ALL_LABEL = GroupFactory.create(-411103696, new ActionDispatcher((byte) 18));
    public static final ComposableContent SAVE_SELECTED_LABEL = GroupFactory.create(-1410788485, new ActionDispatcher((byte) 1));
    public static final ComposableContent OPEN_CONFIRMED_LABEL = GroupFactory.create(1252938828, new ActionDispatcher((byte) 2));
    public static final ComposableContent CLOSE_LABEL = label("Close");
    public static final ComposableContent ROW_DIALOG_TITLE = label("Edit appointment");
    public static final ComposableContent OPTIONS_DIALOG_TITLE = GroupFactory.create(1331420919, new ActionDispatcher((byte) 0));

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
