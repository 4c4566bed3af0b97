/*
 * Deferred lookup that resolves holder.f.b.d(index) again on every call to a, with the index fixed
 * at construction.
 */
package unnamed;

public final class ProviderLookup implements ti0 {
    public final wb2 holder;
    public final int index;

    public ProviderLookup(wb2 holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final Object a() {
        return holder.f.b.d(index);
    }
}
