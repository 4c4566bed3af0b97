/*
 * Describes a property by owner, name, signature and an optional bound receiver, and compares and
 * hashes on those values. It resolves a reflected form lazily through computeReflection, and
 * toString relies on that form.
 */
package unnamed;

public abstract class PropertyReference extends CallableBase implements ReflectedProperty {

    public final boolean reflectionUnavailable;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of flags reaches the superclass, as a boolean: flags 3 gives true and flags 2
        // gives false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.reflectionUnavailable = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PropertyReference)) {
            // A ReflectedProperty of another class is compared with this reference's reflected
            // form rather than field by field.
            return obj instanceof ReflectedProperty ? obj.equals(computeReflection()) : false;
        }
        PropertyReference propertyReference = (PropertyReference) obj;
        return owner().equals(propertyReference.owner()) && name.equals(propertyReference.name) && signature.equals(propertyReference.signature) && ObjectUtils.areEqual(boundReceiver, propertyReference.boundReceiver);
    }

    @Override
    public final int hashCode() {
        // Leaves out boundReceiver, so references that differ only in receiver share a hash, which
        // still agrees with equals.
        return signature.hashCode() + ResourceUtils.hashString(owner().hashCode() * 31, 31, name);
    }

    public final ReflectedCallable computeReflection() {
        if (this.reflectionUnavailable) {
            return this;
        }
        // Created on first use and cached afterwards.
        ReflectedCallable reflection = this.cachedReflection;
        if (reflection == null) {
            reflection = createReflection();
            this.cachedReflection = reflection;
        }
        return reflection;
    }

    public final String toString() {
        ReflectedCallable reflection = computeReflection();
        if (reflection != this) {
            return reflection.toString();
        }
        return FormatUtils.appendTwo(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
    }
}
