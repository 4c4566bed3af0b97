/*
 * Stand-in for Compose UI's MeasureScope: the scope of a measure policy's measure(), whose layout(width,
 * height, alignmentLines, placementBlock) makes the LayoutResult. Nothing is placed on a screen here: the
 * result keeps the size and runs the placement block (with a null placement scope) when it is placed.
 * Other names of it: MeasureScope; i0 is the obfuscated name of layout.
 */
package unnamed;

import java.util.Map;

public interface LayoutScope extends IntrinsicScope {
    default LayoutResult layout(final int width, final int height, final Map alignmentLines,
            final OneArgFunction placementBlock) {
        return new LayoutResult() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public Map getAttributes() {
                return alignmentLines;
            }

            @Override
            public void dispatchUpdate() {
                if (placementBlock != null) {
                    placementBlock.invoke(null);
                }
            }
        };
    }

    default LayoutResult i0(int width, int height, Map alignmentLines, OneArgFunction placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }
}
