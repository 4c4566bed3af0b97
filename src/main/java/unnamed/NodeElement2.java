/*
 * Describes a modifier node by a key and a resolver. create resolves the key into a Ref and
 * attaches it to a new NodeImpl; update re-resolves the key and swaps the Ref on an existing
 * NodeImpl.
 */
package unnamed;

final class NodeElement2 extends ModifierNodeElement {
    public final Key2 key;
    public final Resolver resolver;

    public NodeElement2(Key2 key2, Resolver resolver) {
        this.key = key2;
        this.resolver = resolver;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement2)) {
            return false;
        }
        return Intrinsics.areEqual(this.key, ((NodeElement2) obj).key) && Intrinsics.areEqual(this.resolver, ((NodeElement2) obj).resolver);
    }

    @Override
    public final InteropHost create() {
        Ref obj = this.resolver.resolve(this.key);
        NodeImpl nodeImpl = new NodeImpl();
        nodeImpl.ref = obj;
        nodeImpl.attachRef(obj);
        return nodeImpl;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal elements hash equally.
        return this.resolver.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final void update(InteropHost interopHost) {
        NodeImpl nodeImpl = (NodeImpl) interopHost;
        Ref resolve = this.resolver.resolve(this.key);
        // The old Ref is detached before the field is overwritten, because once the field is
        // replaced the old Ref can no longer be reached to detach it.
        nodeImpl.detachRef(nodeImpl.ref);
        nodeImpl.ref = resolve;
        nodeImpl.attachRef(resolve);
    }
}
