/*
 * Stand-in for Compose UI's PointerInputScope: the scope a pointerInput handler
 * (androidx.compose.ui.input.pointer.PointerInputEventHandler) runs in. size is a packed IntSize, the
 * padding a packed Size; both 0 here, as nothing is measured. Other names: PointerScope.
 */
package unnamed;

public interface PointerInputScope {
    default long getSize() {
        return 0L;
    }

    default long getExtendedTouchPadding() {
        return 0L;
    }
}
