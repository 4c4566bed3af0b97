/*
 * Stand-in for a merged-lambda default of ComposeDefaults (a shape corner default told apart by its
 * kind byte); nothing reads a member of it.
 */
package unnamed;

public final class CornerRadius {
    public final byte kind;

    public CornerRadius(byte kind) {
        this.kind = kind;
    }
}
