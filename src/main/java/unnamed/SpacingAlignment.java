/*
 * The alignment function Arrangement.spacedBy(space, alignment) keeps (SpacedArrangement.alignment): for
 * the free space a row or column leaves, the offset of the group. Kind 0 = Start / Top (offset 0),
 * 1 = Center, 2 = End / Bottom (mirrored for right-to-left rows). Other names: nd (set B, a subclass
 * that only carries the name).
 * Also named ErrorUtils (its new ErrorUtils((byte) 0), the R8-merged alignment lambda) in FocusAndComposeUtils.
 */
package unnamed;

public class SpacingAlignment implements TwoArgFunction {
    public final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }

    /** (freeSpace: Int, layoutDirection) -> offset. */
    @Override
    public Object invoke(Object freeSpace, Object layoutDirection) {
        int space = ((Number) freeSpace).intValue();
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        int offset;
        switch (kind) {
            case 1:
                offset = Math.round(space / 2.0f);
                break;
            case 2:
                offset = space;
                break;
            default:
                offset = 0;
                break;
        }
        return rtl && kind != 1 ? space - offset : offset;
    }
}
