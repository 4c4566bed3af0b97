/*
 * A callable's reflection object (kotlin.reflect.KCallable as the callable references hold it):
 * what FunctionReference and PropertyReference compute and print through toString(). When Kotlin
 * reflection is not available the reference is its own reflection object.
 */
package unnamed;

public interface ReflectedCallable {
}
