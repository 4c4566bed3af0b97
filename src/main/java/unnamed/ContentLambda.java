package unnamed;
import kotlin.Unit;

/**
 * $id 0 needs viewModel to be an xh1 and draws borders. Any other id needs a bm1 and draws the
 * background, otherwise the cast throws.
 */
public final class ContentLambda implements TwoArgFunction {
    public final byte $id;
    public final Object viewModel;
    public final Modifier modifier;
    public final long contentPadding;

    /**
     * The int argument is not stored.
     */
    public ContentLambda(Object obj, Modifier modifier, long j, int i, byte b) {
        this.$id = b;
        this.viewModel = obj;
        this.modifier = modifier;
        this.contentPadding = j;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        Unit composableUnit = UnitValue.a;
        switch ($id) {
            case 0: {
                xh1 target = (xh1) viewModel;
                Composer del_composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int composableLambda = eb1.v(1);
                Borders.draw(target, modifier, contentPadding, del_composer, composableLambda);
                return composableUnit;
            }
            default: {
                bm1 painter = (bm1) this.viewModel;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int composableLambda2 = eb1.v(441);
                PaintBox.drawBackground(painter, this.modifier, this.contentPadding, composer, composableLambda2);
                return composableUnit;
            }
        }
    }
}
