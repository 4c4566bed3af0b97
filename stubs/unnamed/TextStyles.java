/*
 * Stand-in for Material's Typography as the app reads it from its CompositionLocal: the set of text
 * styles for titles, body text and labels. The decompiled files name the same styles differently, so
 * each role has its aliases (all TextStyle): title / titleStyle / headingStyle / largeTitle,
 * body / bodyStyle / primaryStyle / style, secondary / detail / supporting / small body, labels.
 * Other names: TextStyleHolder.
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
    }
}
