/*
 * Stand-in for Compose UI's PointerInputEventHandler (androidx.compose.ui.input.pointer): the handler
 * block of a pointerInput modifier, run with the node's PointerInputScope. The stand-in only keeps
 * handlers; no gestures are detected, so nothing calls invoke on its own.
 */
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.PointerInputScope;

public interface PointerInputEventHandler {
    Object invoke(PointerInputScope scope, Continuation continuation);
}
