/*
 * Holds a DEFAULT ListLayoutInfo built once during class initialisation from zero, empty and
 * default values, plus a composable helper returning a remembered ListScrollState.
 */
package unnamed;

public abstract class TextStyleDefaults
{
    public static final ListLayoutInfo DEFAULT;

    public static final ListScrollState createTextStyle(Composer2 composer)
    {
        Object[] args = new Object[0];
        ContractResult contract = ListScrollState.SAVER;
        boolean shouldUpdate = composer.changed(0) | composer.changed(0);
        Object cached = composer.rememberedValue();
        // The initializer is rebuilt when either changed(0) check reports a change or nothing is
        // remembered yet, which the EMPTY sentinel signals.
        if (shouldUpdate || cached == ComposeSentinel.EMPTY)
        {
            cached = new ListStateInitializer((byte) 0);
            composer.updateRememberedValue(cached);
        }
        // An empty key array and ListScrollState.SAVER go to rememberCachedValueDefault, with the
        // remembered initializer as producer.
        return (ListScrollState) FocusAndComposeUtils.rememberCachedValueDefault(args, contract, (Producer) cached, composer, 0);
    }

    static
    {
        EmptyMeasureResult plainStyle = new EmptyMeasureResult();
        CoroutineScopeHandle fontFamily = WidgetUpdater.scopeOf(EmptyContext.INSTANCE);
        DensityImpl density = ComposeState.defaultDensity();
        long constraints = ConstraintsUtils.create(0, 0, 0, 0, 15);
        DEFAULT = new ListLayoutInfo(null, 0, false, 0.0f, plainStyle, 0.0f, false, fontFamily, density, constraints, 0, EmptyList.INSTANCE, 0, 0, 0, Orientation.Vertical, 0, 0);
    }
}
