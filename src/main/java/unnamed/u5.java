/*
 * Obfuscated merged holder (set A). Here its Q(key, block, composer) = rememberComposableLambda (see
 * ComposeRuntime; set-B name kn1.S), and L(scope, context, start, block, mask) kotlinx's launch
 * (CoroutineLauncher.launch). (Its U, f are other things merged into u5, not here.)
 */
package unnamed;

public final class u5 {
    private u5() {
    }

    public static kotlinx.coroutines.Job L(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    public static Group Q(int key, Object block, Composer composer) {
        return ComposeRuntime.composableLambda(key, block, composer);
    }
}
