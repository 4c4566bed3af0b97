/*
 * The owner of a suspend function as its continuation frames see it: a two-argument function
 * (argument, Continuation) that a resumed frame re-enters. proceed(continuation) is the re-entry of
 * a suspend function whose only parameter is its continuation: it invokes the function with no
 * argument and that continuation.
 */
package unnamed;

public interface SuspendInvoker extends TwoArgFunction {
    default Object proceed(Object continuation) {
        return invoke(null, continuation);
    }
}
