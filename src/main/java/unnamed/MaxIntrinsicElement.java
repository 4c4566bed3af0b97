/*
 * Stateless element that configures an st0 node with pt0.Max and true. Every instance equals every
 * other and hashes to the same constant, so any two are interchangeable. f builds a fresh node and
 * g writes the same two values onto an existing one, so created and updated nodes end up alike.
 */
package unnamed;

final class MaxIntrinsicElement extends yb1 {
    public final boolean equals(Object obj) {
        MaxIntrinsicElement maxIntrinsicElement;
        if (this == obj) {
            return true;
        }
        if (obj instanceof MaxIntrinsicElement) {
            maxIntrinsicElement = (MaxIntrinsicElement) obj;
        } else {
            maxIntrinsicElement = null;
        }
        if (maxIntrinsicElement == null) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(true) + ((pt0.Max.hashCode() * 31) + 0);
    }

    @Override
    public final tb1 f() {
        st0 intrinsicSizeModifier = new st0();
        intrinsicSizeModifier.s = pt0.Max;
        intrinsicSizeModifier.t = true;
        return intrinsicSizeModifier;
    }

    @Override
    public final void g(tb1 modifierNode) {
        st0 intrinsicSizeModifier = (st0) modifierNode;
        intrinsicSizeModifier.s = pt0.Max;
        intrinsicSizeModifier.t = true;
    }

    public MaxIntrinsicElement() {}
}
