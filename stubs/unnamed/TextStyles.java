/*
 * Stand-in for Material's Typography as the app reads it from its CompositionLocal: the set of text
 * styles for titles, body text and labels. The decompiled files name the same styles differently, so
 * each role has its aliases (all TextStyle): title / titleStyle / headingStyle / largeTitle,
 * body / bodyStyle / primaryStyle / style, secondary / detail / supporting / small body, labels.
 * Other names: TextStyleHolder, SettingsState (read through LocalSettings), iw2 (set B, read through kw2.a).
 */
package unnamed;

public final class TextStyles {
    public static final TextStyles DEFAULT = new TextStyles(TextStyle.Default, TextStyle.Default, TextStyle.Default,
            TextStyle.Default);

    public final TextStyle title;
    public final TextStyle titleStyle;
    public final TextStyle headingStyle;
    public final TextStyle largeTitle;
    public final TextStyle body;
    public final TextStyle bodyStyle;
    public final TextStyle primaryStyle;
    public final TextStyle style;
    public final TextStyle secondaryStyle;
    public final TextStyle detailStyle;
    public final TextStyle supportingStyle;
    public final TextStyle smallBody;
    public final TextStyle labelStyle;
    public final TextStyle compactLabel;
    public final TextStyle smallLabel;
    /** Names of the app's settings screens (headings, captions, hints, status lines). */
    public final TextStyle largeHeading, heading, sectionHeading, subheading, headerStyle, subtitleStyle;
    public final TextStyle caption, captionStyle, hintStyle, arrowStyle, successStyle, textLayout;
    /** Set-B (obfuscated iw2) names, material3 Typography order: e headlineMedium, h titleMedium,
     *  i titleSmall, l bodySmall, n labelMedium. */
    public final TextStyle e, h, i, l, n;
    /** The warning line's style (CalendarSettingsContent); drawn in the palette's warningColor. */
    public final TextStyle warningStyle;
    /** material3 names the event form reads (headlineMedium, bodySmall); other name of this class there: TypeScale. */
    public final TextStyle headline, bodySmall;

    public TextStyles(TextStyle title, TextStyle body, TextStyle secondary, TextStyle label) {
        this.title = title;
        this.titleStyle = title;
        this.headingStyle = title;
        this.largeTitle = title;
        this.body = body;
        this.bodyStyle = body;
        this.primaryStyle = body;
        this.style = body;
        this.secondaryStyle = secondary;
        this.detailStyle = secondary;
        this.supportingStyle = secondary;
        this.smallBody = secondary;
        this.labelStyle = label;
        this.compactLabel = label;
        this.smallLabel = label;
        this.largeHeading = title;
        this.heading = title;
        this.sectionHeading = title;
        this.subheading = title;
        this.headerStyle = title;
        this.subtitleStyle = secondary;
        this.caption = secondary;
        this.captionStyle = secondary;
        this.hintStyle = secondary;
        this.textLayout = secondary;
        this.arrowStyle = body;
        this.successStyle = body;
        this.e = title;
        this.h = title;
        this.i = title;
        this.l = secondary;
        this.n = label;
        this.warningStyle = body;
        this.headline = title;
        this.bodySmall = secondary;
    }
}
