/*
 * Wraps a MagnifierFactory together with a BooleanHandler and flattens nesting. When given another
 * FlattenedDelegate, it keeps that wrapper's inner delegate, so only one level of wrapping remains
 * and the inner wrapper's extra is not carried over.
 */
package unnamed;

public final class FlattenedDelegate implements MagnifierFactory {
	public final MagnifierFactory delegate;
	public final OneArgFunction extra;

	public FlattenedDelegate(MagnifierFactory magnifierFactory, OneArgFunction booleanHandler) {
		magnifierFactory.getClass();
		this.extra = booleanHandler;
		this.delegate = magnifierFactory instanceof FlattenedDelegate ? ((FlattenedDelegate) magnifierFactory).delegate : magnifierFactory;
	}
}
