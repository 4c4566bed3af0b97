/*
 * A bound property reference (kotlin PropertyReference0Impl): reading it calls the property's
 * getter, named by the JVM signature (for example "getValue()Ljava/lang/Object;"), on the bound
 * receiver. Equal to another property reference with the same owner, name, signature and
 * receiver, as kotlin's PropertyReference is. The last constructor argument is the decompiled class's case byte. Used as a
 * no-argument function (invoke / get) and as the element type of the delegated-property tables.
 * Other names that denote it: none.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

public class PropertyRef extends CallableBase implements NoArgFunction, ReflectedProperty {
    public final byte kind;

    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.kind = kind;
    }

    /** The property's current value, read through its getter on the receiver. */
    @Override
    public Object invoke() {
        String getter = signature.substring(0, signature.indexOf('('));
        Object target = boundReceiver;
        try {
            Method method = findGetter(target.getClass(), getter);
            method.setAccessible(true);
            return method.invoke(target);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No getter " + getter + " for property " + name, e);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PropertyRef)) {
            return false;
        }
        PropertyRef that = (PropertyRef) other;
        return Objects.equals(getOwner(), that.getOwner()) && name.equals(that.name) && signature.equals(that.signature)
                && Objects.equals(boundReceiver, that.boundReceiver);
    }

    @Override
    public int hashCode() {
        return ((Objects.hashCode(getOwner()) * 31) + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "property " + name + " (Kotlin reflection is not available)";
    }

    private static Method findGetter(Class type, String getter) throws NoSuchMethodException {
        for (Class c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(getter);
            } catch (NoSuchMethodException ignored) {
                // Look further up; interfaces come last.
            }
        }
        return type.getMethod(getter);
    }
}
