/*
 * Compose content callback that chooses a drawing call by $id. Id 0 casts viewModel to ImageVector
 * and calls Borders.draw; any other id casts it to Painter and calls PaintBox.drawBackground. Both
 * branches pass the stored modifier and contentPadding, the incoming Composer and a BitFlags.v
 * value, and both return UnitValue.a.
 */
package unnamed;
import kotlin.Unit;

public final class ContentLambda implements TwoArgFunction {
    public final byte $id;
    public final Object viewModel;
    public final Modifier modifier;
    public final long contentPadding;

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
                ImageVector target = (ImageVector) viewModel;
                Composer del_composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int composableLambda = BitFlags.v(1);
                Borders.draw(target, modifier, contentPadding, del_composer, composableLambda);
                return composableUnit;
            }
            default: {
                Painter painter = (Painter) this.viewModel;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int composableLambda2 = BitFlags.v(441);
                PaintBox.drawBackground(painter, this.modifier, this.contentPadding, composer, composableLambda2);
                return composableUnit;
            }
        }
    }
}
