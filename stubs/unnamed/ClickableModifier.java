/*
 * Stand-in for Compose foundation's clickable modifier (Modifier.clickable / combinedClickable /
 * toggleable): an element of the Modifier chain that carries the click action, so the node a composable
 * emits with this modifier can be clicked from the host side (UiNodes.applyModifier copies it onto the
 * LayoutNode). Other names of it: ClickableModifier.
 */
package unnamed;

public final class ClickableModifier implements Modifier {
    public final Object onClick;
    public final boolean enabled;

    public ClickableModifier(Object onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    /** modifier.clickable(onClick): the chain with a click element after it. */
    public static Modifier clickable(Modifier modifier, Object onClick) {
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        return base.then(new ClickableModifier(onClick, true));
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, Object onClick) {
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        return base.then(new ClickableModifier(onClick, enabled));
    }

    /**
     * Modifier.combinedClickable(role, onClick, onLongClick) with the defaults mask: the click action is
     * what the host clicks; the long-click action is kept on the element (GestureModifiers).
     */
    public static Modifier combinedClickable(Modifier modifier, Object role, Object onClick, Object onLongClick, int defaults) {
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        return base.then(new ClickableModifier(onClick, true)).then(new LongClick(onLongClick));
    }

    /** Modifier.semantics(mergeDescendants, properties): the semantics block is not read by the stand-in UI. */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, OneArgFunction properties) {
        return modifier == null ? Modifier.Companion : modifier;
    }

    /** The long-click action of a combinedClickable. */
    public static final class LongClick implements Modifier {
        public final Object onLongClick;

        LongClick(Object onLongClick) {
            this.onLongClick = onLongClick;
        }
    }

    /** The last click action in the chain, or null. */
    public static ClickableModifier find(Object modifier) {
        return (ClickableModifier) last(modifier, ClickableModifier.class);
    }

    /** The long-click action of the last combinedClickable in the modifier chain, or null. */
    public static Object findLongClick(Object modifier) {
        LongClick longClick = (LongClick) last(modifier, LongClick.class);
        return longClick == null ? null : longClick.onLongClick;
    }

    /** The last element of the type in the modifier chain, or null. */
    private static Object last(Object modifier, final Class<?> type) {
        if (!(modifier instanceof Modifier)) {
            return null;
        }
        final Object[] found = new Object[1];
        ((Modifier) modifier).foldIn(new TwoArgFunction() {
            @Override
            public Object invoke(Object acc, Object element) {
                if (type.isInstance(element)) {
                    found[0] = element;
                }
                return acc;
            }
        }, null);
        return found[0];
    }

    @Override
    public String toString() {
        return "clickable";
    }
}
