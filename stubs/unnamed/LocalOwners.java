/*
 * Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner: STORE_OWNER, a CompositionLocal
 * whose value, where none is provided, is the view-model store owner of the content's context (the
 * hosting activity, or the nearest StoreOwner among its base contexts), or null.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class LocalOwners {
    public static final CompositionLocal<Object> STORE_OWNER = new CompositionLocal<>(
            (kotlin.jvm.functions.Function0<Object>) LocalOwners::fromContext, "LocalViewModelStoreOwner");

    private LocalOwners() {
    }

    static Object fromContext() {
        Composer composer = Composer.active();
        Object context = composer == null ? null : composer.consume(ComposeHost.LocalContext);
        while (context != null && !(context instanceof StoreOwner)) {
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return context;
    }
}
