/*
 * Stand-in for Compose UI's AndroidCompositionLocals (LocalContext): every field is the one context
 * CompositionLocal ComposeHost.LocalContext. Other names of it: y6.b (set B).
 */
package unnamed;

import android.content.Context;

public final class AndroidCompositionLocals {
    private AndroidCompositionLocals() {
    }

    public static final CompositionLocal<Context> LOCAL_CONTEXT = ComposeHost.LocalContext;
    public static final CompositionLocal<Context> localContext = LOCAL_CONTEXT;
    public static final CompositionLocal<Context> context = LOCAL_CONTEXT;
}
