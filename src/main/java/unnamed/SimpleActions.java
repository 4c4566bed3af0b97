/*
 * Actions that capture nothing; kind 9 is the download dialog's dismiss, which does nothing (a running
 * download is not dismissed by tapping outside).
 */
package unnamed;

public final class SimpleActions implements NoArgFunction {
    public final byte kind;

    public SimpleActions(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UnitValue.INSTANCE;
    }
}
