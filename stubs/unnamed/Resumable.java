/*
 * Stand-in for kotlin's Continuation as its waiters are resumed: resume(value) (kotlin's
 * Continuation.resume extension). Implementers write resume.
 */
package unnamed;

public interface Resumable {
    void resume(Object value);
}
