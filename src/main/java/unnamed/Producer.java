/*
 * Producer: the decompiler's name for kotlin's Function0 where SaveEventAction (and other files) name
 * it; the same thing as NoArgFunction, whose ring of method names (invoke, produce, get, a ...) it
 * keeps. Other names: NoArgFunction, ComposableFunction, Block0, ti0, ag0.
 */
package unnamed;

public interface Producer extends NoArgFunction {
}
