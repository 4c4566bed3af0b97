/*
 * Publishes consumed window insets to descendants under one fixed key, while subclasses decide in
 * consumeInsets how much of the incoming insets they use. The value is set up on attach,
 * recalculated by updateConsumedInsets, and put back to the unconsumed insets on detach.
 */
package unnamed;

public abstract class AbstractConsumedInsetsProvider extends InteropHost implements LocalValueProvider {
	public InsetsValue insets;
	public InsetsValue consumedInsets;

	{
		InsetsValue initial = Geometry.defaultHolder;
		this.insets = initial;
		this.consumedInsets = initial;
	}

	public abstract InsetsValue consumeInsets(InsetsValue value);

	@Override
	public final void onAttach() {
		// The initial value is provided before updateConsumedInsets runs, so that a value exists
		// under the key before the first recalculation.
		LocalValues.provideInitial(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ConsumedInsetsLambda(this, (byte) 1));
		updateConsumedInsets();
	}

	@Override
	public final void onDetach() {
		// After detaching, the node publishes its insets unconsumed, which passes them on
		// unchanged.
		this.consumedInsets = this.insets;
		LocalValues.provide(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ConsumedInsetsLambda(this, (byte) 0));
	}

	@Override
	public final void onReset() {
		// Only the stored insets go back to the default here; nothing is published until the next
		// update.
		this.insets = Geometry.defaultHolder;
	}

	public void updateConsumedInsets() {
		this.consumedInsets = consumeInsets(this.insets);
		LocalValues.provide(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ConsumedInsetsLambda(this, (byte) 0));
	}

	@Override
	public final Object getKey() {
		// Must stay identical to the key string passed to provideInitial and provide above.
		return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
	}
}
