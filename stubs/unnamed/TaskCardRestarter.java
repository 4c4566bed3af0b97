/*
 * Restart block of TaskComponents.TaskCard: calls it again with the captured arguments.
 */
package unnamed;

import kotlin.Unit;

/**
 * Calls TaskComponents.TaskCard again with the captured arguments, ignoring changedArg and passing
 * updateChangedFlags of the saved changed bits with bit 0 set.
 */
public final class TaskCardRestarter implements TwoArgFunction {
    public final Group content;
    public final Modifier modifier;
    public final TwoArgFunction title;
    public final TwoArgFunction text;
    public final Shape padding;
    public final long containerColor;
    public final long buttonColor;
    public final long iconColor;
    public final long titleColor;
    public final long textColor;
    public final int changed;

    public TaskCardRestarter(Group content, Modifier modifier, TwoArgFunction title, TwoArgFunction text, Shape padding,
            long containerColor, long buttonColor, long iconColor, long titleColor, long textColor, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.title = title;
        this.text = text;
        this.padding = padding;
        this.containerColor = containerColor;
        this.buttonColor = buttonColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        TaskComponents.TaskCard(content, modifier, title, text, padding, containerColor, buttonColor, iconColor,
                titleColor, textColor, (Composer) composer, BitFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
