/*
 * A bound property reference (kotlin PropertyReference0Impl): reading it calls the property's
 * getter, named by the JVM signature (for example "getValue()Ljava/lang/Object;"), on the bound
 * receiver. The last constructor argument is the decompiled class's case byte. Used as a
 * no-argument function (invoke / get) and as the element type of the delegated-property tables.
 * Other names that denote it: none.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PropertyRef extends PropertyReference implements NoArgFunction {
    public final byte kind;

    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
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
