/*
 * Render command that takes one int argument, a count, and appends that many nulls to the applier;
 * a count of zero or less appends nothing.
 */
package unnamed;

public final class RepeatCommand extends ContentRenderer {
    public static final RepeatCommand INSTANCE = new RepeatCommand(1, 0, 2);

    @Override
    public final void render(DrawScope2 args, Applier appender,
                       Canvas2 context, Object renderContext, Object state) {
        int count = args.getInt(0);
        for (int i = 0; i < count; i++) {
            appender.appendNull();
        }
    }

    public RepeatCommand(int intArgCount, int objectArgCount, int flags) {
        super(intArgCount, objectArgCount, flags);
    }
}
