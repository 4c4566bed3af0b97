/*
 * Draws one fixed text label inside a composable slot, picking the label by the byte id given at
 * construction. Each instance is a three-argument function taking a scope, a Composer and an
 * Integer of change flags. invoke switches on id, makes sure the scope is non-null, asks the
 * composer whether to run, then either emits the label through Text.text or skips the rest of the
 * group. Every branch returns Unit.INSTANCE.
 */
package unnamed;
import kotlin.Unit;

public final class MenuActionHandler implements ComposeFunction3 {
    /**
     * Chooses the label and never changes, so one instance draws the same text every time; values
     * 0 to 28 have their own case and any other byte, negatives included, falls to default.
     */
    public final byte id;

    /**
     * No range check happens here; an id outside 0 to 28 is only noticed in invoke, where it
     * selects the default label.
     */
    public MenuActionHandler(byte b) {
        this.id = b;
    }

    /**
     * obj must be the scope type the case expects, obj2 a Composer and obj3 a non-null Integer,
     * otherwise a cast or the unboxing throws before anything is drawn.
     */
    @Override // unnamed.ComposeFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        // All thirty branches repeat the same steps and differ only in scope type and label, so a
        // change to the drawing call must be made in each of them.
        switch (b) {
            case 0:
                RowScope actionTarget = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass throws NullPointerException on a null scope; its result is otherwise
                // unused.
                actionTarget.getClass();
                // The second argument is false only when bit 4 of the flags is set and bit 0 is
                // clear: flags 16 give 16 & 17 = 16, so false, while flags 0 give 0, so true; the
                // first argument is the flags' lowest bit.
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The literals 6, 0 and 262142 are the same in every branch; only the string
                    // and the composer change from case to case.
                    Text.text("Calendar Connection Diagnostics", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    // Taken when shouldExecute returns false; the composer skips the rest of the
                    // current group, so this call emits nothing new.
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                RowScope actionTarget2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                actionTarget2.getClass();
                // Flags 17 give a first argument of 1 and 17 & 17 = 17, which differs from 16, so
                // the second argument is true.
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Text.text("I reviewed my calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                RowScope actionTarget3 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                actionTarget3.getClass();
                // Flags 1 give a first argument of 1 and 1 & 17 = 1, so the second argument is
                // true.
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    Text.text("Show all", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Ids 3 and 9 draw the same label; changing one leaves the other as it is.
            case 3:
                RowScope actionTarget4 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                actionTarget4.getClass();
                // Flags 2 give a first argument of 0, and 2 & 17 = 0, so the second argument is
                // true.
                if (composer5.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    Text.text("Close", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 4:
                RowScope actionTarget5 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                actionTarget5.getClass();
                // Flags 3 give a first argument of 1, and 3 & 17 = 1, so the second argument is
                // true.
                if (composer6.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    Text.text("Hide all", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 5:
                RowScope actionTarget6 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                actionTarget6.getClass();
                // Flags 18 give a first argument of 0, and 18 & 17 = 16, so the second argument is
                // false.
                if (composer7.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    Text.text("Clear Quick Add default", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 6:
                RowScope actionTarget7 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                actionTarget7.getClass();
                // Flags 19 give a first argument of 1, and 19 & 17 = 17, so the second argument is
                // true.
                if (composer8.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    Text.text("Color", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 7:
                TodoScope todoScope = (TodoScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                todoScope.getClass();
                if (composer9.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    Text.text("No matching calendars.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Ids 8 and 17 draw a one-character label, the left and the right angle quote.
            case 8:
                RowScope actionTarget8 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                actionTarget8.getClass();
                // Flags 48 give a first argument of 0, and 48 & 17 = 16, so the second argument is
                // false and the group is skipped.
                if (composer10.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    Text.text("‹", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 9:
                RowScope actionTarget9 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                actionTarget9.getClass();
                // Flags 49 give a first argument of 1, and 49 & 17 = 17, so the second argument is
                // true.
                if (composer11.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    Text.text("Close", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 10:
                RowScope actionTarget10 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                actionTarget10.getClass();
                // Flags 32 give a first argument of 0, and 32 & 17 = 0, so the second argument is
                // true.
                if (composer12.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    Text.text("Reset to source color", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 11:
                RowScope actionTarget11 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                actionTarget11.getClass();
                // Flags 6 give a first argument of 0, and 6 & 17 = 0, so the second argument is
                // true.
                if (composer13.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    Text.text("Edit", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 12:
                RowScope actionTarget12 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                actionTarget12.getClass();
                // Flags 20 give a first argument of 0, and 20 & 17 = 16, so the second argument is
                // false.
                if (composer14.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    Text.text("Remove", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 13:
                RowScope actionTarget13 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                actionTarget13.getClass();
                // Flags 21 give a first argument of 1, and 21 & 17 = 17, so the second argument is
                // true.
                if (composer15.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    Text.text("Create group", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 14:
                RowScope actionTarget14 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                actionTarget14.getClass();
                // Flags 33 give a first argument of 1, and 33 & 17 = 1, so the second argument is
                // true.
                if (composer16.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    Text.text("Save group", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            // Ids 15 and 18 both draw this label with a RowScope.
            case 15:
                RowScope actionTarget15 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                actionTarget15.getClass();
                // Flags 50 give a first argument of 0, and 50 & 17 = 16, so the second argument is
                // false.
                if (composer17.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 16:
                RowScope actionTarget16 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                actionTarget16.getClass();
                // Flags 64 give a first argument of 0, and 64 & 17 = 0, so the second argument is
                // true.
                if (composer18.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    Text.text("Remove group", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 17:
                RowScope actionTarget17 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                actionTarget17.getClass();
                // Flags 80 give a first argument of 0, and 80 & 17 = 16, so the second argument is
                // false.
                if (composer19.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    Text.text("›", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 18:
                RowScope actionTarget18 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                actionTarget18.getClass();
                // Flags 81 give a first argument of 1, and 81 & 17 = 17, so the second argument is
                // true.
                if (composer20.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 19:
                RowScope actionTarget19 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                actionTarget19.getClass();
                // Flags 5 give a first argument of 1, and 5 & 17 = 1, so the second argument is
                // true.
                if (composer21.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    Text.text("‹ Calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 20:
                TodoScope todoScope2 = (TodoScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                todoScope2.getClass();
                // Flags 24 give a first argument of 0, and 24 & 17 = 16, so the second argument is
                // false.
                if (composer22.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    Text.text("No matching writable calendars.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 21:
                RowScope actionTarget20 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                actionTarget20.getClass();
                // Flags 25 give a first argument of 1, and 25 & 17 = 17, so the second argument is
                // true.
                if (composer23.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    Text.text("Refresh selected calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 22:
                TodoScope todoScope3 = (TodoScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                todoScope3.getClass();
                if (composer24.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    Text.text("No matching calendars.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 23:
                RowScope actionTarget21 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                actionTarget21.getClass();
                // Flags 0 give a first argument of 0, and 0 & 17 = 0, so the second argument is
                // true.
                if (composer25.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    Text.text("‹ Settings", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 24:
                RowScope actionTarget22 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                actionTarget22.getClass();
                // Flags 16 give a first argument of 0, and 16 & 17 = 16, so the second argument is
                // false and the composer skips the group.
                if (composer26.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    Text.text("Refresh connection status", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 25:
                RowScope actionTarget23 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                actionTarget23.getClass();
                // Flags 17 give a first argument of 1, and 17 & 17 = 17, so the second argument is
                // true.
                if (composer27.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    Text.text("Reconnect Home Assistant", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 26:
                RowScope actionTarget24 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                actionTarget24.getClass();
                // Flags 2 give a first argument of 0, and 2 & 17 = 0, so the second argument is
                // true.
                if (composer28.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    Text.text("Go to today", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 27:
                RowScope actionTarget25 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                actionTarget25.getClass();
                // Flags 18 give a first argument of 0, and 18 & 17 = 16, so the second argument is
                // false.
                if (composer29.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    Text.text("Clear loaded information", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Highest id with its own case; id 29 and above falls through to default.
            case 28:
                RowScope actionTarget26 = (RowScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                actionTarget26.getClass();
                // Flags 3 give a first argument of 1, and 3 & 17 = 1, so the second argument is
                // true.
                if (composer30.shouldExecute(intValue29 & 1, (intValue29 & 17) != 16)) {
                    Text.text("Disconnect on this device", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
            // Catches every id not listed, so ids 29 to 127 and all negative bytes draw this label
            // instead of failing; adding a new id means adding a case above this one.
            default:
                RowScope actionTarget27 = (RowScope) obj;
                Composer composer31 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                actionTarget27.getClass();
                // Flags 48 give a first argument of 0, and 48 & 17 = 16, so the second argument is
                // false.
                if (composer31.shouldExecute(intValue30 & 1, (intValue30 & 17) != 16)) {
                    Text.text("Disconnect & request revocation", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer31, 6, 0, 262142);
                } else {
                    composer31.skipToGroupEnd();
                }
                // The same Unit result is returned whether the label was drawn or skipped.
                return unit;
        }
    }
}
