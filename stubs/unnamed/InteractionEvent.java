/*
 * Stand-in for Compose foundation's Interaction: what an interaction source (Elevation) emits.
 * Press / Release / Cancel are PressInteraction's, HoverEnter / HoverExit HoverInteraction's,
 * Focus / Unfocus FocusInteraction's; an ending interaction carries the one it ends (start).
 */
package unnamed;

public abstract class InteractionEvent {
    /** The interaction this one ends, or null for a starting one. */
    public final InteractionEvent start;

    protected InteractionEvent(InteractionEvent start) {
        this.start = start;
    }

    public static final class Press extends InteractionEvent {
        public final long pressPosition;

        public Press(long pressPosition) {
            super(null);
            this.pressPosition = pressPosition;
        }
    }

    public static final class Release extends InteractionEvent {
        public Release(Press press) {
            super(press);
        }
    }

    public static final class Cancel extends InteractionEvent {
        public Cancel(Press press) {
            super(press);
        }
    }

    public static final class HoverEnter extends InteractionEvent {
        public HoverEnter() {
            super(null);
        }
    }

    public static final class HoverExit extends InteractionEvent {
        public HoverExit(HoverEnter enter) {
            super(enter);
        }
    }

    public static final class Focus extends InteractionEvent {
        public Focus() {
            super(null);
        }
    }

    public static final class Unfocus extends InteractionEvent {
        public Unfocus(Focus focus) {
            super(focus);
        }
    }
}
