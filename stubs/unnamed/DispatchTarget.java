/*
 * Stand-in for the Modifier.Node that FocusAndComposeUtils.awaitDispatch works on (a Compose node helper
 * run as coroutineScope { ... }; the decompiled files do not show which one, and nothing in the app calls
 * it). Only its ModifierNode part exists here.
 */
package unnamed;

public class DispatchTarget extends ModifierNode {
}
