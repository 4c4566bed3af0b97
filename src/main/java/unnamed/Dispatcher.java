/*
 * The owner that decompiled continuation frames and dispatch tasks hand on to: a(arg, continuation)
 * re-enters its suspend body with the frame that keeps the body's state (ResumeContinuation), and
 * dispatch(what, payload) runs message what with payload (DispatchTask). The default dispatcher of
 * the app's registry (ComponentFactory) is typed by this name too.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class Dispatcher {
    /** Runs (or resumes) the suspend body with continuation; answers its result or COROUTINE_SUSPENDED. */
    public abstract Object a(Object arg, Continuation continuation);

    /** Handles message what with payload. */
    public abstract void dispatch(int what, Object payload);
}
