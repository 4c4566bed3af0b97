/*
 * A property's reflection object (kotlin.reflect.KProperty as the property references implement
 * it): PropertyReference compares itself with any other ReflectedProperty through its
 * reflection object. Kotlin reflection is not available here, so it carries no members.
 * Other names that denote it: none.
 */
package unnamed;

public interface ReflectedProperty extends ReflectedCallable {
}
