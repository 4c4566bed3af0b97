/*
 * Composable content that, when the composer allows, draws a surface shown according to visible
 * and filled with a ContentBlock built from the period and provider.
 */
package unnamed;
import kotlin.Unit;

public final class ConditionalContent implements ComposableContent {
    public final boolean visible;
    public final long periodInMillis;
    public final ContentProvider payload;

    public ConditionalContent(boolean visible, long period, ContentProvider provider) {

        this.visible = visible;
        this.periodInMillis = period;
        this.payload = provider;
    }


    @Override
    public final Object renderWrapper(Object o1, Object o2, Object flags) {
        Composer composer = (Composer) o2;
        int flag = ((Number) flags).intValue();
        // The third argument carries change flags; bit 1 and whether the bits under 0x11 differ
        // from exactly 16 decide execution, so flag 16 gives false and 17 gives true for the
        // second test.
        if (composer.shouldExecute(flag & 1, (flag & 0x11) != 16)) {
            boolean visibleFlag = this.visible;
            PickConfig config = SyncSettingsUtils.pickIndicatorShape(IndicatorShape.DefaultEffects, composer);

            // The content block is wrapped under a fixed key before being handed to renderSurface.
            ComposableLambda lambda = ComposeRuntime.composableLambda(-2064098104,
                    new ContentBlock(periodInMillis, payload), composer);
            ComposeRuntime.renderSurface(visibleFlag, null, config, null,
                    lambda, composer, 24576);
        } else {

            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
