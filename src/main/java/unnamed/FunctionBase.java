/*
 * The marker of a kotlin function object (kotlin.Function / kotlin.jvm.internal.FunctionBase without its
 * getArity): the function types NoArgFunction, OneArgFunction, TwoArgFunction, ComposeFunction3 and the
 * composable lambda (Group) are FunctionBase. DeferredInvoker keeps its owner function as one.
 */
package unnamed;

public interface FunctionBase {
}
