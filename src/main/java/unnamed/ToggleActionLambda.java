/*
 * Serves as a composable content callback whose variant picks one of four bodies. Variants 0 to 2
 * render a calendar menu label, choosing the text by whether the source's id is the Quick Add
 * default, a favorite, or listed in mirrorHidden in CalendarPreferences. The default variant
 * computes an event's colour instead. primary and secondary hold different types per variant, so
 * the constructor arguments must match the variant that will be used.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ToggleActionLambda implements ComposableContent {
    public final byte variant;
    public final Object primary;
    public final Object secondary;

    public ToggleActionLambda(Object primary, Object secondary, byte variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColorValue colorValue;
        switch (this.variant) {
            case 0:
                RowScope DropdownMenuItem = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                DropdownMenuItem.getClass();
                // The label is rendered only when shouldRun accepts these change flags; otherwise
                // skipGroup is called and nothing is drawn in this pass.
                if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    // An equal id marks this source as the current default, so the label offers
                    // clearing it and shows a check mark; any other source gets the set action.
                    Text.render(ObjectUtils.areEqual(((CalendarPreferences) this.primary).defaultId, ((CalendarSource2) this.secondary).id) ? "✓ Quick Add default (clear)" : "Set Quick Add default", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 1:
                RowScope DropdownMenuItem2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                DropdownMenuItem2.getClass();
                if (composer2.shouldRun(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // A filled or outline star reflects whether the id is in favorites.
                    Text.render(((CalendarPreferences) this.primary).favorites.contains(((CalendarSource2) this.secondary).id) ? "★ Favorite" : "☆ Favorite", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 2:
                RowScope DropdownMenuItem3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                DropdownMenuItem3.getClass();
                if (composer3.shouldRun(intValue3 & 1, (intValue3 & 17) != 16)) {
                    Text.render(((CalendarPreferences) this.primary).mirrorHidden.contains(((CalendarSource2) this.secondary).id) ? "Show this copy's events" : "Hide confirmed mirror's events", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipGroup();
                }
                return UnitValue.INSTANCE;
            default:
                // In this variant obj is the event, primary must be a CalendarViewModel, and
                // secondary must be a LinkedHashMap from calendar id to CalendarSource2.
                CalendarEvent event = (CalendarEvent) obj;
                Composer composer4 = (Composer) obj2;
                ((Number) obj3).intValue();
                event.getClass();
                // startGroup and endGroup bracket the colour lookup and must stay paired on this
                // path.
                composer4.startGroup(1910752354);
                CalendarViewModel2 viewModel = (CalendarViewModel2) this.primary;
                String calendarId = event.calendarId;
                CalendarSource2 calendarSource2 = (CalendarSource2) ((LinkedHashMap) this.secondary).get(calendarId);
                // A calendar id with no entry in the map passes a null source colour to
                // ComposeHelpers.fullAlpha.
                long color = ComposeHelpers.fullAlpha(viewModel, calendarId, calendarSource2 != null ? calendarSource2.color : null, composer4);
                composer4.endGroup(false);
                // Wraps the packed long in a ColorValue, unlike the other variants, which return
                // UnitValue.INSTANCE.
                colorValue = new ColorValue(color);
                return colorValue;
        }
    }
}
