/*
 * ErrorCallback: the view model's event-create calls' default failure handler (kotlin's default argument
 * lambda, byte-tagged by R8): it keeps nothing, the create's own report having said what failed.
 */
package unnamed;

public final class ErrorCallback implements OneArgFunction {
    public final byte kind;

    public ErrorCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        return UnitValue.INSTANCE;
    }
}
