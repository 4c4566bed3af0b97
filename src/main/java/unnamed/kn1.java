/*
 * Obfuscated merged holder (set B). Here its S(key, block, composer) = rememberComposableLambda (see
 * ComposeRuntime), and R(stream) = kotlin.io.ByteStreamsKt.readBytes. c, d, e, f, g, j: the labels of
 * Geometry.kt's backup screen (ComposableSingletons, as TextSlot; the same texts are UiActionFunction
 * kinds 12 to 14 and EventLogAction kinds 12 and 13). (Its k, W, K are other things merged into kn1.)
 */
package unnamed;

public final class kn1 {
    private kn1() {
    }

    /** The back button of the backup screen. */
    public static final TextSlot c = ComposeDefaults.backButtonContent;
    /** The passphrase field's label. */
    public static final TextSlot d = new TextSlot("Backup passphrase");
    /** The confirmation field's label. */
    public static final TextSlot e = new TextSlot("Confirm for export");
    /** The export button. */
    public static final TextSlot f = new TextSlot("Save encrypted backup");
    /** The import button. */
    public static final TextSlot g = new TextSlot("Open encrypted backup");
    /** The restore dialog's title. */
    public static final TextSlot j = new TextSlot("Restore local content?");

    /** requireLayoutNode: the LayoutNode that an attached focus target sits on. */
    /** kotlin's Throwable.addSuppressed(exception) (ExceptionsKt): links exception to target unless they are one (Geometry.kt). */
    public static void k(Throwable target, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(target, exception);
    }

    public static LayoutNode W(ModifierNode node) {
        LayoutNode layoutNode = node instanceof xg0 ? ((xg0) node).layoutNode : null;
        if (layoutNode == null) {
            throw Failures.invalidState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    public static Group S(int key, Object block, Composer composer) {
        return ComposeRuntime.composableLambda(key, block, composer);
    }

    /** Reads the rest of the stream into a byte array (kotlin InputStream.readBytes). */
    public static byte[] R(java.io.InputStream stream) throws java.io.IOException {
        return Closeables.readBytes(stream);
    }

    /**
     * Compose's Layout.getLineForOffset(offset, upstream): at a line boundary,
     * upstream picks the line that ends there, otherwise the one that starts there.
     */
    public static int K(android.text.Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int line = layout.getLineForOffset(offset);
        int start = layout.getLineStart(line);
        int end = layout.getLineEnd(line);
        if (start != offset && end != offset) {
            return line;
        }
        if (start == offset) {
            return upstream ? line - 1 : line;
        }
        return upstream ? line : line + 1;
    }
}
