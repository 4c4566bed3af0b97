/*
 * ScopeHolder: what TaskAction kind 17 makes from a side effect, restored data and a ReaderState (g);
 * kind 16 registers a key with it. Effects.ScopeHolder (a remembered coroutine scope) is another thing.
 */
package unnamed;

import java.util.Map;

public final class ScopeHolder {
    public final TextHolder sideEffect;
    public final Map data;
    public final ReaderState g;

    public ScopeHolder(TextHolder sideEffect, Map data, ReaderState g) {
        this.sideEffect = sideEffect;
        this.data = data;
        this.g = g;
    }
}
