/*
 * A class as Kotlin's KClass names it (kotlin.jvm.internal.ClassReference, what
 * Reflection.getOrCreateKotlinClass gives): the Java class, its qualified and simple Kotlin names
 * (null for local and anonymous classes) and isInstance. The view-model lookup keys view models by
 * qualifiedName and checks a stored model with isInstance. Names and isInstance hand on to
 * kotlin's ClassReference. of(Class) is the factory (ClassRefs.of).
 * Other names that denote it: ClassRefs, ModelClassRef.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;

public final class ClassRef {
    public final Class javaClass;
    private final ClassReference reference;

    public ClassRef(Class javaClass) {
        this.javaClass = javaClass;
        this.reference = new ClassReference(javaClass);
    }

    public static ClassRef of(Class javaClass) {
        return new ClassRef(javaClass);
    }

    /** Geometry.kt's names (t32): static a = of (Reflection.getOrCreateKotlinClass), b = qualifiedName. */
    public static ClassRef a(Class<?> javaClass) {
        return of(javaClass);
    }

    public String b() {
        return qualifiedName();
    }

    public Class getJavaClass() {
        return javaClass;
    }

    public String qualifiedName() {
        return reference.getQualifiedName();
    }

    public String getQualifiedName() {
        return reference.getQualifiedName();
    }

    public String getSimpleName() {
        return reference.getSimpleName();
    }

    public boolean isInstance(Object value) {
        return reference.isInstance(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && ((ClassRef) other).javaClass == javaClass;
    }

    @Override
    public int hashCode() {
        return javaClass.hashCode();
    }

    @Override
    public String toString() {
        return javaClass.toString() + " (Kotlin reflection is not available)";
    }
}
