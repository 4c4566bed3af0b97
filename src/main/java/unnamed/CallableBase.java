/*
 * Base of the callable references (kotlin.jvm.internal.CallableReference): the owner class, the
 * callable's name and JVM signature, the bound receiver (ReceiverSentinel.NONE when unbound) and
 * whether the owner is a top-level file facade. Kotlin reflection is not available here, so the
 * reflection object that computeReflected / createReflection give is the reference itself.
 * FunctionReference and PropertyReference extend it. The subclasses name the same things
 * differently: receiver / boundReceiver, getOwner() / owner(), reflected / cachedReflection (the
 * cache fields: FunctionReference fills reflected, PropertyReference fills cachedReflection).
 * Other names that denote it: none.
 */
package unnamed;

public abstract class CallableBase implements ReflectedCallable {
    /** kotlin's CallableReference.NO_RECEIVER: the receiver of a reference not bound to an object. */
    public static final Object NO_RECEIVER = ReceiverSentinel.NONE;

    public final Object receiver;
    /** The same receiver, under the name PropertyReference uses. */
    public final Object boundReceiver;
    /** The same receiver, under its obfuscated name (the byte-tagged function references read f). */
    public final Object f;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    /** Reflection object cached by FunctionReference. */
    public ReflectedCallable reflected;
    /** Reflection object cached by PropertyReference. */
    public ReflectedCallable cachedReflection;

    public CallableBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.boundReceiver = receiver;
        this.f = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public CallableBase() {
        this(NO_RECEIVER, null, null, null, false);
    }

    /** The class (or file facade) that declares the callable. */
    public Class getOwner() {
        return owner;
    }

    public final Class owner() {
        return getOwner();
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    public Object getBoundReceiver() {
        return receiver;
    }

    /** Without Kotlin reflection a reference is its own reflection object. */
    public ReflectedCallable computeReflected() {
        return this;
    }

    public ReflectedCallable createReflection() {
        return computeReflected();
    }

    /** The reflection object, computed once (kotlin's compute()). */
    public ReflectedCallable compute() {
        ReflectedCallable result = reflected;
        if (result == null) {
            result = computeReflected();
            reflected = result;
        }
        return result;
    }
}
