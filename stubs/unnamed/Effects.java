/*
 * Stand-in for Compose's effect API (LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope):
 * effects are remembered values tied to the composition's lifetime; a launched effect runs its suspend
 * block in a coroutine on the main looper and is cancelled when its keys change or it leaves the
 * composition; a disposable effect's result is disposed then. The decompiled files reach these through
 * merged holders (ObjectUtils / LayoutHelpers / ComposeEffects .launchedEffect, .disposableEffect,
 * .sideEffect; EffectUtils.launchEffect) with the same argument orders as here. The effect members of
 * the merged holders LayoutHelpers, ComposeEffects and EffectUtils are pointed here at their call sites
 * and kept under their names as aliases: effect, launchEffect, launchedEffectTwoKeys, launchWithKeys,
 * disposeWith, disposeWithKey, runSideEffect, rememberScope, createCoroutineScope, createScope.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class Effects {
    /** The main looper as a coroutine dispatcher (Dispatchers.Main is not served on the host). */
    public static final CoroutineDispatcher MAIN = ExecutorsKt.from(new Handler(Looper.getMainLooper())::post);

    /** The scope object a DisposableEffect's effect function receives (DisposableEffectScope; ComposeEffects.effectScope). */
    public static final Object effectScope = new Object() {
        @Override
        public String toString() {
            return "DisposableEffectScope";
        }
    };

    private Effects() {
    }

    /** LaunchedEffect(key1) { block }: block is a suspend function of (CoroutineScope). */
    public static void launchedEffect(Object block, Composer composer, Object key1) {
        composer.startReplaceGroup(1036442245);
        boolean changed = composer.changed(key1);
        remember(composer, changed, () -> new LaunchedEffect(block));
        composer.endReplaceGroup();
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        composer.startReplaceGroup(590241125);
        boolean changed = composer.changed(key1) | composer.changed(key2);
        remember(composer, changed, () -> new LaunchedEffect(block));
        composer.endReplaceGroup();
    }

    public static void launchedEffect(Object key1, Object key2, Object key3, Object block, Composer composer) {
        composer.startReplaceGroup(-54093371);
        boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        remember(composer, changed, () -> new LaunchedEffect(block));
        composer.endReplaceGroup();
    }

    /** DisposableEffect(key1) { effect }: effect is a function of (scope) answering something with dispose(). */
    public static void disposableEffect(Object key1, Object effect, Composer composer) {
        composer.startReplaceGroup(-1371986847);
        boolean changed = composer.changed(key1);
        remember(composer, changed, () -> new DisposableEffect(effect));
        composer.endReplaceGroup();
    }

    /** SideEffect { effect }: runs after each composition that reaches it is applied. */
    public static void sideEffect(Object effect, Composer composer) {
        composer.composition.sideEffect(effect);
    }

    /** rememberCoroutineScope(): a scope on the main looper, cancelled when it leaves the composition. */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        Object v = composer.rememberedValue();
        if (!(v instanceof ScopeHolder)) {
            v = new ScopeHolder();
            composer.updateRememberedValue(v);
        }
        return ((ScopeHolder) v).scope;
    }

    /** LaunchedEffect(*keys) { block }. */
    public static void launchedEffect(Object[] keys, Object block, Composer composer) {
        composer.startReplaceGroup(-139560008);
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        remember(composer, changed, () -> new LaunchedEffect(block));
        composer.endReplaceGroup();
    }

    /**
     * A new coroutine scope on the main looper that is cancelled when the composition forgets it: what
     * rememberCoroutineScope remembers (the decompiled code remembers it itself).
     */
    public static CoroutineScope newCompositionScope() {
        return new CompositionScope();
    }

    // ---- the merged holders' names for the effects above ----

    /** LayoutHelpers.effect / EffectUtils.launchEffect: LaunchedEffect(key1) { block }. */
    public static void effect(Object block, Composer composer, Object key1) {
        launchedEffect(block, composer, key1);
    }

    public static void launchEffect(Object block, Composer composer, Object key1) {
        launchedEffect(block, composer, key1);
    }

    /** LayoutHelpers.launchedEffectTwoKeys: LaunchedEffect(key1, key2) { block }. */
    public static void launchedEffectTwoKeys(Object key1, Object key2, Object block, Composer composer) {
        launchedEffect(key1, key2, block, composer);
    }

    /** ComposeEffects.launchWithKeys: LaunchedEffect(key1, key2, key3) { block }. */
    public static void launchWithKeys(Object key1, Object key2, Object key3, Object block, Composer composer) {
        launchedEffect(key1, key2, key3, block, composer);
    }

    /** DisposableEffect(key1, key2) { effect } (ComposeEffects.disposeWith). */
    public static void disposableEffect(Object key1, Object key2, Object effect, Composer composer) {
        composer.startReplaceGroup(1429097729);
        boolean changed = composer.changed(key1) | composer.changed(key2);
        remember(composer, changed, () -> new DisposableEffect(effect));
        composer.endReplaceGroup();
    }

    public static void disposeWith(Object key1, Object key2, Object effect, Composer composer) {
        disposableEffect(key1, key2, effect, composer);
    }

    /** ComposeEffects.disposeWithKey: DisposableEffect(key1) { effect }. */
    public static void disposeWithKey(Object key1, Object effect, Composer composer) {
        disposableEffect(key1, effect, composer);
    }

    /** ComposeEffects.runSideEffect: SideEffect { effect }. */
    public static void runSideEffect(Object effect, Composer composer) {
        sideEffect(effect, composer);
    }

    /**
     * LayoutHelpers.rememberScope / createCoroutineScope / rememberCoroutineScope and
     * ComposeEffects.createScope, called where the code remembers the result itself: a new scope
     * cancelled when the composition forgets it.
     */
    public static CoroutineScope rememberScope(Composer composer) {
        return newCompositionScope();
    }

    public static CoroutineScope createCoroutineScope(Composer composer) {
        return newCompositionScope();
    }

    public static CoroutineScope createScope(Composer composer) {
        return newCompositionScope();
    }

    /**
     * A slot that compares the scope (changed(scope)) holds it too: the scope is cancelled when the
     * last slot that holds it is forgotten, not when a comparing group leaves.
     */
    static final class CompositionScope implements CoroutineScope, RememberObserver {
        private final kotlin.coroutines.CoroutineContext context = SupervisorKt.SupervisorJob((Job) null).plus(MAIN);
        private int slots;

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
            slots++;
        }

        @Override
        public void onForgotten() {
            if (--slots <= 0) {
                JobKt.cancel(context, null);
            }
        }
    }

    private static void remember(Composer composer, boolean changed, kotlin.jvm.functions.Function0<Object> create) {
        Object v = composer.rememberedValue();
        if (changed || v == Composer.EMPTY) {
            composer.updateRememberedValue(create.invoke());
        }
    }

    static final class LaunchedEffect implements RememberObserver {
        private final Object block;
        private Job job;

        LaunchedEffect(Object block) {
            this.block = block;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onRemembered() {
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(MAIN);
            job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2) block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }
    }

    static final class DisposableEffect implements RememberObserver {
        private final Object effect;
        private Object result;

        DisposableEffect(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = Composer.call(effect, effectScope);
        }

        @Override
        public void onForgotten() {
            Object r = result;
            result = null;
            if (r instanceof Runnable) {
                ((Runnable) r).run();
            } else if (r != null) {
                try {
                    r.getClass().getMethod("dispose").invoke(r);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("disposable effect result without dispose(): " + r.getClass().getName() + " from " + effect.getClass().getName(), e);
                }
            }
        }
    }

    static final class ScopeHolder implements RememberObserver {
        final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob((Job) null).plus(MAIN));

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            JobKt.cancel(scope.getCoroutineContext(), null);
        }
    }
}
