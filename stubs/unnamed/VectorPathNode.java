/*
 * Stand-in for Compose UI's vector PathNode (androidx.compose.ui.graphics.vector.PathNode), the base of
 * the path commands (CurveToSegment, RelativeQuadCurve): whether the command is a cubic curve and
 * whether it is a quadratic one. The constructor takes the decompiled Kotlin default mask of
 * PathNode(isCurve = false, isQuad = false): a clear bit means the argument was given as true
 * (CurveTo passes 2: isCurve; RelativeQuadTo passes 1: isQuad).
 */
package unnamed;

public abstract class VectorPathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    protected VectorPathNode(int defaultMask) {
        this.isCurve = (defaultMask & 1) == 0;
        this.isQuad = (defaultMask & 2) == 0;
    }
}
