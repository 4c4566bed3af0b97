/*
 * Readiness check that holds a layout result, a scope and a callback, and reports ready exactly
 * when the scope's session is active.
 */
package unnamed;

public final class ActiveSessionGate implements ActiveCheck {
    public LayoutResult scope;
    public final IntrinsicScope session;
    public final Callback callback;

    public ActiveSessionGate(LayoutResult layoutResult, IntrinsicScope intrinsicScope, Callback callback) {
        this.scope = layoutResult;
        this.session = intrinsicScope;
        this.callback = callback;
    }

    @Override
    public final boolean isReady() {
        return this.session.getSession().isActive();
    }
}
