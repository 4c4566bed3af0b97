/*
 * Wraps a composable function body so it can be called with zero to five value arguments plus a
 * Composer and an int of changed flags. Each typed invoke path opens a restart group under key and
 * records which recompose scope read this lambda. It ORs in a dirty bit saying whether this lambda
 * instance changed, checks the content's arity, casts and calls it. It then closes the group and,
 * if a scope is returned, installs a restart block that replays the call. The generic invoke
 * overrides unbox their Object arguments and delegate to the matching typed path.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposableLambda2 implements TwoArgFunction, ComposeFunction3, ComposeFunction4, ComposeFunction5, ComposeFunction6, ComposeFunction8, ComposeFunction7, ComposeFunction9, ComposeFunction10, ComposeFunction11, ComposeFunction12, ComposeFunction13, ComposeFunction14, ComposeFunction15, ComposeFunction16, ComposeFunction17, ComposeFunction18, ComposeFunction19, ComposeFunction20, Group {
    /**
     * Group key passed to startRestartGroup on every invoke path.
     */
    public final int key;
    /**
     * When false, recordReadOf does nothing and no reading scopes are kept.
     */
    public final boolean shouldTrack;
    /**
     * Function body called by the invoke paths; checkArity confirms its parameter count before
     * each cast.
     */
    public Object content;
    /**
     * Last scope recorded by recordReadOf, compared with the current scope to decide whether a
     * further reader goes into invalidations.
     */
    public RecomposeScope previousScope;
    /**
     * Created lazily on the first extra reader; stale slots are reused before the list grows.
     */
    public ArrayList invalidations;

    public ComposableLambda2(int i, boolean z, Object obj) {
        this.key = i;
        this.shouldTrack = z;
        this.content = obj;
    }

    @Override // unnamed.ComposeFunction7
    public final Object invoke(Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, Composer composer, Integer changed) {
        return invokeWithFlags(obj, bool, obj2, obj3, obj4, composer, changed.intValue());
    }

    /**
     * Path with no value arguments: the content gets only the Composer and the flags.
     */
    public final Object invokeRoot(int i, Composer composer) {
        composer.startRestartGroup(this.key);
        recordReadOf(composer);
        // bitsForSlot(2, n) is chosen when composer.changed(this) reports a change and
        // bitsForSlot(1, n) otherwise, and the result is ORed into the caller's flags; each path
        // uses its own slot number.
        int dirty = composer.changed(this) ? CoroutineLauncher.bitsForSlot(2, 0) : CoroutineLauncher.bitsForSlot(1, 0);
        Object obj = this.content;
        PointerIcons.checkArity(2, obj);
        Object result = ((TwoArgFunction) obj).invoke(composer, dirty | i);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is a bound reference to this lambda's two-argument invoke, so a
            // replay re-enters through invokeRoot.
            scope.block = new BoundFunctionRef(2, this, ComposableLambda2.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, (byte) 0);
        }
        return result;
    }

    public final Object invokeWithScope(ContentScope scopeArg, Object obj, Object obj2, Composer composer, int i) {
        composer.startRestartGroup(this.key);
        recordReadOf(composer);
        int dirty = composer.changed(this) ? CoroutineLauncher.bitsForSlot(2, 3) : CoroutineLauncher.bitsForSlot(1, 3);
        Object obj3 = this.content;
        PointerIcons.checkArity(5, obj3);
        Object result = ((ComposeFunction5) obj3).invoke(scopeArg, obj, obj2, composer, dirty | i);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay block captures the caller's original flags i and arguments, not the
            // combined dirty value.
            scope.block = new DeferredInvoker(this, scopeArg, obj, obj2, i);
        }
        return result;
    }

    @Override // unnamed.ComposeFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return invokeWithValue(obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    public final Object invokeWithValue(Object obj, Composer composer, int i) {
        composer.startRestartGroup(this.key);
        recordReadOf(composer);
        int dirty = composer.changed(this) ? CoroutineLauncher.bitsForSlot(2, 1) : CoroutineLauncher.bitsForSlot(1, 1);
        Object obj2 = this.content;
        PointerIcons.checkArity(3, obj2);
        Object result = ((ComposeFunction3) obj2).invoke(obj, composer, dirty | i);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the original flags i and the single argument, not dirty | i.
            scope.block = new RestartBlock((byte) 1, i, this, obj);
        }
        return result;
    }

    public final Object invokeWithFlags(Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, Composer composer, int i) {
        composer.startRestartGroup(this.key);
        recordReadOf(composer);
        // Here the flags are combined before the call, but content still receives i ORed with the
        // dirty bit, as on the other paths.
        int dirty = i | (composer.changed(this) ? CoroutineLauncher.bitsForSlot(2, 6) : CoroutineLauncher.bitsForSlot(1, 6));
        Object obj5 = this.content;
        PointerIcons.checkArity(7, obj5);
        Object result = ((ComposeFunction7) obj5).invoke(obj, bool, obj2, obj3, obj4, composer, dirty);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FlagsRestartBlock(this, obj, bool, obj2, obj3, obj4, i);
        }
        return result;
    }

    @Override // unnamed.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        // The generic form takes the Composer first and the flags second, the reverse of
        // invokeRoot's parameter order.
        return invokeRoot(((Number) obj2).intValue(), (Composer) obj);
    }

    public final Object invokeWithState(Object obj, Object obj2, Composer composer, int i) {
        composer.startRestartGroup(this.key);
        recordReadOf(composer);
        int dirty = composer.changed(this) ? CoroutineLauncher.bitsForSlot(2, 2) : CoroutineLauncher.bitsForSlot(1, 2);
        Object obj3 = this.content;
        PointerIcons.checkArity(4, obj3);
        Object result = ((ComposeFunction4) obj3).invoke(obj, obj2, composer, dirty | i);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateRestartBlock(this, obj, obj2, i);
        }
        return result;
    }

    // Remembers the scopes that read this lambda so they can be invalidated later.
    public final void recordReadOf(Composer composer) {
        if (this.shouldTrack) {
            RecomposeScope current = composer.currentRecomposeScope();
            if (current != null) {
                // Bit value 1 is set on the current scope's flags each time a tracked read is
                // recorded.
                current.flags |= 1;
                RecomposeScope scopeUpdate = this.previousScope;
                // Current is added to invalidations only when the previously recorded scope is
                // still valid and is a different scope at a different anchor.
                if (scopeUpdate != null && scopeUpdate.isValid() && scopeUpdate != current && !ObjectUtils.areEqual(scopeUpdate.anchor, current.anchor)) {
                    ArrayList arrayList = this.invalidations;
                    if (arrayList == null) {
                        ArrayList newList = new ArrayList();
                        this.invalidations = newList;
                        newList.add(current);
                        return;
                    }
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        RecomposeScope other = (RecomposeScope) arrayList.get(i);
                        // The first slot holding a null, invalid or same-anchor scope, or current
                        // itself, is overwritten in place instead of appending.
                        if (other == null || !other.isValid() || other == current || ObjectUtils.areEqual(other.anchor, current.anchor)) {
                            arrayList.set(i, current);
                            return;
                        }
                    }
                    // No reusable slot was found, so the list grows by one.
                    arrayList.add(current);
                    return;
                }
                // previousScope is updated only here, so when current goes into invalidations the
                // earlier scope stays recorded.
                this.previousScope = current;
            }
        }
    }

    @Override // unnamed.ComposeFunction5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Unboxes the scope, Composer and flags for invokeWithScope.
        return invokeWithScope((ContentScope) obj, obj2, obj3, (Composer) obj4, ((Number) obj5).intValue());
    }

    @Override // unnamed.ComposeFunction4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes the Composer and flags for invokeWithState.
        return invokeWithState(obj, obj2, (Composer) obj3, ((Number) obj4).intValue());
    }
}
