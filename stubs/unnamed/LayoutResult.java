/*
 * Stand-in for Compose UI's MeasureResult: the size a measure policy chose, its alignment lines and the
 * step that places the children. Other names of it: MeasureResult, MeasureOutcome, Scope2 (as a measure
 * return type).
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public interface LayoutResult {
    int getWidth();

    int getHeight();

    /** Alignment lines (Compose's alignmentLines). */
    default Map getAttributes() {
        return Collections.emptyMap();
    }

    /** Rulers block (Compose's rulers); null when there is none. */
    default OneArgFunction getOnEnter() {
        return null;
    }

    /** Places the children (Compose's placeChildren). */
    default void dispatchUpdate() {
    }

    default void placeChildren() {
        dispatchUpdate();
    }
}
