/*
 * Holds up to five captured arguments and a mode. On invoke it casts them back to the types that
 * mode's target expects, then calls that target with the first invoke argument as the composer.
 * The second invoke argument is ignored; the stored changed value is used instead.
 */
package unnamed;

// Forwards a composable call with the captured arguments, the mode choosing the target, and the changed flags updated.
public final class ComposableCall implements Function2 {
    public final byte mode;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object content;
    /**
     * Changed bitmask captured from the original call; its low bit is forced on before it is
     * forwarded.
     */
    public final int changed;

    public ComposableCall(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object content, int changed, byte mode) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Modes 0 and 1 pick fixed targets; every other value, not only 2, falls through to the
        // list item call.
        switch (this.mode) {
            case 0: {
                Modifier modifier = (Modifier) this.firstArg;
                ContentStyle contentStyle = (ContentStyle) this.secondArg;
                ThemeSpec themeSpec = (ThemeSpec) this.thirdArg;
                Brush brush = (Brush) this.fourthArg;
                ComposableLambda2 composable = (ComposableLambda2) this.content;
                Composer2 composer = (Composer2) object;
                // OR-ing in 1 sets the low bit before the value goes through updateChangedFlags,
                // e.g. a stored 6 becomes 7.
                ObjectUtils.render(modifier, contentStyle, themeSpec, brush, composable, composer, BitFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Typography typography = (Typography) this.firstArg;
                ShapeSpec shapeSpec = (ShapeSpec) this.secondArg;
                IconSpec iconSpec = (IconSpec) this.thirdArg;
                Colors colors = (Colors) this.fourthArg;
                ComposableLambda2 composable = (ComposableLambda2) this.content;
                Composer2 composer = (Composer2) object;
                ThemeContent.apply(typography, shapeSpec, iconSpec, colors, composable, composer, BitFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                ListItemSpec spec = (ListItemSpec) this.firstArg;
                ListItemData data = (ListItemData) this.secondArg;
                ListItemSlot slot = (ListItemSlot) this.content;
                Composer2 composer = (Composer2) object;
                int flags = BitFlags.updateChangedFlags(this.changed | 1);
                // In this mode the third and fourth arguments are forwarded uncast, and content is
                // cast to a slot type rather than a lambda.
                ListItems.listItem(spec, data, this.thirdArg, this.fourthArg, slot, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
