/*
 * Compose UI's interop view holder (AndroidViewHolder as the node reaches it): the platform View an
 * interop node hosts. attach records it for the node; of(node) finds it again.
 */
package unnamed;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class InteropHolder {
    private static final Map<ModifierNode, InteropHolder> HOLDERS = new WeakHashMap<>();

    private final View view;

    public InteropHolder(View view) {
        this.view = view;
    }

    public View getInteropView() {
        return view;
    }

    public static synchronized void attach(ModifierNode node, View view) {
        HOLDERS.put(node, new InteropHolder(view));
    }

    public static synchronized InteropHolder of(ModifierNode node) {
        return HOLDERS.get(node);
    }
}
