/*
 * Stand-in for material3's ColorSchemeKeyTokens: a named role of the colour scheme (Primary, OnSurface,
 * ...), turned into a colour by ColorPalette.colorFor(scheme, role) (material3's
 * ColorScheme.fromToken). The checkbox colour tokens the app reads are aliases of roles: CHECKED_BOX
 * (checkmark colour) = OnPrimary, ACCENT (checked box and border) = Primary, DISABLED_BASE and
 * DISABLED_BORDER = OnSurface (drawn at 38% alpha), UNCHECKED_BORDER = OnSurfaceVariant.
 * Other names of it: ColorTokens (its checkbox members only; the text-field ColorTokens of
 * EqualityPolicy is another thing).
 */
package unnamed;

public enum ColorRole {
    Primary,
    OnPrimary,
    PrimaryContainer,
    OnPrimaryContainer,
    Secondary,
    OnSecondary,
    Tertiary,
    OnTertiary,
    Background,
    OnBackground,
    Surface,
    OnSurface,
    SurfaceVariant,
    OnSurfaceVariant,
    SurfaceContainer,
    Error,
    OnError,
    Outline,
    OutlineVariant;

    /** Checkbox: the checkmark colour. */
    public static final ColorRole CHECKED_BOX = OnPrimary;
    /** Checkbox: the checked box and border colour. */
    public static final ColorRole ACCENT = Primary;
    /** Checkbox: the base of the disabled colours. */
    public static final ColorRole DISABLED_BASE = OnSurface;
    /** Checkbox: the disabled border's base. */
    public static final ColorRole DISABLED_BORDER = OnSurface;
    /** Checkbox: the unchecked border colour. */
    public static final ColorRole UNCHECKED_BORDER = OnSurfaceVariant;
}
