/*
 * Stand-in for the restart block a composable lambda of two arguments leaves in its scope: re-invokes
 * the lambda with the captured arguments and the caller's flags (updateChangedFlags | 1).
 */
package unnamed;

public final class StateRestartBlock implements TwoArgFunction {
    public final Group lambda;
    public final Object first;
    public final Object second;
    public final int flags;

    public StateRestartBlock(Group lambda, Object first, Object second, int flags) {
        this.lambda = lambda;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invokeWithState(first, second, (Composer) composer, BitFlags.updateChangedFlags(flags) | 1);
    }
}
