/*
 * Stand-in for ComponentActivity.setContent / AndroidComposeView: puts a host view (an AnimatedView, the
 * tree's owner) in the activity and composes the content (a composable function of (composer, changed),
 * usually a ComposableLambda2) into a LayoutNode tree through
 * UiNodeApplier; the composition recomposes on the main looper and ends when the view leaves the window.
 * The context is provided as LocalContext, the display's density as LocalDensity. Host-side code reads
 * the tree through root(activity) (print it, find a node by its text, click it, type into it).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class ComposeHost {
    /** LocalContext: the activity the content runs in. */
    public static final CompositionLocal<Context> LocalContext = new CompositionLocal<>(null, "LocalContext");

    private static final WeakHashMap<Activity, HostView> HOSTS = new WeakHashMap<>();
    private static final List<ProvidedValue> GLOBAL_LOCALS = new ArrayList<>();

    private ComposeHost() {
    }

    /** The view (the tree's owner) that holds one composition and its LayoutNode tree, built through UiNodeApplier. */
    public static final class HostView extends AnimatedView {
        public final LayoutNode root = new LayoutNode("Root");
        public final Composition composition;

        HostView(Context context) {
            super(context);
            attach(root);
            composition = new Composition(new UiNodeApplier(root), root);
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            composition.dispose();
        }
    }

    /** Makes a key (a CompositionLocal or a local object of the decompiled code) read value in every host. */
    public static synchronized void provideEverywhere(Object local, Object value) {
        GLOBAL_LOCALS.add(new ProvidedValue(local, value));
    }

    public static HostView setContent(Activity activity, Object content) {
        HostView host = HOSTS.get(activity);
        if (host == null) {
            host = new HostView(activity);
            ArrayList<ProvidedValue> locals;
            synchronized (ComposeHost.class) {
                locals = new ArrayList<>(GLOBAL_LOCALS);
            }
            locals.add(LocalContext.provides(activity));
            AppContextKey.provideFor(locals, activity, host);
            locals.add(UiLocals.locationHandler.provides(new LocationHandler.Platform(activity)));
            // LocalDensity, as the platform's compose view provides it from the display metrics.
            android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            locals.add(UiLocals.density.provides(new DensityImpl(metrics.density,
                    activity.getResources().getConfiguration().fontScale)));
            host.composition.setRootLocals(locals.toArray(new ProvidedValue[0]));
            // ComponentActivity's initViewTreeOwners: the host view finds the activity as its
            // view-model store owner and back-pressed dispatcher owner.
            if (activity instanceof StoreOwner) {
                host.setTag(com.valnevel.ham.R.id.view_tree_view_model_store_owner, activity);
            }
            if (activity instanceof BackPressedOwner) {
                host.setTag(com.valnevel.ham.R.id.view_tree_on_back_pressed_dispatcher_owner, activity);
            }
            activity.setContentView(host, new FrameLayout.LayoutParams(-1, -1));
            HOSTS.put(activity, host);
        }
        host.composition.setContent(content);
        return host;
    }

    public static HostView host(Activity activity) {
        return HOSTS.get(activity);
    }

    /** The tree the activity's content shows. */
    public static LayoutNode root(Activity activity) {
        HostView host = HOSTS.get(activity);
        return host == null ? null : host.root;
    }

    public static HostView hostOf(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof HostView) {
                return (HostView) v;
            }
        }
        return null;
    }
}
