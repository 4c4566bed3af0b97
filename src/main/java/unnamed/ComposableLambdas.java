/*
 * Merged holder of compose runtime statics. Here its remember(key, block, composer) =
 * rememberComposableLambda (see ComposeRuntime). Other names of it: kn1.S, ComposeRuntime.composableLambda.
 */
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Group remember(int key, Object block, Composer composer) {
        return ComposeRuntime.composableLambda(key, block, composer);
    }

    /** remember under the name UiHelpers.kt calls. */
    public static Group rememberLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }
}
