/*
 * kotlinx's CoroutineStart under its build-B name; kotlin() gives the kotlinx constant of the same name.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public enum ry {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED;

    public CoroutineStart kotlin() {
        return CoroutineStart.valueOf(name());
    }
}
