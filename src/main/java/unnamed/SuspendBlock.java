/*
 * A suspend block with one argument, (argument, Continuation) -> result, called as run. Where the
 * code uses the name as a base class of suspend lambdas it is SuspendLambda.
 */
package unnamed;

public interface SuspendBlock extends TwoArgFunction {
    default Object run(Object argument, Object continuation) {
        return invoke(argument, continuation);
    }
}
