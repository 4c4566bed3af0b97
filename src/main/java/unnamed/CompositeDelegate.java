/*
 * Groups several delegates behind one, so a single applyAll call reaches each of them in array
 * order.
 */
package unnamed;

public final class CompositeDelegate implements Delegate {
    public final Delegate[] delegates;

    public CompositeDelegate(Delegate[] delegates) {
        this.delegates = delegates;
    }

    @Override
    public final void applyAll(ApplyTarget applyTarget) {
        // A delegate that throws stops the loop, so the ones after it are not applied.
        for (Delegate delegate : this.delegates) {
            delegate.applyAll(applyTarget);
        }
    }
}
