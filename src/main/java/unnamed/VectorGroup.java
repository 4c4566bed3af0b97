/*
 * A group node in a vector drawing tree that holds ordered children, a transform described by
 * translation, pivot, rotation and scale, and a list of clip paths. draw rebuilds the 4x4 matrix
 * and clip path only when their dirty flags are set, then draws the children inside saved canvas
 * state. Adding children also tracks whether every path color beneath shares one RGB value, so
 * that a single tint could stand for the group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup extends VisualNode {
    /**
     * Children are drawn in list order, so later entries paint over earlier ones.
     */
    public final ArrayList children = new ArrayList();
    public List clipPaths;
    public boolean clipDirty;
    /**
     * Allocated on the first draw and then reset and reused, never replaced.
     */
    public float[] matrix;
    public boolean matrixDirty;
    public UnaryFunction parent;
    public final ParentRef parentRef;
    public String name;
    /**
     * Starts true and is only ever set to false in this class, so one mismatched child disables
     * inheritance for good.
     */
    public boolean canInheritTint;
    /**
     * updateTint ignores an incoming value of 16, and a current value of 16 is simply replaced by
     * the first color received.
     */
    public long tint;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float translationX;
    public float translationY;
    public float scaleX;
    public float scaleY;
    public ClipPath clipPathMatrix;

    public VectorGroup() {
        this.canInheritTint = true;
        this.tint = ColorBits.UNSPECIFIED;
        int marker = InitMarker.VALUE;
        this.clipPaths = EmptyLists.EMPTY;
        this.clipDirty = true;
        // Given to every inserted child as its parent link.
        this.parentRef = new ParentRef(this, (byte) 25);
        this.name = "";
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.matrixDirty = true;
    }

    @Override
    public final void draw(RenderScope scope) {
        // Composes translate(translation + pivot), rotate, scale and translate(-pivot), so
        // rotation and scaling happen about the pivot. With pivot (10,10) and only a rotation, the
        // point (10,10) maps to itself.
        if (this.matrixDirty) {
            float[] matrix = this.matrix;
            if (matrix == null) {
                matrix = MatrixUtils.create();
                this.matrix = matrix;
            } else {
                MatrixUtils.reset(matrix);
            }
            MatrixUtils.translate(matrix, this.translationX + this.pivotX, this.translationY + this.pivotY);
            float rotation = this.rotation;
            // Rotates the first two columns, indices 0-3 and 4-7, by the angle converted to
            // radians. At 90 degrees, s = 1 and c = 0, so column 0 takes old column 1 and column 1
            // becomes the negated old column 0.
            if (matrix.length >= 16) {
                double radians = rotation * 0.017453292519943295;
                float s = (float) Math.sin(radians);
                float c = (float) Math.cos(radians);
                float v0 = matrix[0];
                float v1 = matrix[4];
                float v2 = matrix[1];
                float v3 = matrix[5];
                float v4 = matrix[2];
                float v5 = matrix[6];
                float v6 = matrix[3];
                float v7 = matrix[7];
                matrix[0] = (c * v0) + (s * v1);
                matrix[1] = (c * v2) + (s * v3);
                matrix[2] = (c * v4) + (s * v5);
                matrix[3] = (c * v6) + (s * v7);
                matrix[4] = (v0 * (-s)) + (c * v1);
                matrix[5] = (v2 * (-s)) + (c * v3);
                matrix[6] = (v4 * (-s)) + (c * v5);
                matrix[7] = (v6 * (-s)) + (c * v7);
            }
            float pivotXNeg = -this.pivotX;
            float scaleX = this.scaleX;
            float scaleY = this.scaleY;
            // Scales column 0 by scaleX and column 1 by scaleY, and multiplies column 2 by 1,
            // which leaves it unchanged.
            if (matrix.length >= 16) {
                float v04 = matrix[0] * scaleX;
                matrix[0] = v04;
                float v12 = matrix[1] * scaleX;
                matrix[1] = v12;
                float v22 = matrix[2] * scaleX;
                matrix[2] = v22;
                float v32 = matrix[3] * scaleX;
                matrix[3] = v32;
                float v42 = matrix[4] * scaleY;
                matrix[4] = v42;
                float v5 = matrix[5] * scaleY;
                matrix[5] = v5;
                float v6 = matrix[6] * scaleY;
                matrix[6] = v6;
                float v7 = matrix[7] * scaleY;
                matrix[7] = v7;
                float v8 = matrix[8] * 1.0f;
                matrix[8] = v8;
                matrix[9] = matrix[9] * 1.0f;
                matrix[10] = matrix[10] * 1.0f;
                matrix[11] = matrix[11] * 1.0f;
            }
            MatrixUtils.translate(matrix, pivotXNeg, -this.pivotY);
            this.matrixDirty = false;
        }
        // The clip path is built or refreshed only when clip paths exist, but the flag is cleared
        // either way.
        if (this.clipDirty) {
            if (!this.clipPaths.isEmpty()) {
                ClipPath clipPath = this.clipPathMatrix;
                if (clipPath == null) {
                    ClipPath clipPath2 = ClipPathFactory.create();
                    this.clipPathMatrix = clipPath2;
                    clipPath = clipPath2;
                }
                ClipUtils.apply(this.clipPaths, clipPath);
            }
            this.clipDirty = false;
        }
        CanvasContext context = scope.getCanvasHolder();
        // The returned count lets the finally block restore this exact saved state.
        long saveCount = context.saveState();
        context.getTransform().save();
        try {
            CanvasContext canvas = (CanvasContext) ((CanvasHolder) context.holder).target;
            float[] matrixArray3 = this.matrix;
            if (matrixArray3 != null) {
                canvas.getTransform().concat(matrixArray3);
            }
            ClipPath clipPath3 = this.clipPathMatrix;
            // Clipping is applied only while clip paths exist and a clip path has been built.
            if ((!this.clipPaths.isEmpty()) && clipPath3 != null) {
                canvas.getTransform().clipPath(clipPath3);
            }
            ArrayList children = this.children;
            int index = 0;
            int size = children.size();
            while (index < size) {
                ((VisualNode) children.get(index)).draw(scope);
                index++;
            }
        } finally {
            // Runs even if a child's draw throws, so the canvas always returns to the state saved
            // above.
            ResourceUtils2.releaseAndSeek(context, saveCount);
        }
    }

    @Override
    public final UnaryFunction getParent() {
        return this.parent;
    }

    @Override
    public final void setParent(ParentRef parentRef) {
        this.parent = parentRef;
    }

    /**
     * An index below size replaces the child at that index, and any other index appends. With two
     * children and index 5, the node lands at position 2. Replacing does not recompute the tint
     * from the removed child.
     */
    public final void insertChild(int index, VisualNode visualNode) {
        ArrayList children = this.children;
        if (index < children.size()) {
            children.set(index, visualNode);
        } else {
            children.add(visualNode);
        }
        this.accumulateTint(visualNode);
        visualNode.setParent(this.parentRef);
        this.invalidate();
    }

    public final void updateTint(long color) {
        // Only RGB is compared below, so colors that differ only in alpha still count as shared.
        if (this.canInheritTint && color != 16L) {
            long current = this.tint;
            if (current == 16L) {
                this.tint = color;
                return;
            }
            int marker = InitMarker.VALUE;
            // A single tint only works while all children share the same color
            if (ColorBits.red(current) != ColorBits.red(color)
                    || ColorBits.green(current) != ColorBits.green(color)
                    || ColorBits.blue(current) != ColorBits.blue(color)) {
                this.canInheritTint = false;
                this.tint = ColorBits.UNSPECIFIED;
            }
        }
    }

    /**
     * For a path the fill is checked first and then the stroke, and any brush that is not a solid
     * ColorTint disables inheritance. A subgroup either passes its tint up or disables
     * inheritance. Other node kinds leave the tint unchanged.
     */
    public final void accumulateTint(VisualNode visualNode) {
        if (visualNode instanceof VectorPath) {
            VectorPath p = (VectorPath) visualNode;
            PaintBrush fill = p.fill;
            if ((this.canInheritTint) && (fill != null)) {
                if (fill instanceof ColorTint) {
                    this.updateTint(((ColorTint) fill).value);
                } else {
                    this.canInheritTint = false;
                    this.tint = ColorBits.UNSPECIFIED;
                }
            }
            PaintBrush stroke = p.stroke;
            // A missing stroke, or inheritance already off, leaves the fill's outcome standing.
            if (!this.canInheritTint || stroke == null) return;
            if (stroke instanceof ColorTint) {
                this.updateTint(((ColorTint) stroke).value);
                return;
            }
            this.canInheritTint = false;
            this.tint = ColorBits.UNSPECIFIED;
            return;
        }
        if (visualNode instanceof VectorGroup) {
            // A subgroup that cannot inherit, or a parent that already cannot, switches
            // inheritance off for this group.
            if (!((VectorGroup) visualNode).canInheritTint || !this.canInheritTint) {
                this.canInheritTint = false;
                this.tint = ColorBits.UNSPECIFIED;
            } else {
                this.updateTint(((VectorGroup) visualNode).tint);
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("VGroup: ");
        stringBuilder.append(this.name);
        ArrayList children = this.children;
        int size = children.size();
        for (int i = 0; i < size; ++i) {
            VisualNode child = (VisualNode) children.get(i);
            // Each child goes on its own tab-prefixed line after the group name.
            stringBuilder.append("\t").append(child.toString()).append("\n");
        }
        return stringBuilder.toString();
    }
}
