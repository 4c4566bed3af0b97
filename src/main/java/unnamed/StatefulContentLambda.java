/*
 * Captures every argument of one BitFlags.renderContent call and replays it when invoked as a
 * two-argument composable callback with a composer and an int. The int is unboxed but its value is
 * not used. Content, renderer, slot lambdas, enabled flag, modifier, measure policy, click
 * handler, composition, overlay and padding pass through unchanged in their stored order. The two
 * changed masks are converted with BitFlags.flagsOf before the call.
 */
package unnamed;

public final class StatefulContentLambda implements Function2 {

    public final Function2 content;
    public final ComposeFunction3 renderer;
    public final Function2 title;
    public final Function2 subtitle;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 footer;
    public final boolean enabled;
    public final Modifier modifier;
    public final MeasurePolicy measurePolicy;
    public final Function1 onClick;
    public final ComposableLambda2 composition;
    public final Function2 overlay;
    public final PaddingValues padding;
    /**
     * The first of two changed masks; it gets bit 1 forced on at call time.
     */
    public final int changedA;
    /**
     * The second changed mask; it is converted as stored.
     */
    public final int changedB;

    public StatefulContentLambda(Function2 content, ComposeFunction3 renderer,
                                  Function2 title, Function2 subtitle, Function2 leading,
                                  Function2 trailing, Function2 footer,
                                  boolean enabled, Modifier modifier,
                                  MeasurePolicy measurePolicy, Function1 onClick,
                                  ComposableLambda2 composition, Function2 overlay,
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
        Composer2 composer = (Composer2) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced on before conversion, so a changedA of 6 is passed to flagsOf as 7 and
        // one of 7 stays 7.
        int internalChanged = BitFlags.flagsOf(this.changedA | 1);
        int changedB = BitFlags.flagsOf(this.changedB);
        BitFlags.renderContent(this.content, this.renderer, this.title, this.subtitle, this.leading, this.trailing, this.footer, this.enabled, this.modifier, this.measurePolicy, this.onClick, this.composition, this.overlay, this.padding, composer, internalChanged, changedB);
        return Unit.INSTANCE;
    }
}
