/*
 * Collects composable blocks in an ItemList and, in render, calls each in insertion order with the
 * given ContextMenuColors inside a restart group.
 */
package unnamed;

public final class ContentHolder {
    public final ItemList slots = new ItemList();

    // Bit 8 of the mask marks the lambda argument as left at its default
    public static void addContent(ContentHolder holder, TwoArgFunction function2, ComposableLambda2 composableLambda2, Producer producer, int mask) {
        ComposableLambda2 lambda = (mask & 8) != 0 ? null : composableLambda2;
        ItemList slots = holder.slots;
        Block block = new Block(function2, holder, lambda, producer);
        slots.add(new ComposableLambda2(-1789283891, true, block));
    }

    public final void render(ContextMenuColors contextMenuColors, Composer2 composer, int changed) {
        composer.startRestartGroup(-798501095);
        int dirty = (composer.changed(contextMenuColors) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
        // Bits 1–2 track the colors (4 changed, 2 unchanged) and bits 4–5 this holder; with both
        // unchanged and changed 0, dirty is 18, so the composer may skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ItemList slots = this.slots;
            int size = slots.size();
            for (int i = 0; i < size; i++) {
                ((ComposeFunction3) slots.get(i)).invoke(contextMenuColors, composer, dirty & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Lets the scope re-run render later with the same colors and original changed flags.
            scope.block = new RestartLambda((byte) 5, changed, this, contextMenuColors);
        }
    }
}
