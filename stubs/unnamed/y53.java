/*
 * Stand-in for an obfuscated merged set-B holder of Compose pieces: K = Composer.materialize(modifier)
 * (see ComposeHelpers.materialize), a = material3 AlertDialog (a "Dialog" node composing title, text,
 * dismiss and confirm slots; nothing is drawn), h / j / k = LaunchedEffect with one, two or many keys,
 * f = DisposableEffect(key), v = the coroutine scope rememberCoroutineScope remembers (see Effects).
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class y53 {
    private y53() {
    }

    public static Modifier K(Composer composer, Modifier modifier) {
        return ComposeHelpers.materialize(composer, modifier);
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon/title, text, shape,
     * containerColor, iconColor, titleColor, textColor, properties). The stand-in has no back press or
     * outside click, so onDismiss is reached only through the dialog's own buttons.
     */
    public static void a(NoArgFunction onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed, int defaults) {
        LayoutNode node = UiNodes.begin(composer, "Dialog", modifier);
        UiNodes.content(title, UiNodes.ROW_SCOPE, composer);
        UiNodes.content(text, UiNodes.ROW_SCOPE, composer);
        UiNodes.content(dismissButton, UiNodes.ROW_SCOPE, composer);
        UiNodes.content(confirmButton, UiNodes.ROW_SCOPE, composer);
        UiNodes.end(composer);
    }

    /** LaunchedEffect(key) { block }. */
    public static void h(TwoArgFunction block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void j(Object key1, Object key2, TwoArgFunction block, Composer composer) {
        Effects.launchedEffect(key1, key2, block, composer);
    }

    /** LaunchedEffect(*keys) { block }. */
    public static void k(Object[] keys, TwoArgFunction block, Composer composer) {
        Effects.launchedEffect(keys, block, composer);
    }

    /** DisposableEffect(key) { effect }. */
    public static void f(Object key, OneArgFunction effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    /** The scope the caller remembers (rememberCoroutineScope). */
    public static CoroutineScope v(Composer composer) {
        return Effects.rememberScope(composer);
    }
}
