package unnamed;
import kotlin.Unit;

/**
 * Holds every argument of one renderContent call so it can be invoked again with a new composer.
 */
public final class StatefulContentLambda implements TwoArgFunction {

    public final TwoArgFunction content;
    public final ComposeFunction3 renderer;
    public final TwoArgFunction title;
    public final TwoArgFunction subtitle;
    public final TwoArgFunction leading;
    public final TwoArgFunction trailing;
    public final TwoArgFunction footer;
    public final boolean enabled;
    public final Modifier modifier;
    public final MeasurePolicy measurePolicy;
    public final OneArgFunction onClick;
    public final ComposableLambda2 composition;
    public final TwoArgFunction overlay;
    public final PaddingValues padding;
    public final int changedA;
    public final int changedB;

    public StatefulContentLambda(TwoArgFunction content, ComposeFunction3 renderer,
                                  TwoArgFunction title, TwoArgFunction subtitle, TwoArgFunction leading,
                                  TwoArgFunction trailing, TwoArgFunction footer,
                                  boolean enabled, Modifier modifier,
                                  MeasurePolicy measurePolicy, OneArgFunction onClick,
                                  ComposableLambda2 composition, TwoArgFunction overlay,
                                  PaddingValues padding, int changedA, int changedB) {
        this.content = content;
        this.renderer = renderer;
        this.title = title;
        this.subtitle = subtitle;
        this.leading = leading;
        this.trailing = trailing;
        this.footer = footer;
        this.enabled = enabled;
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.onClick = onClick;
        this.composition = composition;
        this.overlay = overlay;
        this.padding = padding;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on changedA before flagsOf, while changedB passes through unchanged; for
        // example, 6 becomes 7.
        int internalChanged = BitFlags.flagsOf(this.changedA | 1);
        int changedB = BitFlags.flagsOf(this.changedB);
        BitFlags.renderContent(this.content, this.renderer, this.title, this.subtitle, this.leading, this.trailing, this.footer, this.enabled, this.modifier, this.measurePolicy, this.onClick, this.composition, this.overlay, this.padding, composer, internalChanged, changedB);
        return Unit.INSTANCE;
    }
}
