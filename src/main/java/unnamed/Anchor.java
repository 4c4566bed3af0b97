/*
 * The click handler type that the button helpers take (Sizing.button): a kotlin Function0, as
 * NoArgFunction. Other name of it: Block0 (its implementers), ComposableFunction.
 */
package unnamed;

public interface Anchor extends NoArgFunction {
}
