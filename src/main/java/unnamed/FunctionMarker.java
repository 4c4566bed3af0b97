/*
 * Marks a callable reference that denotes a function (kotlin.reflect.KFunction as a function
 * reference implements it). Kotlin reflection is not available here, so it carries no members.
 * Other names that denote it: none.
 */
package unnamed;

public interface FunctionMarker extends ReflectedCallable {
}
