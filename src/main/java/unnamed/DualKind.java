/*
 * EffectsFactory with two variants picked by kind; INSTANCE is kind 0. Only getFraction differs
 * between them: it returns 0 for kind 0 and 1 for any other kind. The context methods delegate to
 * the CalendarItemWriter defaults, passing this. accept folds by calling operation with initial
 * and this.
 */
package unnamed;

public final class DualKind implements EffectsFactory {
    /**
     * Shared kind-0 instance; any other kind needs a new DualKind.
     */
    public static final DualKind INSTANCE = new DualKind((byte) 0);
    public final byte kind;

    public DualKind(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ElementContext applyTo(ElementKey key) {
        switch (this.kind) {
            case 0:
                return CalendarItemWriter.defaultApplyTo(this, key);
            default:
                return CalendarItemWriter.defaultApplyTo(this, key);
        }
    }

    @Override
    public final Object accept(TwoArgFunction operation, Object initial) {
        switch (this.kind) {
            case 0:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final float getFraction() {
        switch (this.kind) {
            case 0:
                return 0.0f;
            default:
                // For example, new DualKind((byte) 1).getFraction() returns 1.0f, as does any
                // nonzero kind.
                return 1.0f;
        }
    }

    @Override
    public final ElementContext apply(ElementContext context) {
        switch (this.kind) {
            case 0:
                return CalendarItemWriter.defaultApply(this, context);
            default:
                return CalendarItemWriter.defaultApply(this, context);
        }
    }

    @Override
    public final ContextElement create(ElementKey key) {
        switch (this.kind) {
            case 0:
                return CalendarItemWriter.defaultCreate(this, key);
            default:
                return CalendarItemWriter.defaultCreate(this, key);
        }
    }
}
