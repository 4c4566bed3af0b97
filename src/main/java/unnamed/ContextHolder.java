/*
 * Immutable wrapper keeping the one Android Context passed at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context contextSource) {
        this.context = contextSource;
    }
}
