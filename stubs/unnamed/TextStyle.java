/*
 * Stand-in for Compose UI's TextStyle (androidx.compose.ui.text.TextStyle): plain data describing how a
 * text looks (color, font size, weight, style, family, letter spacing, background, decoration, alignment,
 * line height). merge lays another style over this one: the other's specified values win. Colors are
 * Compose's packed Color longs (UNSPECIFIED_COLOR = Color.Unspecified), sizes packed TextUnit longs
 * (UNSPECIFIED_UNIT = TextUnit.Unspecified). Nothing is measured or drawn with it here.
 * Other names of it: ColorSpec (the content text style of ProvideContentColorTextStyle).
 */
package unnamed;

import java.util.Objects;

public final class TextStyle {
    public static final long UNSPECIFIED_COLOR = 16L;
    public static final long UNSPECIFIED_UNIT = 0x7FC00000L;
    public static final TextStyle Default = new TextStyle();
    /** Other name of Default (TextLayout.EMPTY in the style sense). */
    public static final TextStyle EMPTY = Default;

    /** The paint part of the style (Compose's SpanStyle): this style, compared by drawsSameAs. */
    public final TextStyle paintStyle = this;
    /**
     * The obfuscated names of its two parts (PreferenceSync's paragraph split): a = the span style
     * (this style), b = the paragraph style (vq1: alignment and line height here, the rest unspecified
     * unless built with one).
     */
    public final TextStyle a = this;
    public final vq1 b;

    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontStyle;
    public final Object fontFamily;
    public final long letterSpacing;
    public final long background;
    public final Object textDecoration;
    public final int textAlign;
    public final long lineHeight;

    public TextStyle() {
        this(UNSPECIFIED_COLOR, UNSPECIFIED_UNIT, null, null, null, UNSPECIFIED_UNIT, UNSPECIFIED_COLOR, null, 0,
                UNSPECIFIED_UNIT);
    }

    public TextStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily,
            long letterSpacing, long background, Object textDecoration, int textAlign, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.background = background;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.b = new vq1(textAlign, 0, lineHeight, null, null, null, 0, 0, null);
    }

    /** TextStyle(spanStyle, paragraphStyle): the span part's look with this paragraph style. */
    public TextStyle(TextStyle spanStyle, vq1 paragraphStyle) {
        this.color = spanStyle.color;
        this.fontSize = spanStyle.fontSize;
        this.fontWeight = spanStyle.fontWeight;
        this.fontStyle = spanStyle.fontStyle;
        this.fontFamily = spanStyle.fontFamily;
        this.letterSpacing = spanStyle.letterSpacing;
        this.background = spanStyle.background;
        this.textDecoration = spanStyle.textDecoration;
        this.textAlign = paragraphStyle.a;
        this.lineHeight = paragraphStyle.c;
        this.b = paragraphStyle;
    }

    /**
     * Compose's TextStyle.copy$default in its short form (TextLayout.create): base with the given
     * color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight and textIndent-like extra,
     * where a set mask bit (0..6, in that order) keeps base's value. extra is not kept.
     */
    public static TextStyle create(TextStyle base, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object extra, int mask) {
        TextStyle b = base == null ? Default : base;
        return new TextStyle((mask & 1) != 0 ? b.color : color, (mask & 2) != 0 ? b.fontSize : fontSize,
                (mask & 4) != 0 ? b.fontWeight : fontWeight, (mask & 8) != 0 ? b.fontStyle : fontStyle, b.fontFamily,
                (mask & 16) != 0 ? b.letterSpacing : letterSpacing, b.background, b.textDecoration, b.textAlign,
                (mask & 32) != 0 ? b.lineHeight : lineHeight);
    }

    /** Whether other lays out like this style (size, font, spacing, alignment, line height). */
    public boolean laysOutSameAs(TextStyle other) {
        return this == other || (other != null && fontSize == other.fontSize
                && Objects.equals(fontWeight, other.fontWeight) && Objects.equals(fontStyle, other.fontStyle)
                && Objects.equals(fontFamily, other.fontFamily) && letterSpacing == other.letterSpacing
                && textAlign == other.textAlign && lineHeight == other.lineHeight);
    }

    /** Whether other draws like this style, once laid out alike (color, background, decoration). */
    public boolean drawsSameAs(TextStyle other) {
        return this == other || (other != null && color == other.color && background == other.background
                && Objects.equals(textDecoration, other.textDecoration));
    }

    /** This style with other's specified values laid over it; a null other gives this. */
    public TextStyle merge(TextStyle other) {
        if (other == null || other == Default || other.equals(Default)) {
            return this;
        }
        return new TextStyle(
                other.color != UNSPECIFIED_COLOR ? other.color : color,
                other.fontSize != UNSPECIFIED_UNIT ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontStyle != null ? other.fontStyle : fontStyle,
                other.fontFamily != null ? other.fontFamily : fontFamily,
                other.letterSpacing != UNSPECIFIED_UNIT ? other.letterSpacing : letterSpacing,
                other.background != UNSPECIFIED_COLOR ? other.background : background,
                other.textDecoration != null ? other.textDecoration : textDecoration,
                other.textAlign != 0 ? other.textAlign : textAlign,
                other.lineHeight != UNSPECIFIED_UNIT ? other.lineHeight : lineHeight);
    }

    /** This style with another color (Compose's copy(color = ...)). */
    public TextStyle withColor(long newColor) {
        return new TextStyle(newColor, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, background,
                textDecoration, textAlign, lineHeight);
    }

    public long getColor() {
        return color;
    }

    public long getFontSize() {
        return fontSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextStyle)) {
            return false;
        }
        TextStyle s = (TextStyle) o;
        return color == s.color && fontSize == s.fontSize && Objects.equals(fontWeight, s.fontWeight)
                && Objects.equals(fontStyle, s.fontStyle) && Objects.equals(fontFamily, s.fontFamily)
                && letterSpacing == s.letterSpacing && background == s.background
                && Objects.equals(textDecoration, s.textDecoration) && textAlign == s.textAlign
                && lineHeight == s.lineHeight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, background,
                textDecoration, textAlign, lineHeight);
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + color + ", fontSize=" + fontSize + ", fontWeight=" + fontWeight
                + ", fontStyle=" + fontStyle + ", fontFamily=" + fontFamily + ")";
    }
}
