/*
 * The content material3's AlertDialog hands to its dialog (TaskComponents.TaskDetails -> TaskFooter):
 * AlertDialogContent (TaskComponents.TaskCard) with the title, the text, the shape and colours, and the
 * buttons (the dismiss button, then the confirm button, in a DialogButtonsLambda row).
 */
package unnamed;

import kotlin.Unit;

public final class DetailsContentLambda implements TwoArgFunction {
    /** DialogTokens.ActionLabelTextColor: the buttons' content colour (not drawn here). */
    private static final long BUTTON_COLOR = ColorValue.UNSPECIFIED;

    public final TwoArgFunction title;
    public final TwoArgFunction description;
    public final Shape padding;
    public final long containerColor;
    public final long iconColor;
    public final long titleColor;
    public final long textColor;
    public final TwoArgFunction secondaryAction;
    public final TwoArgFunction primaryAction;

    public DetailsContentLambda(TwoArgFunction title, TwoArgFunction description, Shape padding, long containerColor,
            long iconColor, long titleColor, long textColor, TwoArgFunction secondaryAction, TwoArgFunction primaryAction) {
        this.title = title;
        this.description = description;
        this.padding = padding;
        this.containerColor = containerColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.secondaryAction = secondaryAction;
        this.primaryAction = primaryAction;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Group buttons = ComposableLambdas.remember(-1867436218,
                    new DialogButtonsLambda(secondaryAction, primaryAction, (byte) 0), composer);
            TaskComponents.TaskCard(buttons, NoOpModifier.INSTANCE, title, description, padding, containerColor,
                    BUTTON_COLOR, iconColor, titleColor, textColor, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
