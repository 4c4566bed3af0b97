/*
 * Builds one shared default TextLayout once, from EMPTY with zeroed values and a START anchor at
 * 0,0.
 */
package unnamed;

public abstract class DefaultTimeline {
    public static final TextStyle DEFAULT;

    static {
      TimelineAnchor anchor = new TimelineAnchor(AnchorMode.START, 0, 0);
      DEFAULT = TextStyle.create(
                TextStyle.EMPTY,
                0L, 0L, null, null, 0L, 0L, anchor, 15204351);
    }
}
