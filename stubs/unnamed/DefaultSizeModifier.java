/*
 * Stand-in for material3 Icon's DefaultIconSizeModifier: Modifier.size(24.dp), the size of an icon whose
 * painter has no intrinsic size. Kept as data; nothing measures it here.
 */
package unnamed;

public final class DefaultSizeModifier {
    private DefaultSizeModifier() {
    }

    public static final Modifier INSTANCE = new PaddingFactory.SizeElement("size", 24.0F, 24.0F);
}
