/*
 * kotlinx's state unboxing of a finished coroutine: a kotlin Result failure becomes a jr
 * (CompletedExceptionally); any other state is the value itself.
 */
package unnamed;

import kotlin.Result;

public final class StateBoxing {
    private StateBoxing() {
    }

    public static Object unbox(Object state) {
        if (state instanceof Result.Failure) {
            return new jr(((Result.Failure) state).exception);
        }
        return state;
    }
}
