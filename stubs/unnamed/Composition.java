/*
 * Stand-in for Compose's CompositionImpl and the part of the Recomposer that a host needs: one slot
 * tree composed into the nodes of an Applier; invalidated scopes recompose on the main looper; remember
 * observers (effects) learn when they enter and leave the composition, and all of them leave when it is
 * disposed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class Composition {
    final Applier applier;
    final Object rootNode;
    final Composer composer;
    final Composer.Group root = new Composer.Group(0, null);
    CompositionLocalMap rootLocals = CompositionLocalMap.EMPTY;
    private Object content;
    volatile boolean disposed;
    private boolean scheduled;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ArrayList<RememberObserver> toRemember = new ArrayList<>();
    private final ArrayList<RememberObserver> toForget = new ArrayList<>();
    private final ArrayList<Object> sideEffects = new ArrayList<>();
    private int passes;

    public Composition(Applier applier, Object rootNode) {
        this.applier = applier;
        this.rootNode = rootNode;
        this.composer = new Composer(this, applier);
    }

    /** Composes content (a composable function of (composer, changed)) from scratch or over the old tree. */
    public void setContent(Object content) {
        checkMainThread();
        this.content = content;
        composer.composeRoot(root, rootNode, content);
        applied();
    }

    /** Makes locals (for example the host's context) visible to the whole composition. */
    public void setRootLocals(ProvidedValue... values) {
        rootLocals = CompositionLocalMap.EMPTY.plus(values);
    }

    /** Runs the pending recomposition now (the main looper does it otherwise). */
    public boolean recompose() {
        checkMainThread();
        scheduled = false;
        if (disposed || !Composer.containsInvalid(root)) {
            return false;
        }
        composer.recomposeInvalid(root, rootNode);
        applied();
        return true;
    }

    public boolean hasInvalidations() {
        return Composer.containsInvalid(root);
    }

    /** How many compositions and recompositions ran. */
    public int getPasses() {
        return passes;
    }

    synchronized void scheduleRecompose() {
        if (scheduled || disposed) {
            return;
        }
        scheduled = true;
        main.post(this::recompose);
    }

    void remembered(RememberObserver observer) {
        toRemember.add(observer);
        toForget.remove(observer);
    }

    void forgotten(RememberObserver observer) {
        if (!toRemember.remove(observer)) {
            toForget.add(observer);
        }
    }

    void sideEffect(Object effect) {
        sideEffects.add(effect);
    }

    private void applied() {
        passes++;
        applier.onEndChanges();
        ArrayList<RememberObserver> forget = new ArrayList<>(toForget);
        ArrayList<RememberObserver> remember = new ArrayList<>(toRemember);
        ArrayList<Object> effects = new ArrayList<>(sideEffects);
        toForget.clear();
        toRemember.clear();
        sideEffects.clear();
        for (int i = forget.size() - 1; i >= 0; i--) {
            forget.get(i).onForgotten();
        }
        for (RememberObserver observer : remember) {
            observer.onRemembered();
        }
        for (Object effect : effects) {
            Composer.call(effect);
        }
    }

    /** Ends the composition: every remembered observer (effect) is forgotten. */
    public void dispose() {
        if (disposed) {
            return;
        }
        composer.disposeAll(root);
        disposed = true;
        applied();
    }

    private static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("compose on the main thread");
        }
    }
}
