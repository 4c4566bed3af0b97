/*
 * A merged holder (R8 put unrelated statics together) as CalendarScreens, HomeScreenLambda and
 * CalendarStore name it: alertDialog / scaffold = material3 AlertDialog (see y53.a; TabContent's
 * "scaffold" passes the dialog's arguments), layout / materialize / materializeModifier /
 * wrapModifier / rememberLayoutModifier = Composer.materialize(modifier) (see ComposeHelpers), and
 * parseSettings, the app's reading of the saved calendar settings (the inverse of
 * CalendarStore.saveCalendarSettings: recent ids one a line, colours and order "id<TAB>value" lines).
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void alertDialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed, int defaults) {
        y53.a((NoArgFunction) onDismiss, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconColor, titleColor, textColor, properties, composer, changed, defaults);
    }

    /** The calls that leave out the modifier: (onDismiss, confirm, dismiss, title, text, shape, colours, properties). */
    public static void alertDialog(Object onDismiss, Object confirmButton, Object dismissButton, Object title, Object text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            Composer composer, int changed, int defaults) {
        alertDialog(onDismiss, confirmButton, null, dismissButton, title, text, shape, containerColor, iconColor,
                titleColor, textColor, properties, composer, changed, defaults);
    }

    public static void scaffold(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed, int defaults) {
        alertDialog(onDismiss, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconColor,
                titleColor, textColor, properties, composer, changed, defaults);
    }

    public static Modifier layout(Composer composer, Modifier modifier) {
        return ComposeHelpers.materialize(composer, modifier);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposeHelpers.materialize(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposeHelpers.materialize(composer, modifier);
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier wrapModifier(Composer composer, Modifier modifier) {
        return ComposeHelpers.materialize(composer, modifier);
    }

    public static Modifier rememberLayoutModifier(Composer composer, Modifier modifier) {
        return ComposeHelpers.materialize(composer, modifier);
    }

    /**
     * The saved settings as CalendarStore keeps them: the sets as they are, recent as lines, colours
     * and order as "id<TAB>value" lines (order values are positions), the two views by enum name
     * (WEEK and MONTH when missing or unknown).
     */
    public static CalendarPreferences parseSettings(Set favorites, Set hidden, String defaultId, String recent, String colors,
            String view, Set mirrorHidden, String order, String defaultView) {
        List<String> recentIds = new ArrayList<>();
        for (String line : recent.split("\n")) {
            if (!line.isEmpty()) {
                recentIds.add(line);
            }
        }
        Map<String, String> colorMap = new LinkedHashMap<>();
        for (String[] pair : entries(colors)) {
            colorMap.put(pair[0], pair[1]);
        }
        Map<String, Integer> orderMap = new LinkedHashMap<>();
        for (String[] pair : entries(order)) {
            try {
                orderMap.put(pair[0], Integer.valueOf(pair[1].trim()));
            } catch (NumberFormatException ignored) {
                // a damaged line is skipped
            }
        }
        return new CalendarPreferences(new java.util.LinkedHashSet<>(favorites), new java.util.LinkedHashSet<>(hidden),
                defaultId, recentIds, colorMap, view(view, CalendarView.WEEK),
                new java.util.LinkedHashSet<>(mirrorHidden), orderMap, view(defaultView, CalendarView.MONTH));
    }

    private static List<String[]> entries(String text) {
        List<String[]> out = new ArrayList<>();
        for (String line : text.split("\n")) {
            int tab = line.indexOf('\t');
            if (tab > 0) {
                out.add(new String[]{line.substring(0, tab), line.substring(tab + 1)});
            }
        }
        return out;
    }

    private static CalendarView view(String name, CalendarView fallback) {
        if (name != null) {
            for (CalendarView v : CalendarView.values()) {
                if (v.name().equals(name)) {
                    return v;
                }
            }
        }
        return fallback;
    }
}
