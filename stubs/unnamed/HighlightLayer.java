/*
 * Stand-in for Compose material's ripple StateLayer: the hover / focus / drag highlight of a ripple
 * node. interactions holds the ones in progress, current the one the highlight was last animated
 * for, alpha the highlight's opacity (an Animatable; nothing draws it here).
 */
package unnamed;

import java.util.List;

public final class HighlightLayer {
    public boolean bounded;
    public NoArgFunction alphaProvider;
    public AnimatableValue alpha;
    public List<InteractionEvent> interactions;
    public InteractionEvent current;
}
