/*
 * Supplies fixed text labels as composable content, where a byte chosen at construction picks
 * which label invoke draws. invoke receives a scope, a Composer and an integer of flags, casts
 * them, and checks that the scope is not null. It then asks the Composer whether to run. If so, it
 * emits a single Text call with the chosen string; otherwise it calls skipToGroupEnd. Two indices
 * take a CalendarScope instead of a RowScope, only index 6 reads settings through the Composer to
 * style its text, and every path returns Unit.INSTANCE.
 */
package unnamed;
import kotlin.Unit;

/**
 * Instances hold nothing but the index and never change it, so the same index always yields the
 * same label; equals is not overridden, so two instances with the same index are still unequal
 * objects.
 */
public final class LabelledActionContent implements ComposableContent {
    /**
     * Read once per call and widened to int. Values 0 to 28 pick a named case, and every other
     * byte, meaning 29 to 127 and the negatives -128 to -1, falls to the default label.
     */
    public final byte index;

    public LabelledActionContent(byte b) {
        this.index = b;
    }

    /**
     * The three arguments arrive untyped and each case casts them. A scope of the wrong type
     * throws ClassCastException, and a null third argument throws NullPointerException when it is
     * unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        // z starts false and is declared outside the switch; every case returns, so it is set at
        // most once per call.
        boolean z = false;
        switch (i) {
            // Index 0 draws a single left-pointing angle quotation mark, the only non-word label
            // here apart from index 1.
            case 0:
                RowScope menuScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass only forces a NullPointerException for a null scope; the scope is not
                // used for anything else.
                menuScope.getClass();
                // z becomes true unless bit 4 is set and bit 0 is clear. For flags 16, 16 & 17 =
                // 16, so z stays false; for flags 0, 1 or 17 the masked value is 0, 1 or 17, so z
                // is true.
                if ((intValue & 17) != 16) {
                    z = true;
                }
                // Exactly one of Text.text or skipToGroupEnd runs per call, chosen by
                // shouldExecute from bit 0 of the flags and z.
                if (composer2.shouldExecute(intValue & 1, z)) {
                    Composer composer3 = composer2;
                    // Apart from the string and the Composer, every argument is null, zero or
                    // false, and the trailing integers 6, 0 and 262142 are the same in every case
                    // except index 6, so these labels share one appearance.
                    Text.text("‹", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    // Reached when shouldExecute returns false; nothing is drawn, but the method
                    // still returns Unit.
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Index 1 mirrors index 0, drawing the right-pointing angle mark with the same
            // arguments.
            case 1:
                RowScope menuScope2 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                menuScope2.getClass();
                if ((intValue2 & 17) != 16) {
                    z = true;
                }
                if (composer4.shouldExecute(intValue2 & 1, z)) {
                    Composer composer5 = composer4;
                    Text.text("›", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Index 2 draws "Retry"; its flag test and skip path are the same as the trace under
            // index 0.
            case 2:
                RowScope menuScope3 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                menuScope3.getClass();
                if ((intValue3 & 17) != 16) {
                    z = true;
                }
                if (composer6.shouldExecute(intValue3 & 1, z)) {
                    Composer composer7 = composer6;
                    Text.text("Retry", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Index 3 draws the singular "One event" label, with no count inserted into the text.
            case 3:
                RowScope menuScope4 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                menuScope4.getClass();
                if ((intValue4 & 17) != 16) {
                    z = true;
                }
                if (composer8.shouldExecute(intValue4 & 1, z)) {
                    Composer composer9 = composer8;
                    Text.text("One event", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Index 4 expects a CalendarScope rather than a RowScope, so the cast below fails
            // unless the caller supplies a CalendarScope.
            case 4:
                ItemScope calendarScope = (ItemScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                calendarScope.getClass();
                if ((intValue5 & 17) != 16) {
                    z = true;
                }
                if (composer10.shouldExecute(intValue5 & 1, z)) {
                    // The Composer is passed directly here without a local alias; the call's
                    // arguments are otherwise the same as in the menu labels.
                    Text.text("No matching writable calendars.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Index 5 draws the short "Save" label; index 23 draws the longer "Save details", so
            // the two indices give different text.
            case 5:
                RowScope menuScope5 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                menuScope5.getClass();
                if ((intValue6 & 17) != 16) {
                    z = true;
                }
                if (composer11.shouldExecute(intValue6 & 1, z)) {
                    Composer composer12 = composer11;
                    Text.text("Save", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            // Index 6 is the only case that styles its text, and like index 4 it expects a
            // CalendarScope.
            case 6:
                ItemScope calendarScope2 = (ItemScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                calendarScope2.getClass();
                if ((intValue7 & 17) != 16) {
                    z = true;
                }
                if (composer13.shouldExecute(intValue7 & 1, z)) {
                    // Reads SettingsState from the Composer through LocalSettings.INSTANCE and
                    // keeps only its textLayout, which fills the style argument that every other
                    // case leaves null. This read happens only on the drawing path, never when the
                    // group is skipped.
                    TextStyle j = ((TextStyles) composer13.consume(LocalSettings.INSTANCE)).textLayout;
                    Composer composer14 = composer13;
                    // The modifier is built by withPadding with 0, 16 and a final 1. Here the
                    // trailing integers are 54, 0 and 131068, not the 6, 0 and 262142 used by
                    // every other case.
                    Text.text("No events in the next 12 months", CalendarEventUtils.withPadding(Modifier.Companion, 0.0f, 16.0f, 1), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, j, composer14, 54, 0, 131068);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Indices 7 and 8 both draw "Close" with identical arguments, so they produce the same
            // output; editing the text of one does not change the other.
            case 7:
                RowScope menuScope6 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                menuScope6.getClass();
                if ((intValue8 & 17) != 16) {
                    z = true;
                }
                if (composer15.shouldExecute(intValue8 & 1, z)) {
                    Composer composer16 = composer15;
                    Text.text("Close", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // Same output as index 7.
            case 8:
                RowScope menuScope7 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                menuScope7.getClass();
                if ((intValue9 & 17) != 16) {
                    z = true;
                }
                if (composer17.shouldExecute(intValue9 & 1, z)) {
                    Composer composer18 = composer17;
                    Text.text("Close", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            // Index 9 is the first of several "Cancel" labels: 9, 20, 24, 25, 26, 28 and the
            // default all draw that same text with the same arguments.
            case 9:
                RowScope menuScope8 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                menuScope8.getClass();
                if ((intValue10 & 17) != 16) {
                    z = true;
                }
                if (composer19.shouldExecute(intValue10 & 1, z)) {
                    Composer composer20 = composer19;
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            // Index 10 draws "Edit location and notes"; like the other menu labels, it uses the
            // RowScope only for the null check.
            case 10:
                RowScope menuScope9 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                menuScope9.getClass();
                if ((intValue11 & 17) != 16) {
                    z = true;
                }
                if (composer21.shouldExecute(intValue11 & 1, z)) {
                    Composer composer22 = composer21;
                    Text.text("Edit location and notes", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            // Index 11 draws "Add unscheduled task" with the standard menu-label arguments.
            case 11:
                RowScope menuScope10 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                menuScope10.getClass();
                if ((intValue12 & 17) != 16) {
                    z = true;
                }
                if (composer23.shouldExecute(intValue12 & 1, z)) {
                    Composer composer24 = composer23;
                    Text.text("Add unscheduled task", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            // Index 12 draws "Flyer or school schedule" with the standard menu-label arguments.
            case 12:
                RowScope menuScope11 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                menuScope11.getClass();
                if ((intValue13 & 17) != 16) {
                    z = true;
                }
                if (composer25.shouldExecute(intValue13 & 1, z)) {
                    Composer composer26 = composer25;
                    Text.text("Flyer or school schedule", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            // Index 13 draws "Manage this calendar" with the standard menu-label arguments.
            case 13:
                RowScope menuScope12 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                menuScope12.getClass();
                if ((intValue14 & 17) != 16) {
                    z = true;
                }
                if (composer27.shouldExecute(intValue14 & 1, z)) {
                    Composer composer28 = composer27;
                    Text.text("Manage this calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            // Only the label naming ICS export is drawn; no export or other side effect happens in
            // this method.
            case 14:
                RowScope menuScope13 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                menuScope13.getClass();
                if ((intValue15 & 17) != 16) {
                    z = true;
                }
                if (composer29.shouldExecute(intValue15 & 1, z)) {
                    Composer composer30 = composer29;
                    Text.text("Export this event as ICS", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Indices 15 and 16 draw two distinct reminder labels, each with the same arguments as
            // the other menu labels.
            case 15:
                RowScope menuScope14 = (RowScope) obj;
                Composer composer31 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                menuScope14.getClass();
                if ((intValue16 & 17) != 16) {
                    z = true;
                }
                if (composer31.shouldExecute(intValue16 & 1, z)) {
                    Composer composer32 = composer31;
                    Text.text("Android calendar reminders", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer32, 6, 0, 262142);
                } else {
                    composer31.skipToGroupEnd();
                }
                return unit;
            // Same shape as index 15, differing only in its string.
            case 16:
                RowScope menuScope15 = (RowScope) obj;
                Composer composer33 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                menuScope15.getClass();
                if ((intValue17 & 17) != 16) {
                    z = true;
                }
                if (composer33.shouldExecute(intValue17 & 1, z)) {
                    Composer composer34 = composer33;
                    Text.text("HAM local reminders", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer34, 6, 0, 262142);
                } else {
                    composer33.skipToGroupEnd();
                }
                return unit;
            // Index 17 draws the copy label and index 18 the move label; the two strings differ,
            // so their indices are not interchangeable.
            case 17:
                RowScope menuScope16 = (RowScope) obj;
                Composer composer35 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                menuScope16.getClass();
                if ((intValue18 & 17) != 16) {
                    z = true;
                }
                if (composer35.shouldExecute(intValue18 & 1, z)) {
                    Composer composer36 = composer35;
                    Text.text("Copy to another calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer36, 6, 0, 262142);
                } else {
                    composer35.skipToGroupEnd();
                }
                return unit;
            case 18:
                RowScope menuScope17 = (RowScope) obj;
                Composer composer37 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                menuScope17.getClass();
                if ((intValue19 & 17) != 16) {
                    z = true;
                }
                if (composer37.shouldExecute(intValue19 & 1, z)) {
                    Composer composer38 = composer37;
                    Text.text("Move to another Android calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer38, 6, 0, 262142);
                } else {
                    composer37.skipToGroupEnd();
                }
                return unit;
            // Index 19 draws "Choose save location" with the standard menu-label arguments.
            case 19:
                RowScope menuScope18 = (RowScope) obj;
                Composer composer39 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                menuScope18.getClass();
                if ((intValue20 & 17) != 16) {
                    z = true;
                }
                if (composer39.shouldExecute(intValue20 & 1, z)) {
                    Composer composer40 = composer39;
                    Text.text("Choose save location", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer40, 6, 0, 262142);
                } else {
                    composer39.skipToGroupEnd();
                }
                return unit;
            case 20:
                RowScope menuScope19 = (RowScope) obj;
                Composer composer41 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                menuScope19.getClass();
                if ((intValue21 & 17) != 16) {
                    z = true;
                }
                if (composer41.shouldExecute(intValue21 & 1, z)) {
                    Composer composer42 = composer41;
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer42, 6, 0, 262142);
                } else {
                    composer41.skipToGroupEnd();
                }
                return unit;
            // Index 21 draws "Undo last task change" with the standard menu-label arguments.
            case 21:
                RowScope menuScope20 = (RowScope) obj;
                Composer composer43 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                menuScope20.getClass();
                if ((intValue22 & 17) != 16) {
                    z = true;
                }
                if (composer43.shouldExecute(intValue22 & 1, z)) {
                    Composer composer44 = composer43;
                    Text.text("Undo last task change", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer44, 6, 0, 262142);
                } else {
                    composer43.skipToGroupEnd();
                }
                return unit;
            // Index 22 draws "Appointment list" with the standard menu-label arguments.
            case 22:
                RowScope menuScope21 = (RowScope) obj;
                Composer composer45 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                menuScope21.getClass();
                if ((intValue23 & 17) != 16) {
                    z = true;
                }
                if (composer45.shouldExecute(intValue23 & 1, z)) {
                    Composer composer46 = composer45;
                    Text.text("Appointment list", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer46, 6, 0, 262142);
                } else {
                    composer45.skipToGroupEnd();
                }
                return unit;
            // Index 23 draws "Save details", which differs from the plain "Save" of index 5.
            case 23:
                RowScope menuScope22 = (RowScope) obj;
                Composer composer47 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                menuScope22.getClass();
                if ((intValue24 & 17) != 16) {
                    z = true;
                }
                if (composer47.shouldExecute(intValue24 & 1, z)) {
                    Composer composer48 = composer47;
                    Text.text("Save details", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer48, 6, 0, 262142);
                } else {
                    composer47.skipToGroupEnd();
                }
                return unit;
            case 24:
                RowScope menuScope23 = (RowScope) obj;
                Composer composer49 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                menuScope23.getClass();
                if ((intValue25 & 17) != 16) {
                    z = true;
                }
                if (composer49.shouldExecute(intValue25 & 1, z)) {
                    Composer composer50 = composer49;
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer50, 6, 0, 262142);
                } else {
                    composer49.skipToGroupEnd();
                }
                return unit;
            case 25:
                RowScope menuScope24 = (RowScope) obj;
                Composer composer51 = (Composer) obj2;
                int intValue26 = (Integer) obj3;
                menuScope24.getClass();
                if ((intValue26 & 17) != 16) {
                    z = true;
                }
                if (composer51.shouldExecute(intValue26 & 1, z)) {
                    Composer composer52 = composer51;
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer52, 6, 0, 262142);
                } else {
                    composer51.skipToGroupEnd();
                }
                return unit;
            case 26:
                RowScope menuScope25 = (RowScope) obj;
                Composer composer53 = (Composer) obj2;
                int intValue27 = (Integer) obj3;
                menuScope25.getClass();
                if ((intValue27 & 17) != 16) {
                    z = true;
                }
                if (composer53.shouldExecute(intValue27 & 1, z)) {
                    Composer composer54 = composer53;
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer54, 6, 0, 262142);
                } else {
                    composer53.skipToGroupEnd();
                }
                return unit;
            // Index 27 draws "Move event", a shorter text than index 18, which names an Android
            // calendar explicitly.
            case 27:
                RowScope menuScope26 = (RowScope) obj;
                Composer composer55 = (Composer) obj2;
                int intValue28 = (Integer) obj3;
                menuScope26.getClass();
                if ((intValue28 & 17) != 16) {
                    z = true;
                }
                if (composer55.shouldExecute(intValue28 & 1, z)) {
                    Composer composer56 = composer55;
                    Text.text("Move event", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer56, 6, 0, 262142);
                } else {
                    composer55.skipToGroupEnd();
                }
                return unit;
            case 28:
                RowScope menuScope27 = (RowScope) obj;
                Composer composer57 = (Composer) obj2;
                int intValue29 = (Integer) obj3;
                menuScope27.getClass();
                if ((intValue29 & 17) != 16) {
                    z = true;
                }
                if (composer57.shouldExecute(intValue29 & 1, z)) {
                    Composer composer58 = composer57;
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer58, 6, 0, 262142);
                } else {
                    composer57.skipToGroupEnd();
                }
                return unit;
            // Catches index 29 and any byte outside 0 to 28. It also draws "Cancel", so an
            // out-of-range index shows that label rather than throwing.
            default:
                RowScope menuScope28 = (RowScope) obj;
                Composer composer59 = (Composer) obj2;
                int intValue30 = (Integer) obj3;
                menuScope28.getClass();
                if ((intValue30 & 17) != 16) {
                    z = true;
                }
                if (composer59.shouldExecute(intValue30 & 1, z)) {
                    Composer composer60 = composer59;
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer60, 6, 0, 262142);
                } else {
                    composer59.skipToGroupEnd();
                }
                // The result is always Unit.INSTANCE, whether or not any text was drawn.
                return unit;
        }
    }
}
