/*
 * Stand-in for the material3 button composables (Button, TextButton, OutlinedButton, FilledTonalButton,
 * ButtonKt): each emits a LayoutNode carrying the button's click action and enabled state, with its label
 * content composed inside it (so a click on the label's text reaches the button). The decompiled calls
 * pass (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
 * content, composer, changed, defaults) with some of these left out, so each name takes its arguments as
 * they come: onClick first, then modifier and enabled, the content being the last composable lambda
 * before the Composer. Other names of it: Buttons (text / filled / outlined), ActionButtons (textButton /
 * outlinedButton / filledButton), d00 (h = TextButton, c = Button, f = OutlinedButton), DpConverter's
 * button / textButton / actionButton; primary (Button), secondary (OutlinedButton), Chip (AssistChip) of
 * CalendarScreens. groupEvents, merged here by R8, is the app's event grouping: it hands on to
 * EventGrouping.groupEvents. (ButtonComposable's recoverResult, unsupported, specOf, invalidateDraw,
 * refreshWidget are other things and are not here.)
 */
package unnamed;

public final class ButtonComposable {
    private ButtonComposable() {
    }

    private static void emit(String kind, Object[] a) {
        Object onClick = a.length > 0 ? a[0] : null;
        Object modifier = a.length > 1 ? a[1] : null;
        UiNodes.clickable(kind, a, onClick, modifier, UiNodes.flag(a, 2, true));
    }

    public static void Button(Object... a) {
        emit("Button", a);
    }

    public static void button(Object... a) {
        emit("Button", a);
    }

    public static void filledButton(Object... a) {
        emit("Button", a);
    }

    public static void filled(Object... a) {
        emit("Button", a);
    }

    public static void c(Object... a) {
        emit("Button", a);
    }

    public static void textButton(Object... a) {
        emit("TextButton", a);
    }

    public static void text(Object... a) {
        emit("TextButton", a);
    }

    public static void h(Object... a) {
        emit("TextButton", a);
    }

    public static void actionButton(Object... a) {
        emit("TextButton", a);
    }

    public static void outlinedButton(Object... a) {
        emit("OutlinedButton", a);
    }

    public static void outlined(Object... a) {
        emit("OutlinedButton", a);
    }

    public static void f(Object... a) {
        emit("OutlinedButton", a);
    }

    public static void primary(Object... a) {
        emit("Button", a);
    }

    public static void secondary(Object... a) {
        emit("OutlinedButton", a);
    }

    public static void Chip(Object... a) {
        emit("Chip", a);
    }

    /** The events grouped into the same appointment shown from several calendars (EventGrouping). */
    public static java.util.ArrayList<java.util.List<CalendarEvent>> groupEvents(java.util.List<?> events) {
        return EventGrouping.groupEvents(events);
    }

    public static void tonalButton(Object... a) {
        emit("TonalButton", a);
    }
}
