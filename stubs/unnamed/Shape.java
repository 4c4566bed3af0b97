/*
 * Stand-in for Compose UI's Shape (androidx.compose.ui.graphics.Shape): the outline a surface, button,
 * text field container or clip takes. Nothing is measured or drawn here, so createOutline gives no
 * outline. Other names of it: TextStyle2 where it is a shape parameter (ChainedInvoker,
 * CompositionLambda, ComposeLambda), ContentPadding (TaskComponents; in HomeScreenLambda it is PaddingValues: ContentInsets).
 */
package unnamed;

public interface Shape {
    /** The outline of this shape at a packed size; null: nothing is drawn here. */
    default Object createOutline(long size, Object layoutDirection, Object density) {
        return null;
    }
}
