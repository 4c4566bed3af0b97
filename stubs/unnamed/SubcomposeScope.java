/*
 * Stand-in for Compose UI's SubcomposeMeasureScope as a SubcomposeLayout's measure policy uses it:
 * subcompose(slotId, content) composes content. Nothing is measured here, so the stand-in runs the
 * policy once while composing (SubcomposeLayouts.layout) and subcompose composes the content at once,
 * into the layout's node, answering no measurables.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SubcomposeScope {
    public final Composer composer;

    public SubcomposeScope(Composer composer) {
        this.composer = composer;
    }

    public List<Object> subcompose(Object slotId, Object content) {
        Composer.call(content, composer, 0);
        return Collections.emptyList();
    }
}
