/*
 * Stand-in for Compose UI's AndroidCompositionLocals under its obfuscated set-B name: b is LocalContext
 * (see AndroidCompositionLocals).
 */
package unnamed;

import android.content.Context;

public final class y6 {
    private y6() {
    }

    public static final CompositionLocal<Context> b = AndroidCompositionLocals.LOCAL_CONTEXT;
}
