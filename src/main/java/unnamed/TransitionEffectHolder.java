/*
 * Runs a composable effect loop for a set of transition animations while the holder is visible or
 * loading. runEffects keeps a remembered state slot and, when either flag is true, launches an
 * EffectCoroutine keyed on this holder; otherwise it emits an empty group. It registers itself for
 * restart with the same change mask, and render simply delegates to it.
 */
package unnamed;

public final class TransitionEffectHolder {
    public final MutableVector effects = new MutableVector(new TransitionAnimationState[16]);
    public final SnapshotMutableState loading = StateFactory.newState(Boolean.FALSE);
    public long lastFrameTime = Long.MIN_VALUE;
    public final SnapshotMutableState visible = StateFactory.newState(Boolean.TRUE);
    /** refreshChildNeeded: the same state as loading, under the name TransitionAnimationState writes. */
    public final SnapshotMutableState refreshChildNeeded = loading;

    public final void runEffects(int changed, Composer composer) {
        composer.startRestartGroup(-318043801);
        // Bit value 4 is set when this holder differs from the last composition, 2 otherwise, then
        // ORed with the caller's mask.
        int flags = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
            Object slot = composer.nextSlot();
            EmptyMarker emptyMarker = Composer.EMPTY;
            // The state slot is created once, on first composition, and reused afterwards.
            if (slot == emptyMarker) {
                slot = StateFactory.newState(null);
                composer.storeSlot(slot);
            }
            MutableState stateHolder = (MutableState) slot;
            if (((Boolean) this.visible.getValue()).booleanValue() || ((Boolean) this.loading.getValue()).booleanValue()) {
                composer.startGroup(-144841960);
                boolean changedThis = composer.changed(this);
                Object effect = composer.nextSlot();
                // A new EffectCoroutine is built when this holder changed or the slot is still
                // empty; otherwise the stored one is passed again.
                if (changedThis || effect == emptyMarker) {
                    effect = new EffectCoroutine(stateHolder, this, null);
                    composer.storeSlot(effect);
                }
                Effects.launchEffect((TwoArgFunction) effect, composer, this);
                composer.endGroup(false);
            } else {
                composer.startGroup(-143455237);
                composer.endGroup(false);
            }
        } else {
            composer.skipGroup();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaDispatcher(this, changed, (byte) 13);
        }
    }

    /** runEffects under the name LambdaDispatcher calls (InfiniteTransition.run). */
    public final void render(int changed, Composer composer) {
        runEffects(changed, composer);
    }
}
