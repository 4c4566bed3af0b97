/*
 * An R8-merged static holder of Compose and kotlin helpers: ensureArity (kotlin's
 * TypeIntrinsics.beforeCheckcastToFunctionOfArity, as PointerIcons.checkArity), verticalScroll and
 * rememberScroll (Modifier.verticalScroll / rememberScrollState, as ScaffoldFactory has them: nothing
 * scrolls here) and get (CompositionLocalConsumerModifierNode.currentValueOf: the value a node reads
 * for a CompositionLocal).
 */
package unnamed;

public final class SlotTableWriter {
    private SlotTableWriter() {
    }

    public static Object ensureArity(int arity, Object function) {
        return PointerIcons.checkArity(arity, function);
    }

    public static Modifier verticalScroll(Object modifier, Object state) {
        return ScaffoldFactory.verticalScroll(modifier, state);
    }

    public static ScaffoldState rememberScroll(Composer composer) {
        return ScaffoldFactory.rememberScroll(composer);
    }

    /** The node's value for local; where the node reads no locals, the local's default. */
    public static Object get(Object node, Object local) {
        if (node instanceof LocalsReader) {
            return ((LocalsReader) node).read(local);
        }
        Composer composer = Composer.active();
        if (composer != null) {
            return composer.consume(local);
        }
        return local instanceof CompositionLocal ? ((CompositionLocal<?>) local).defaultValue() : null;
    }
}
