/*
 * Wraps a MagnifierFactory together with a BooleanHandler and flattens nesting. When given another
 * FlattenedDelegate, it keeps that wrapper's inner delegate, so only one level of wrapping remains
 * and the inner wrapper's extra is not carried over.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class FlattenedDelegate implements CoroutineContext.Key {
	public final CoroutineContext.Key delegate;
	public final OneArgFunction extra;

	public FlattenedDelegate(CoroutineContext.Key magnifierFactory, OneArgFunction booleanHandler) {
		magnifierFactory.getClass();
		this.extra = booleanHandler;
		this.delegate = magnifierFactory instanceof FlattenedDelegate ? ((FlattenedDelegate) magnifierFactory).delegate : magnifierFactory;
	}
}
