/*
 * Another name of ComposeKeys (ComposeUiNode.Companion's setters) as CalendarScreens reads them:
 * modifierSetter = SetModifier, hashSetter = SetCompositeKeyHash, composerSetter =
 * SetResolvedCompositionLocals, stateSetter = SetMeasurePolicy; stateKey is Alignment.CenterVertically,
 * merged into the same holder.
 */
package unnamed;

public final class ComposeSetters {
    public static final TwoArgFunction modifierSetter = ComposeKeys.SET_MODIFIER;
    public static final TwoArgFunction hashSetter = ComposeKeys.SET_HASH;
    public static final TwoArgFunction composerSetter = ComposeKeys.SET_LOCALS;
    public static final TwoArgFunction stateSetter = ComposeKeys.SET_MEASURE_POLICY;
    public static final VerticalAlignment stateKey = VerticalAlignment.CenterVertically;

    private ComposeSetters() {
    }
}
