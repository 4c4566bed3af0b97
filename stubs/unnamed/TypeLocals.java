/*
 * Stand-in for material3's LocalTypography under this holder name: LOCAL_TYPOGRAPHY is the typography
 * CompositionLocal ButtonStyle.LOCAL_TYPOGRAPHY, whose value is a TextStyles (see LocalSettings, kw2).
 */
package unnamed;

public final class TypeLocals {
    public static final ButtonStyle LOCAL_TYPOGRAPHY = ButtonStyle.LOCAL_TYPOGRAPHY;

    private TypeLocals() {
    }
}
