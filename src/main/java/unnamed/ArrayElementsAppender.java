/*
 * Render command that takes one object argument, an array, and appends each of its elements to the
 * applier in array order.
 */
package unnamed;

public final class ArrayElementsAppender extends ContentRenderer {
    public static final ArrayElementsAppender INSTANCE = new ArrayElementsAppender(0, 1, 1);

    @Override
    public final void render(DrawScope2 args, Applier appender,
                       Canvas2 context, Object renderContext,
                       Object state) {
        // Object argument 0 is cast to Object[]; an empty array appends nothing.
        for (Object element : (Object[]) args.getObject(0)) {
            appender.append(element);
        }
    }

    public ArrayElementsAppender(int intArgCount, int objectArgCount, int flags) {
        super(intArgCount, objectArgCount, flags);
    }
}
