/*
 * Holds one shared DragPayload, built once in the static initializer.
 */
package unnamed;

public abstract class DefaultStyles {
public static final DragPayload DEFAULT_STYLE;

static {
DragPayload style = new DragPayload(new ButtonDefaults((byte) 2), (byte) 17);
DEFAULT_STYLE = style;
}
}
