/*
 * Restart blocks by kind: 5 = CalendarScreens.DayEventsContent(event, onChange), 28 =
 * EqualityPolicy.ComposeDrawableIcon(drawable) on its owner. Each composes the function again with
 * the same arguments and the caller's bits.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class RestartLambda implements TwoArgFunction {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public RestartLambda(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind == 28) {
            ((EqualityPolicy) first).ComposeDrawableIcon((Drawable) second, (Composer) composer, changed | 1);
        } else {
            CalendarScreens.DayEventsContent((CalendarEvent) first, (NoArgFunction) second, (Composer) composer, changed | 1);
        }
        return UnitValue.INSTANCE;
    }
}
