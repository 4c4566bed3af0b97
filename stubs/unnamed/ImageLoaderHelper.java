/*
 * Stand-in for Compose foundation's Image(painter, contentDescription, modifier) (emits an "Image" node
 * whose text is the description and whose value is the painter) and for currentCompositeKeyHash
 * (keyHash), which R8 put on one holder.
 */
package unnamed;

public final class ImageLoaderHelper {
    private ImageLoaderHelper() {
    }

    public static void image(Object painter, String contentDescription, Modifier modifier, Composer composer, int changed) {
        LayoutNode node = UiNodes.begin(composer, "Image", modifier);
        node.text = contentDescription;
        node.value = String.valueOf(painter);
        UiNodes.end(composer);
    }

    public static long keyHash(Composer composer) {
        return composer.keyHash;
    }
}
