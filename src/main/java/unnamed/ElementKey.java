/*
 * kotlin's CoroutineContext.Key in the renamed coroutine code (the key a context element answers from
 * getKey and that get / minusKey look up). It is kotlin's Key, so the library's contexts find elements
 * by it too.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ElementKey extends CoroutineContext.Key<ContextElement> {
}
