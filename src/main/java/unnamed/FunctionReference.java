/*
 * Describes a callable reference by owner, name, signature, receiver and numeric kind, and
 * compares, hashes and prints it on those fields. The kind given as the first constructor argument
 * is reported as the arity. Printing goes through a lazily filled reflected field, which is always
 * set to the reference itself.
 */
package unnamed;

public class FunctionReference extends CallableBase implements ArityFunction, ReflectedCallable, FunctionMarker {
	public final byte kind;
	public final int flags;

	public FunctionReference(int tag, Object obj, Class cls, String name, String value, int flags) {
		// Only bit 0 of flags reaches the base class, as a boolean, so flags 3 passes true and
		// flags 2 passes false.
		super(obj, cls, name, value, (flags & 1) == 1);
		this.kind = (byte)tag;
		this.flags = flags >> 1;
	}

	public FunctionReference(int tag, Class cls, String name, String value, int flags) {
		// Uses ReceiverSentinel.NONE as the receiver for references not bound to an object.
		this(tag, ReceiverSentinel.NONE, cls, name, value, flags);
	}

	@Override
	public final int getArity() {
		return this.kind;
	}

	@Override
	public final boolean equals(Object obj) {
		ReflectedCallable reflected;
		if (obj == this) {
			return true;
		} else if (obj instanceof FunctionReference) {
			FunctionReference other = (FunctionReference) obj;
			return this.name.equals(other.name)
				&& this.signature.equals(other.signature)
				&& this.flags == other.flags
				&& this.kind == other.kind
				&& RuntimeSupport.areEqual(this.receiver, other.receiver)
				&& this.getOwner().equals(other.getOwner());
		} else if (obj instanceof FunctionMarker) {
			ReflectedCallable target = this.reflected;
			if (target == null) {
				target = this;
				this.computeReflected();
				this.reflected = this;
			}
			reflected = target;
			return obj.equals(reflected);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		this.getOwner();
		return (FormatUtils.combineHash(this.getOwner().hashCode() * 31, 31, this.name) + this.signature.hashCode());
	}

	@Override
	public final String toString() {
		ReflectedCallable reflected = this.reflected;
		if (reflected == null) {
			reflected = this;
			this.computeReflected();
			this.reflected = this;
		}
		if (reflected != this) {
			return reflected.toString();
		}
		if ("<init>".equals(this.name)) {
			return "constructor (Kotlin reflection is not available)";
		}
		return JsonUtils.concat("function ", this.name, " (Kotlin reflection is not available)");
	}
}
