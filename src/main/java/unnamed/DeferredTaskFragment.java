/*
 * Delegates to the target node while this node is attached and undelegates it on detach.
 */
package unnamed;

public final class DeferredTaskFragment extends DelegatingNode {
    public DelegateHandle target;

    @Override
    public final void onAttach() {
        DelegateHandle handle = this.target;

        // Only a target whose node is not yet attached is delegated to. Otherwise target is
        // cleared, so onDetach never undelegates a node this one did not delegate.
        if (handle != null && !((ModifierNode) handle).node.isAttached) {
            delegate(handle);
        } else {
            handle = null;
        }

        this.target = handle;
    }

    @Override
    public final void onDetach() {
        DelegateHandle handle = this.target;
        if (handle != null) {
            undelegate(handle);
        }
    }
}
