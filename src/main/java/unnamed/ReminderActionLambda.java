package unnamed;
import kotlin.Unit;

/**
 * The kind byte given at construction fixes which switch branch invoke runs for the life of the
 * instance.
 */
public final class ReminderActionLambda implements Renderer {
    public final byte kind;

    public ReminderActionLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object varValue, Object element, Object javaClassName) {
        Unit unit;
        // For an integer x, each branch passes R the pair (x & 1, (x & 0x11) != 16). The second
        // value is false only when bit 0x10 is set and bit 0x01 is clear, so whenever the first
        // value is 1 the second is true.
        switch (this.kind) {
            // Kind 17 starts the time labels that kinds 18 and 19 continue. For x = 17, 17 & 1 is
            // 1 and 17 & 0x11 is 17, so R gets (1, true).
            case 17:
                RowScope scope = (RowScope) varValue;
                Composer composer = (Composer) element;
                int intValue = (Integer) javaClassName;
                if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
                    Text.text("15 min", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    // When R returns false, no label is emitted and U is called instead; the
                    // method still returns Unit.INSTANCE.
                    composer.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 20 differs from kind 12 only in its label text. For x = 16, 16 & 1 is 0 and 16
            // & 0x11 is 16, so R gets (0, false).
            case 20:
                RowScope scope2 = (RowScope) varValue;
                Composer composer2 = (Composer) element;
                int intValue2 = (Integer) javaClassName;
                if (composer2.R(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    Text.text("Add provider reminder", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer2.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kinds 23, 13 and 9 all emit Close through identical branches, so changing one of
            // them leaves the other two as they are.
            case 23:
                RowScope scope3 = (RowScope) varValue;
                Composer composer3 = (Composer) element;
                int intValue3 = (Integer) javaClassName;
                if (composer3.R(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    Text.text("Close", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer3.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 13 duplicates kinds 23 and 9. For x = 18, 18 & 1 is 0 and 18 & 0x11 is 16,
            // which gives (0, false), the same as x = 16.
            case 13:
                RowScope scope4 = (RowScope) varValue;
                Composer composer4 = (Composer) element;
                int intValue4 = (Integer) javaClassName;
                if (composer4.R(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    Text.text("Close", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer4.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 28 is one of five Cancel branches, together with 2, 3, 4 and 6. Each passes the
            // same trailing arguments 6, 0 and 262142.
            case 28:
                RowScope scope5 = (RowScope) varValue;
                Composer composer5 = (Composer) element;
                int intValue5 = (Integer) javaClassName;
                if (composer5.R(intValue5 & 1, (intValue5 & 0x11) != 16)) {
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer5.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 12 has its own label. For x = 3, 3 & 1 is 1 and 3 & 0x11 is 1, which is not 16,
            // so R gets (1, true).
            case 12:
                RowScope scope6 = (RowScope) varValue;
                Composer composer6 = (Composer) element;
                int intValue6 = (Integer) javaClassName;
                if (composer6.R(intValue6 & 1, (intValue6 & 0x11) != 16)) {
                    Text.text("Add local reminder", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer6.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 3 repeats the Cancel branch. For x = 2, bit 0 is clear and 2 & 0x11 is 0, so R
            // gets (0, true); only bits 0 and 4 affect the pair.
            case 3:
                RowScope scope7 = (RowScope) varValue;
                Composer composer7 = (Composer) element;
                int intValue7 = (Integer) javaClassName;
                if (composer7.R(intValue7 & 1, (intValue7 & 0x11) != 16)) {
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer7.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 25 is the only branch that emits Use. For x = 32, both 32 & 1 and 32 & 0x11 are
            // 0, so R gets (0, true), because bits above 0x10 are ignored.
            case 25:
                RowScope scope8 = (RowScope) varValue;
                Composer composer8 = (Composer) element;
                int intValue8 = (Integer) javaClassName;
                if (composer8.R(intValue8 & 1, (intValue8 & 0x11) != 16)) {
                    Text.text("Use", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer8.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 26 is one of five Remove branches, together with 7, 11, 27 and 14. All five
            // pass null where kind 24 passes a style.
            case 26:
                RowScope scope9 = (RowScope) varValue;
                Composer composer9 = (Composer) element;
                int intValue9 = (Integer) javaClassName;
                if (composer9.R(intValue9 & 1, (intValue9 & 0x11) != 16)) {
                    Text.text("Remove", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer9.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 7 repeats kind 26. For x = 48 (0x30), 48 & 1 is 0 and 48 & 0x11 is 16, so R
            // gets (0, false) even though bit 0x20 is also set.
            case 7:
                RowScope scope10 = (RowScope) varValue;
                Composer composer10 = (Composer) element;
                int intValue10 = (Integer) javaClassName;
                if (composer10.R(intValue10 & 1, (intValue10 & 0x11) != 16)) {
                    Text.text("Remove", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer10.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kinds 16 and 15 both emit Later, so either value selects the same text. For x = 1, R
            // gets (1, true).
            case 16:
                RowScope scope11 = (RowScope) varValue;
                Composer composer11 = (Composer) element;
                int intValue11 = (Integer) javaClassName;
                if (composer11.R(intValue11 & 1, (intValue11 & 0x11) != 16)) {
                    Text.text("Later", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer11.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 9 is the third Close branch. Like every RowScope branch, it casts the first
            // argument but never uses it.
            case 9:
                RowScope scope12 = (RowScope) varValue;
                Composer composer12 = (Composer) element;
                int intValue12 = (Integer) javaClassName;
                if (composer12.R(intValue12 & 1, (intValue12 & 0x11) != 16)) {
                    Text.text("Close", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer12.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 18 falls between the labels of kinds 17 and 19. For x = 19, 19 & 1 is 1 and 19
            // & 0x11 is 17, so R gets (1, true).
            case 18:
                RowScope scope13 = (RowScope) varValue;
                Composer composer13 = (Composer) element;
                int intValue13 = (Integer) javaClassName;
                if (composer13.R(intValue13 & 1, (intValue13 & 0x11) != 16)) {
                    Text.text("1 hour", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer13.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 22 is the only branch with this label. Kind 21 holds the other screenshot
            // label, and the two branches differ only in their text.
            case 22:
                RowScope scope14 = (RowScope) varValue;
                Composer composer14 = (Composer) element;
                int intValue14 = (Integer) javaClassName;
                if (composer14.R(intValue14 & 1, (intValue14 & 0x11) != 16)) {
                    Text.text("Resume screenshot draft", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer14.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 11 is the third Remove branch. A null third argument fails at the unboxing cast
            // before R is reached, so U is not called either.
            case 11:
                RowScope scope15 = (RowScope) varValue;
                Composer composer15 = (Composer) element;
                int intValue15 = (Integer) javaClassName;
                if (composer15.R(intValue15 & 1, (intValue15 & 0x11) != 16)) {
                    Text.text("Remove", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer15.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 21 uses the same trailing arguments as kind 22. For x = 0, both masks give 0,
            // so R gets (0, true).
            case 21:
                RowScope scope16 = (RowScope) varValue;
                Composer composer16 = (Composer) element;
                int intValue16 = (Integer) javaClassName;
                if (composer16.R(intValue16 & 1, (intValue16 & 0x11) != 16)) {
                    Text.text("Add from Screenshot", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer16.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 4 repeats the Cancel branch it shares with 2, 3, 6 and 28. A change meant for
            // every Cancel label has to be made in each of the five.
            case 4:
                RowScope scope17 = (RowScope) varValue;
                Composer composer17 = (Composer) element;
                int intValue17 = (Integer) javaClassName;
                if (composer17.R(intValue17 & 1, (intValue17 & 0x11) != 16)) {
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer17.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 15 mirrors kind 16 line for line. For x = 17 R gets (1, true), and for x = 16
            // it gets (0, false).
            case 15:
                RowScope scope18 = (RowScope) varValue;
                Composer composer18 = (Composer) element;
                int intValue18 = (Integer) javaClassName;
                if (composer18.R(intValue18 & 1, (intValue18 & 0x11) != 16)) {
                    Text.text("Later", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer18.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 5 is the only Move event branch. If the second argument is not a Composer, the
            // cast here fails before any label is emitted.
            case 5:
                RowScope scope19 = (RowScope) varValue;
                Composer composer19 = (Composer) element;
                int intValue19 = (Integer) javaClassName;
                if (composer19.R(intValue19 & 1, (intValue19 & 0x11) != 16)) {
                    Text.text("Move event", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer19.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 27 is the fourth Remove branch and is identical to 26, 7, 11 and 14.
            case 27:
                RowScope scope20 = (RowScope) varValue;
                Composer composer20 = (Composer) element;
                int intValue20 = (Integer) javaClassName;
                if (composer20.R(intValue20 & 1, (intValue20 & 0x11) != 16)) {
                    Text.text("Remove", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer20.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kinds 10 and 8 both emit settings labels and pass the same arguments after the text.
            case 10:
                RowScope scope21 = (RowScope) varValue;
                Composer composer21 = (Composer) element;
                int intValue21 = (Integer) javaClassName;
                if (composer21.R(intValue21 & 1, (intValue21 & 0x11) != 16)) {
                    Text.text("Open Alarms & reminders settings", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer21.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 19 completes the time labels begun by kinds 17 and 18. For x = 49 (0x31), R
            // gets (1, true).
            case 19:
                RowScope scope22 = (RowScope) varValue;
                Composer composer22 = (Composer) element;
                int intValue22 = (Integer) javaClassName;
                if (composer22.R(intValue22 & 1, (intValue22 & 0x11) != 16)) {
                    Text.text("1 day", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer22.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 0 is the lowest value with its own branch. A kind of 29 or more, or any
            // negative byte, matches no case and lands in default.
            case 0:
                RowScope scope23 = (RowScope) varValue;
                Composer composer23 = (Composer) element;
                int intValue23 = (Integer) javaClassName;
                if (composer23.R(intValue23 & 1, (intValue23 & 0x11) != 16)) {
                    Text.text("Edit", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer23.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 8 pairs with kind 10. For x = 6, 6 & 1 is 0 and 6 & 0x11 is 0, so R gets (0,
            // true).
            case 8:
                RowScope scope24 = (RowScope) varValue;
                Composer composer24 = (Composer) element;
                int intValue24 = (Integer) javaClassName;
                if (composer24.R(intValue24 & 1, (intValue24 & 0x11) != 16)) {
                    Text.text("Open Settings", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer24.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 2 is one of five Cancel branches. Each case declares its own locals, so every
            // branch repeats its casts.
            case 2:
                RowScope scope25 = (RowScope) varValue;
                Composer composer25 = (Composer) element;
                int intValue25 = (Integer) javaClassName;
                if (composer25.R(intValue25 & 1, (intValue25 & 0x11) != 16)) {
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer25.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 24:
                TodoScope todoScope = (TodoScope) varValue;
                Composer composer26 = (Composer) element;
                int intValue26 = (Integer) javaClassName;
                if (composer26.R(intValue26 & 1, (intValue26 & 0x11) != 16)) {
                    // Unlike the other branches, this one passes a style read with
                    // consume(TextStyleKey.key) instead of null, and its last argument is 131070
                    // instead of 262142.
                    Text.text("Home Assistant to-do lists", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer26.consume(TextStyleKey.key)).style, composer26, 6, 0, 131070);
                    unit = Unit.INSTANCE;
                } else {
                    composer26.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 6 is the fifth Cancel branch and is identical to 2, 3, 4 and 28.
            case 6:
                RowScope scope26 = (RowScope) varValue;
                Composer composer27 = (Composer) element;
                int intValue27 = (Integer) javaClassName;
                if (composer27.R(intValue27 & 1, (intValue27 & 0x11) != 16)) {
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer27.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 1 is the only branch that emits Save details. Its R pair comes from the same
            // masks as every other branch.
            case 1:
                RowScope scope28 = (RowScope) varValue;
                Composer composer29 = (Composer) element;
                int intValue29 = (Integer) javaClassName;
                if (composer29.R(intValue29 & 1, (intValue29 & 0x11) != 16)) {
                    Text.text("Save details", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer29.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Kind 14 is the fifth Remove branch and completes the set 7, 11, 14, 26 and 27.
            case 14:
                RowScope scope29 = (RowScope) varValue;
                Composer composer30 = (Composer) element;
                int intValue30 = (Integer) javaClassName;
                if (composer30.R(intValue30 & 1, (intValue30 & 0x11) != 16)) {
                    Text.text("Remove", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer30.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
            // Reached for any kind outside 0 to 28, for example 29, 100 or -1; all of these emit
            // the same calendar label.
            default:
                RowScope scope27 = (RowScope) varValue;
                Composer composer28 = (Composer) element;
                int intValue28 = (Integer) javaClassName;
                if (composer28.R(intValue28 & 1, (intValue28 & 0x11) != 16)) {
                    Text.text("Choose destination calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                    unit = Unit.INSTANCE;
                } else {
                    composer28.U();
                    unit = Unit.INSTANCE;
                }
                return unit;
        }
    }
}
