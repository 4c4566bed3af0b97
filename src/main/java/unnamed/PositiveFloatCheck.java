/*
 * Tests whether a float is positive: i builds a fresh instance through t with the number as
 * threshold, then runs that instance's v at once.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class PositiveFloatCheck extends SuspendLambda implements TwoArgFunction {
    public float threshold;

    @Override
    public final Object i(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        return ((PositiveFloatCheck) t((Continuation) obj2, floatValue)).v(UnitValue.a);
    }

    @Override
    public final Object v(Object obj) {
        ResultHandler.throwOnFailure(obj);
        // The test is strictly greater than zero, so 0.0, -0.0, negatives and NaN all give false,
        // while 0.5 gives true.
        return Boolean.valueOf(this.threshold > 0.0f);
    }

    @Override
    public final Continuation t(Continuation continuation, Object obj) {
        PositiveFloatCheck positiveFloatCheck = new PositiveFloatCheck(2, continuation);
        positiveFloatCheck.threshold = ((Number) obj).floatValue();
        return positiveFloatCheck;
    }

    public PositiveFloatCheck(int i, Continuation continuation) {
        super(i, continuation);
    }
}
