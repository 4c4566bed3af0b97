/*
 * Defines the contract for a session controller: subclasses must supply create, update, release,
 * remove and dispose over Session objects, plus adapt, wrap, apply and visit, while the remaining
 * hooks are optional overrides with fixed defaults.
 */
package unnamed;

import java.util.Set;

public abstract class BaseSessionController {

    public abstract Owner getType();

    public void reset() {
    }

    public abstract Adapter adapt(DispatchThunk wrapper);

    public void onSetup(Composer composer) {
    }

    public boolean isAttached() {
        return false;
    }

    public boolean isVisible() {
        return false;
    }

    /**
     * Unlike the other defaults, this reads a shared feature flag on each call, so the answer can
     * change at runtime; the cast assumes the flag holds a Boolean.
     */
    public boolean isEnabled() {
        return ((Boolean) FeatureFlags.ENABLED.get()).booleanValue();
    }

    public void onEnd() {
    }

    public void onTeardown(Composer composer) {
    }

    public boolean isSupported() {
        return false;
    }

    public long getTimeoutMillis() {
        return 1000L;
    }

    public void collect(Set set) {
    }

    public abstract void apply(Session configuration, Function2 function2);

    public abstract Wrapped wrap(WrapperSource wrappers);

    public Level2 getDefault() {
        return Defaults2.DEFAULT_LEVEL;
    }

    public SessionConfig getConfig() {
        return null;
    }

    public abstract SessionResult create(Session container, SessionArgs holder, Function2 watchers);

    public abstract SessionResult update(Session descriptor, SessionArgs holder, SessionResult state);

    public abstract void release(Session identifier);

    public abstract void remove(Session descriptor);

    public abstract void dispose(Session identifier);

    public abstract void visit(ScopeUpdate strategy);
}
