/*
 * Builds a draw action from the stored color, action and enabled flag. The shape comes from half
 * of a size that o reads from the scope.
 */
package unnamed;

public final class BoxSizedContent implements ej0 {
    public final long color;
    public final ti0 action;
    public final boolean enabled;

    @Override
    public final Object o(final Object o) {
        final xk scope = (xk)o;
        // The upper 32 bits of scope.e.d() hold float bits. For example, a value of 48f there
        // gives 24f to buildShape.
        final h8 shape = CalendarEventUtils.buildShape(scope, Float.intBitsToFloat((int)(scope.e.d() >> 32)) / 2.0f);
        final DrawColorAction colorAction = new DrawColorAction(this.color, 5);
        return scope.a(new DrawContentAction(this.action, this.enabled, shape, colorAction, (byte)0));
    }

    public BoxSizedContent(final long color, final ti0 action, final boolean enabled) {
        this.color = color;
        this.action = action;
        this.enabled = enabled;
    }
}
