/*
 * The composable lambda type (Compose's ComposableLambda): what GroupFactory.create and
 * rememberComposableLambda answer and what content slots hold; a function of every arity that
 * ComposableLambda2 (Compose's ComposableLambdaImpl, its one implementation) has a body for,
 * with its typed entry points, which the restart blocks call. Other names: ComposableLambda.
 */
package unnamed;

public interface Group extends FunctionBase, TwoArgFunction, ComposableContent, ComposeFunction4, ComposeFunction5,
        ComposeFunction7 {
    Object invokeRoot(int changed, Composer composer);

    Object invokeWithValue(Object p1, Composer composer, int changed);

    Object invokeWithState(Object p1, Object p2, Composer composer, int changed);

    Object invokeWithScope(ContentScope scope, Object p2, Object p3, Composer composer, int changed);

    Object invokeWithFlags(Object p1, Boolean p2, Object p3, Object p4, Object p5, Composer composer, int changed);
}
