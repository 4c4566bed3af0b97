/*
 * Joins an item source but adds nothing to it on attach.
 */
package unnamed;

public final class EmptySemanticsNode extends ModifierNode implements ItemSourceCallback {
    @Override
    public final void onAttach(ItemSource itemSource) {
    }
}
