/*
 * Stand-in for ComposeUiNode.Companion's setters (SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetModifier) that the decompiled emit code hands to Updater.set, and for the
 * density / font / zone CompositionLocals read beside them. Measuring is not rebuilt, so only the
 * modifier setter has work: a clickable modifier's action becomes the node's click action. Other names
 * of it: UiConstants (SET_LOCAL_MAP, SET_KEY_HASH), SharedKeys, ComposeNodes, LayoutNodeProps. START is
 * Alignment.Start (HomeAssistantUtils.START); CENTER_VERTICALLY, which these holders also carry, is not here.
 */
package unnamed;

public final class ComposeKeys {
    private ComposeKeys() {
    }

    private static TwoArgFunction noop(String name) {
        return new TwoArgFunction() {
            @Override
            public Object invoke(Object node, Object value) {
                return kotlin.Unit.INSTANCE;
            }

            @Override
            public String toString() {
                return name;
            }
        };
    }

    public static final TwoArgFunction SET_MEASURE_POLICY = noop("SetMeasurePolicy");
    public static final TwoArgFunction SET_LOCALS = noop("SetResolvedCompositionLocals");
    public static final TwoArgFunction SET_LOCAL_MAP = SET_LOCALS;
    public static final TwoArgFunction SET_HASH = noop("SetCompositeKeyHash");
    public static final TwoArgFunction SET_KEY_HASH = SET_HASH;
    public static final TwoArgFunction SET_MODIFIER = new TwoArgFunction() {
        @Override
        public Object invoke(Object node, Object modifier) {
            if (node instanceof LayoutNode) {
                UiNodes.applyModifier((LayoutNode) node, modifier);
            }
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public String toString() {
            return "SetModifier";
        }
    };

    /** Alignment.Start, the horizontal alignment a column places its children by. */
    public static final HorizontalAlignment START = HomeAssistantUtils.START;

    /** LocalDensity, LocalFontFamilyResolver and the zone local: nothing is provided by default. */
    public static final CompositionLocal<Object> density = new CompositionLocal<>(null, "LocalDensity");
    public static final CompositionLocal<Object> fontSet = new CompositionLocal<>(null, "LocalFontFamilyResolver");
    public static final CompositionLocal<Object> zoneInfo = new CompositionLocal<>(null, "LocalZone");
}
