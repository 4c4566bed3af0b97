/*
 * Stand-in for Compose UI's DrawScope.withTransform ending: restoreCanvas restores the context's
 * canvas and puts back the size captured before the transform.
 */
package unnamed;

public final class ContentSourceFactory {
    private ContentSourceFactory() {
    }

    public static void restoreCanvas(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
