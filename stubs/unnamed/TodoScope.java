/*
 * Stand-in for Compose foundation's LazyItemScope: the receiver of a lazy list's item content (item and
 * itemsIndexed lambdas of (scope, [index,] composer, changed)). The stand-in lists emit their items in
 * order; the scope adds nothing of its own (fillParentMaxWidth and kin size things, which is not rebuilt).
 */
package unnamed;

public interface TodoScope {
}
