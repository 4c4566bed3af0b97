/*
 * Wraps a localToScreen function reference for a text input node: n() takes a matrix and passes it
 * to B of the node's coordinates.
 */
package unnamed;

public final class LocalToScreenAdapter extends ah0 implements lg0 {
    public final qz0 node;

    public LocalToScreenAdapter(qz0 inputNode) {
        super(1, tt0.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.node = inputNode;
    }

    @Override // unnamed.lg0
    public final Object n(Object obj) {
        float[] matrix = ((ka1) obj).a;
        qz0 inputNode = this.node;
        gw0 coordinates = (gw0) inputNode.v.getValue();
        // Coordinates that are missing, or for which X() is false, are skipped, and vp2.a is
        // returned either way.
        if (coordinates != null) {
            if (!coordinates.X()) {
                coordinates = null;
            }
            if (coordinates != null) {
                coordinates.B(matrix);
            }
        }
        return vp2.a;
    }
}
