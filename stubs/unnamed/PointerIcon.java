/* Stand-in for Compose's androidx.compose.ui.input.pointer.PointerIcon: the marker type of a mouse pointer icon. */
package unnamed;

public interface PointerIcon {
}
