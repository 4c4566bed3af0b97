/*
 * Stand-in for Compose UI's SemanticsProperties keys that the files read under this name:
 * StateDescription (STATE_KEY), TestTag (WORK_ID_KEY), and the vertical / horizontal scroll axis
 * ranges (w / v).
 */
package unnamed;

public final class TranslationStateKeys {
    public static final SemanticsPropertyKey STATE_KEY = new SemanticsKeys.Key("StateDescription");
    public static final SemanticsPropertyKey WORK_ID_KEY = new SemanticsKeys.Key("TestTag");
    public static final SemanticsPropertyKey w = new SemanticsKeys.Key("VerticalScrollAxisRange");
    public static final SemanticsPropertyKey v = new SemanticsKeys.Key("HorizontalScrollAxisRange");

    private TranslationStateKeys() {
    }
}
