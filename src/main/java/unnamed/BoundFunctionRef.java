/*
 * A bound reference to a two-argument invoke (kotlin FunctionReferenceImpl of arity 2): the
 * restart block that ComposableLambda2 leaves in its RecomposeScope, a reference to its own
 * invoke(Composer, Int). invoke hands the two arguments on to the receiver's invoke. Equal to
 * another such reference with the same owner, name, signature and receiver, as kotlin's
 * FunctionReference is. The last constructor argument is the decompiled class's case byte (0 is
 * the only case the code uses).
 * Other names that denote it: none.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class BoundFunctionRef extends CallableBase implements TwoArgFunction, ArityFunction, FunctionMarker {
    public final int arity;
    public final int flags;
    public final byte kind;

    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = flags >> 1;
        this.kind = kind;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((Function2) this.receiver).invoke(p1, p2);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BoundFunctionRef)) {
            return false;
        }
        BoundFunctionRef that = (BoundFunctionRef) other;
        return Objects.equals(getOwner(), that.getOwner()) && name.equals(that.name) && signature.equals(that.signature)
                && flags == that.flags && arity == that.arity && Objects.equals(receiver, that.receiver);
    }

    @Override
    public int hashCode() {
        return ((Objects.hashCode(getOwner()) * 31) + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
