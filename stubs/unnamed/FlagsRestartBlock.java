/*
 * Stand-in for the restart block a composable lambda of five arguments (the second a Boolean) leaves
 * in its scope: re-invokes the lambda with the captured arguments and the caller's flags
 * (updateChangedFlags | 1).
 */
package unnamed;

public final class FlagsRestartBlock implements TwoArgFunction {
    public final Group lambda;
    public final Object first;
    public final Boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    public FlagsRestartBlock(Group lambda, Object first, Boolean flag, Object second, Object third,
            Object fourth, int flags) {
        this.lambda = lambda;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invokeWithFlags(first, flag, second, third, fourth, (Composer) composer,
                BitFlags.updateChangedFlags(flags) | 1);
    }
}
