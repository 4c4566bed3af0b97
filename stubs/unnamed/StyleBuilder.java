/*
 * A byte-tagged default factory (Function0) of material3 CompositionLocals. Kind 2: the default of
 * LocalBasicAlertDialogOverride (TaskComponents.DefaultStyle), the renderer TaskRenderer.DEFAULT.
 */
package unnamed;

public final class StyleBuilder implements NoArgFunction {
    public final byte kind;

    public StyleBuilder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return TaskRenderer.DEFAULT;
            default:
                throw new IllegalStateException("StyleBuilder kind " + kind);
        }
    }
}
