/*
 * A function object that reports its number of parameters: kotlin.jvm.internal.FunctionBase
 * (getArity), fixed to Object results so that a function reference can also implement the
 * NoArgFunction / OneArgFunction / TwoArgFunction types (all kotlin.Function<Object>).
 * FunctionReference implements it. Other names that denote it: none.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface ArityFunction extends FunctionBase<Object> {
}
