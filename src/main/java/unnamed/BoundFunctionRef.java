/*
 * A bound reference to a two-argument invoke (kotlin FunctionReferenceImpl of arity 2): the
 * restart block that ComposableLambda2 leaves in its RecomposeScope, a reference to its own
 * invoke(Composer, Int). invoke hands the two arguments on to the receiver's invoke. The last
 * constructor argument is the decompiled class's case byte (0 is the only case the code uses).
 * Other names that denote it: none.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BoundFunctionRef extends FunctionReference implements TwoArgFunction {
    public final byte kind;

    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((Function2) this.receiver).invoke(p1, p2);
    }
}
