/*
 * Stand-in for Compose UI's FontFamily.Resolver: resolves a font family, weight, style and synthesis
 * into a typeface result. The result's type is the caller's (a typeface holder). Other names:
 * FontFamilyResolver. DEFAULT resolves every request to android.graphics.Typeface.DEFAULT.
 */
package unnamed;

public interface FontResolver {
    FontResolver DEFAULT = new FontResolver() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> T resolve(Object fontFamily, Object fontWeight, int fontStyle, int fontSynthesis) {
            return (T) android.graphics.Typeface.DEFAULT;
        }
    };

    <T> T resolve(Object fontFamily, Object fontWeight, int fontStyle, int fontSynthesis);
}
