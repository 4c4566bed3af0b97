/*
 * The holder of sun.misc.Unsafe for the volatile field operations of the coroutine and state-flow
 * code (what kotlin's atomicfu compiles its atomic fields to): getIntVolatile, putIntVolatile,
 * getObjectVolatile, putObjectVolatile, compareAndSwap* and objectFieldOffset are called on it.
 * UNSAFE (Java callers) and unsafe (the Kotlin StateFlowImpl) are the same instance.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeAccess {
    public static final Unsafe UNSAFE = load();
    public static final Unsafe unsafe = UNSAFE;

    private UnsafeAccess() {
    }

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
