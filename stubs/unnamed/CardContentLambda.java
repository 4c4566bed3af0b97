/*
 * The content of material3's AlertDialogContent surface (TaskComponents.TaskCard): the title, then the
 * text, then the buttons, in a column. The colours it captures (icon, title, text and button content
 * colours) are not drawn here; the title, text and buttons emit their own nodes.
 */
package unnamed;

import kotlin.Unit;

public final class CardContentLambda implements TwoArgFunction {
    public final TwoArgFunction title;
    public final TwoArgFunction text;
    public final long iconColor;
    public final long titleColor;
    public final long textColor;
    public final long buttonColor;
    public final Group content;

    public CardContentLambda(TwoArgFunction title, TwoArgFunction text, long iconColor, long titleColor, long textColor,
            long buttonColor, Group content) {
        this.title = title;
        this.text = text;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.buttonColor = buttonColor;
        this.content = content;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (title != null) {
                title.invoke(composer, 0);
            }
            if (text != null) {
                text.invoke(composer, 0);
            }
            content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
