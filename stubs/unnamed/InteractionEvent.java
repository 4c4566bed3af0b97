/*
 * Stand-in for Compose foundation's Interaction: what an interaction source (Elevation) emits.
 * Press / Release / Cancel are PressInteraction's, HoverEnter / HoverExit HoverInteraction's,
 * Focus / Unfocus FocusInteraction's, DragStart / DragStop / DragCancel DragInteraction's; an ending
 * interaction carries the one it ends (start).
 */
package unnamed;

public abstract class InteractionEvent {
    /** The interaction this one ends, or null for a starting one. */
    public final InteractionEvent start;

    protected InteractionEvent(InteractionEvent start) {
        this.start = start;
    }

    /** The interaction this one ends (start) under SuspendCallInvoker.kt's name. */
    public final InteractionEvent getTarget() {
        return start;
    }

    /** Press, Release and Cancel: Compose's PressInteraction. */
    public interface PressInteraction {
    }

    public static final class Press extends InteractionEvent implements PressInteraction {
        public final long pressPosition;

        public Press(long pressPosition) {
            super(null);
            this.pressPosition = pressPosition;
        }
    }

    public static final class Release extends InteractionEvent implements PressInteraction {
        public Release(Press press) {
            super(press);
        }
    }

    public static final class Cancel extends InteractionEvent implements PressInteraction {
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

        /** The hover this one ends. */
        public InteractionEvent getEnter() {
            return start;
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

    /** DragInteraction.Start / Stop / Cancel: a drag, and the ends of one (start = the drag). */
    public static final class DragStart extends InteractionEvent {
        public DragStart() {
            super(null);
        }
    }

    public static final class DragStop extends InteractionEvent {
        public DragStop(DragStart start) {
            super(start);
        }
    }

    public static final class DragCancel extends InteractionEvent {
        public DragCancel(DragStart start) {
            super(start);
        }
    }
}
