/*
 * Mutable layout state tied to one owner: a buffer created with byte 12, flags, a start/end pair
 * set to -1, and the last result.
 */
package unnamed;

public final class TextLayoutState
{
    public final LayoutOwner owner;
    public final CanvasHolder buffer;
    public int flags;
    public int start;
    public int end;
    public LayoutResult lastResult;

    public TextLayoutState(LayoutOwner owner)
    {
        this.owner = owner;
        this.buffer = new CanvasHolder((byte) 12);
        this.start = -1;
        this.end = -1;
    }
}
