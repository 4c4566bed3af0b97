/*
 * An obfuscated merged set-B holder: b = Arrangement.Start (rows), d = Arrangement.Top (columns), f =
 * Arrangement.SpaceBetween (see Arrangements); D = CoroutineScope.launch with its defaults mask (see
 * EffectHelpers.launch); N = withContext(context, block) (kotlinx); p(viewModel, calendarId, color,
 * composer) = the colour a calendar is drawn in: the user's colour for that id in the calendar
 * settings, else the calendar's own "#RRGGBB" colour, else the theme's primary colour; c(keyCode) =
 * Compose's Key(nativeKeyCode).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class rw0 {
    private rw0() {
    }

    public static final Arrangements.Arrangement b = Arrangements.ROW_START;
    public static final Arrangements.Arrangement d = Arrangements.TOP;
    public static final Arrangements.Arrangement f = Arrangements.spaceBetween;

    public static Job D(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return EffectHelpers.launch(scope, context, start, block, defaults);
    }

    @SuppressWarnings("unchecked")
    public static Object N(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, (kotlin.jvm.functions.Function2) block, continuation);
    }

    public static long p(CalendarViewModel2 viewModel, String calendarId, String color, Composer composer) {
        composer.startReplaceGroup(-1181043307);
        String chosen = null;
        Object settings = viewModel.settings.getValue();
        if (settings instanceof CalendarPreferences && calendarId != null) {
            Object custom = ((CalendarPreferences) settings).colors.get(calendarId);
            chosen = custom != null ? custom.toString() : null;
        }
        if (chosen == null) {
            chosen = color;
        }
        long result;
        try {
            result = ColorValue.pack(android.graphics.Color.parseColor(chosen));
        } catch (RuntimeException unparsable) {
            result = ((ColorPalette) composer.j(ThemeLocal.KEY)).primary;
        }
        composer.endReplaceGroup();
        return result;
    }

    /** Compose's Key(nativeKeyCode): the key's packed value, the Android key code in the high 32 bits (Geometry.kt). */
    public static long c(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }
}
