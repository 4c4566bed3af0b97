/*
 * Stand-in for Compose material's ripple node (RippleNode) as its interaction collector
 * (SuspendCallInvoker's kind 3) sees it: whether it is ready (attached and measured; presses that
 * come earlier wait in pendingEvents), the presses it shows a ripple for (handlePress), its state
 * layer for hover, focus and drag (highlightLayer, made on the first of those), whether the ripple
 * is bounded and the provider of its alpha. Nothing is drawn here: a ripple is the press it stands
 * for, kept in ripples until that press is released or cancelled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PressEffectNode {
    public boolean ready;
    public final List<InteractionEvent> pendingEvents = new ArrayList<>();
    public HighlightLayer highlightLayer;
    public boolean bounded;
    public NoArgFunction alphaProvider;
    /** The presses showing a ripple now, oldest first. */
    public final List<InteractionEvent> ripples = new ArrayList<>();

    /** A press adds its ripple; its release or cancel removes it. */
    public void handlePress(InteractionEvent.PressInteraction press) {
        InteractionEvent event = (InteractionEvent) press;
        if (event instanceof InteractionEvent.Press) {
            ripples.add(event);
        } else {
            ripples.remove(event.start);
        }
        NodeInvalidation.invalidateDraw(this);
    }
}
