/*
 * Compose runtime's error helpers (composeRuntimeError and kin) under the name the decompiled files
 * use: every static member (raise, reportError ...) is Failures' (this class only names it).
 */
package unnamed;

public final class RuntimeErrors extends Failures {
    private RuntimeErrors() {
    }
}
