/*
 * Stand-in for Compose foundation's default text context menu dropdown provider: the menu opens next to
 * the text, whose place it reads through coordinates (a NoArgFunction giving the LayoutCoordinates). No
 * menu is drawn on the host.
 */
package unnamed;

public final class RememberedHandle {
    public final NoArgFunction coordinates;

    public RememberedHandle(NoArgFunction coordinates) {
        this.coordinates = coordinates;
    }
}
