/*
 * Coroutine body that makes one call on an ob2 owner. t keeps the mb2 receiver in holder, and v
 * reads that receiver's a field and calls d with the owner's k, the stored millis and 1.
 */
package unnamed;

public final class CounterUpdateCoroutine extends bm2 implements ij0 {
    public final long millis;
    public Object holder;

    public CounterUpdateCoroutine(long millis, ex continuation) {
        super(2, continuation);
        this.millis = millis;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        mb2 target = (mb2)scope;
        CounterUpdateCoroutine coroutine = (CounterUpdateCoroutine)t((ex)continuation, target);
        kx2 unit = kx2.a;
        coroutine.v(unit);
        return unit;
    }

    @Override
    public final ex t(ex continuation, Object holder) {
        CounterUpdateCoroutine coroutine = new CounterUpdateCoroutine(millis, continuation);
        // v needs holder set here; an instance made only by the constructor has a null holder.
        coroutine.holder = holder;
        return coroutine;
    }

    @Override
    public final Object v(Object result) {
        g21.I(result);
        ob2 owner = ((mb2)holder).a;
        owner.d(owner.k, millis, 1);
        return kx2.a;
    }
}
