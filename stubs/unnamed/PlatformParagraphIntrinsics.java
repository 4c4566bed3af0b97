/*
 * Stand-in for Compose UI's AndroidParagraphIntrinsics: the intrinsics of one paragraph's text with
 * its style, span styles and placeholders. Nothing is measured here, so both intrinsic widths are 0
 * and the fonts never go stale. Other names: z8 (PreferenceSync).
 */
package unnamed;

import java.util.List;

public final class PlatformParagraphIntrinsics implements ParagraphIntrinsics {
    public final String text;
    public final TextStyle style;
    public final List spanStyles;
    public final List placeholders;
    public final FontResolver fontResolver;
    public final DensityScope density;
    public final boolean flag;

    public PlatformParagraphIntrinsics(String text, TextStyle style, List spanStyles, List placeholders,
            FontResolver fontResolver, DensityScope density, boolean flag) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fontResolver = fontResolver;
        this.density = density;
        this.flag = flag;
    }

    @Override
    public float a() {
        return 0f;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public float c() {
        return 0f;
    }
}
