/*
 * Another name of ComposeUiNode.Companion's setters (ComposeKeys) and of the alignments that
 * EventReminderContent reads beside them: Alignment.Start for its column, CenterVertically and Top for
 * its rows.
 */
package unnamed;

public final class UiDefaults {
    private UiDefaults() {
    }

    public static final TwoArgFunction SET_MODIFIER = ComposeKeys.SET_MODIFIER;
    public static final TwoArgFunction SET_KEY_HASH = ComposeKeys.SET_KEY_HASH;
    public static final TwoArgFunction SET_LOCALS = ComposeKeys.SET_LOCALS;
    public static final TwoArgFunction SET_MEASURE_POLICY = ComposeKeys.SET_MEASURE_POLICY;
    public static final HorizontalAlignment COLUMN_START = HorizontalAlignment.Start;
    public static final VerticalAlignment ROW_CENTER = VerticalAlignment.CenterVertically;
    public static final VerticalAlignment ROW_TOP = VerticalAlignment.Top;
}
