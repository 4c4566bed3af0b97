/*
 * Stand-in for material3's ShapeKeyTokens: a named corner shape of the theme's shape scale
 * (Geometry.kt's rf2; it names CornerExtraSmall only).
 */
package unnamed;

public enum ShapeKeyTokens {
    CornerNone,
    CornerExtraSmall,
    CornerSmall,
    CornerMedium,
    CornerLarge,
    CornerExtraLarge,
    CornerFull
}
