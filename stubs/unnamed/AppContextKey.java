/*
 * Stand-in for Compose UI's AndroidCompositionLocals as ComposeHelpers reads them: CONTEXT (LocalContext,
 * the one ComposeHost.LocalContext), VIEW (LocalView: the host view) and CONFIGURATION
 * (LocalConfiguration: the context's configuration). ComposeHost provides all three (provideFor);
 * elsewhere VIEW is null and CONFIGURATION the system configuration. Other names: AndroidCompositionLocals
 * (its LOCAL_CONTEXT is CONTEXT).
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import java.util.List;

public final class AppContextKey {
    public static final CompositionLocal<Context> CONTEXT = ComposeHost.LocalContext;
    public static final CompositionLocal<Context> localContext = CONTEXT;
    public static final CompositionLocal<View> VIEW = new CompositionLocal<>(
            (kotlin.jvm.functions.Function0<Object>) () -> null, "LocalView");
    public static final CompositionLocal<Configuration> CONFIGURATION = new CompositionLocal<>(
            (kotlin.jvm.functions.Function0<Object>) () -> Resources.getSystem().getConfiguration(), "LocalConfiguration");

    private AppContextKey() {
    }

    /** The values a host gives its content: its view and its context's configuration. */
    public static void provideFor(List<ProvidedValue> locals, Context context, View hostView) {
        locals.add(VIEW.provides(hostView));
        locals.add(CONFIGURATION.provides(context.getResources().getConfiguration()));
    }
}
