/*
 * The composable content type of three arguments (scope or value, Composer, changed flags): a
 * kotlin Function3 that the app's content lambdas implement and that every composable lambda
 * (ComposableLambda2, through Group) is. Where a file constructs "new ComposableContent(key, tracked,
 * block)" it means the composable lambda itself: ComposableLambda2.
 */
package unnamed;

public interface ComposableContent extends ComposeFunction3 {
}
