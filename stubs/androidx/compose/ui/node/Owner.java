/*
 * Stand-in for Compose UI's androidx.compose.ui.node.Owner: the root a LayoutNode is attached to (on
 * Android the AndroidComposeView; here unnamed.AnimatedView). UiNodeApplier names it "Owner" and imports
 * it from here, because in package unnamed "Owner" also names kotlin's CoroutineContext (another thing).
 */
package androidx.compose.ui.node;

public interface Owner {
}
