/*
 * Stand-in for the restart block a composable lambda of one value argument leaves in its scope:
 * re-invokes the lambda with the captured argument and the caller's flags (updateChangedFlags | 1).
 */
package unnamed;

public final class RestartBlock implements TwoArgFunction {
    public final byte kind;
    public final int flags;
    public final Group lambda;
    public final Object arg;

    public RestartBlock(byte kind, int flags, Group lambda, Object arg) {
        this.kind = kind;
        this.flags = flags;
        this.lambda = lambda;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invokeWithValue(arg, (Composer) composer, BitFlags.updateChangedFlags(flags) | 1);
    }
}
