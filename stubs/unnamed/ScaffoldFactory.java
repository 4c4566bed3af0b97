/*
 * A merged facade of Compose material / foundation calls (R8 put them on one holder), without measuring
 * or drawing: card (Card / Surface: a container node composing its content, clickable when given an
 * onClick; create is the same), rememberState / rememberScroll (rememberScrollState: a ScaffoldState,
 * plain data), scrollable / verticalScroll (the modifier comes back unchanged, nothing scrolls here),
 * withPadding / withInsets (padding modifiers, returned unchanged) with currentDensity / rememberInsets
 * (the values they take), clickable (Modifier.clickable), lazyColumn (a column node composing its
 * content), invalidateMeasurement / invalidate (a node's invalidations: no-ops, as nothing is measured).
 * It is also a base class (EventTimeSpan extends it). Not here, being other things: toData (WorkManager
 * Data), readBytes (kotlin.io), dpConverter / FLOAT_CONVERTER (animation converters), u.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Insets;

public class ScaffoldFactory {
    public ScaffoldFactory() {
    }

    private static Modifier modifierOf(Object modifier) {
        return modifier instanceof Modifier ? (Modifier) modifier : Modifier.Companion;
    }

    private static void container(String kind, Object onClick, Object modifier, Object content, Composer composer) {
        LayoutNode node = UiNodes.begin(composer, kind, modifier);
        if (onClick != null) {
            node.onClick = onClick;
        }
        UiNodes.content(content, UiNodes.ROW_SCOPE, composer);
        UiNodes.end(composer);
    }

    /** Card(modifier, shape, colors, elevation) { content }. */
    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object content,
            Composer composer, int changed) {
        container("Card", null, modifier, content, composer);
    }

    /**
     * Card(onClick, modifier, ...) { content }: a clickable card. The boolean of the decompiled calls is
     * not honoured as enabled (their change bits put content further on, so the list lost arguments,
     * and the calls pass false for cards that are meant to be clicked).
     */
    public static void card(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Composer composer, int changed) {
        container("Card", onClick, modifier, content, composer);
    }

    public static void create(Object modifier, Object shape, Object colors, Object elevation, Object content,
            Composer composer, int changed) {
        card(modifier, shape, colors, elevation, content, composer, changed);
    }

    /** rememberScrollState(): the scroll state remembered here. */
    public static ScaffoldState rememberState(Composer composer) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof ScaffoldState)) {
            slot = new ScaffoldState(0);
            composer.updateRememberedValue(slot);
        }
        return (ScaffoldState) slot;
    }

    public static ScaffoldState rememberScroll(Composer composer) {
        return rememberState(composer);
    }

    public static Modifier scrollable(Object modifier, Object state) {
        return modifierOf(modifier);
    }

    public static Modifier verticalScroll(Object modifier, Object state) {
        return modifierOf(modifier);
    }

    /** The screen's density (what the padding below would be computed with). */
    public static Object currentDensity(Composer composer) {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static Modifier withPadding(Object modifier, Object padding) {
        return modifierOf(modifier);
    }

    /** The window insets to pad by: none on the host. */
    public static Object rememberInsets(Composer composer) {
        return Insets.NONE;
    }

    public static Modifier withInsets(Object modifier, Object insets) {
        return modifierOf(modifier);
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with the defaults mask (bit 1: enabled). */
    public static Modifier clickable(Object modifier, boolean enabled, Object onClickLabel, Object role, Object onClick,
            int defaults) {
        return ClickableModifier.clickable(modifierOf(modifier), (defaults & 2) != 0 || enabled, onClick);
    }

    /** A column node composing content (a composable of (composer, changed) or of (scope, composer, changed)). */
    public static void lazyColumn(Object modifier, Object content, Composer composer, int changed, int defaults) {
        container("LazyColumn", null, modifier, content, composer);
    }

    public static void invalidateMeasurement(Object node) {
    }

    public static void invalidate(Object node) {
    }
}
