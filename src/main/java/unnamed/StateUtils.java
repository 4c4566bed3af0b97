/*
 * StateUtils: sets a Boolean MutableState (the busy and working flags of ImageMetadataLoader.kt and
 * ReminderSubmitAction.java). The same helper as FocusAndComposeUtils.writeBooleanState.
 */
package unnamed;

public final class StateUtils {
    private StateUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void setFlag(androidx.compose.runtime.MutableState state, boolean flag) {
        state.setValue(Boolean.valueOf(flag));
    }
}
