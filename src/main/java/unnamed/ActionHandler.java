/*
 * Turns a one-byte kind into one fixed text label and emits it through Text.label when the
 * Composer agrees to render, otherwise telling the Composer to skip. The kind is final and every
 * case uses constant text, so a given instance always yields the same label, and invoke is its
 * only behaviour. Each branch runs the same steps in the same order: cast the receiver, unbox the
 * flags, null-check the receiver, ask Composer.shouldRender using two bits of the flags, then call
 * either Text.label or skipToEnd. Every branch then returns UnitValue.INSTANCE, so the caller
 * never learns which of the two calls ran.
 */
package unnamed;
import kotlin.Unit;

/**
 * kind is the only state, so two instances built with the same kind behave identically and can be
 * swapped for one another.
 */
public final class ActionHandler implements ComposeFunction3 {
    /**
     * Picks the label; each value from 0 to 28 has its own case, and any other byte, negatives
     * included, falls to the default branch, which renders Cancel.
     */
    public final byte kind;

    public ActionHandler(byte kind) {
        this.kind = kind;
    }

    /**
     * obj is the receiver, obj2 the Composer and obj3 the boxed int flags. A null obj or obj3
     * throws NullPointerException before anything renders, and a wrong argument type throws
     * ClassCastException. Every path returns UnitValue.INSTANCE.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Read once before the switch; each branch returns it whether it rendered the label or
        // skipped.
        Unit unit = UnitValue.INSTANCE;
        // Cases are matched by value, so their out-of-order listing has no effect, but several
        // kinds share text, so changing a label means editing each copy: Cancel appears at 1, 5,
        // 17, 19 and default, Calendars at 2 and 9, + Add Calendar at 3 and 11, Choose save
        // location at 4 and 28, and Close at 14 and 16.
        switch (this.kind) {
            case 2:
                RowScope actionTarget = (RowScope) obj;
                // Flags are unboxed before the receiver is checked, so when obj and obj3 are both
                // null the failure comes from this unboxing.
                int intValue2 = (Integer) obj3;
                // getClass is called only for its null check; it runs before the Composer is
                // touched, so nothing is emitted on a null receiver.
                actionTarget.getClass();
                // The first argument is bit 0 of the flags; the second is false only when bit 4 is
                // set and bit 0 is clear. Worked: flags 16 give 16 & 17 = 16, so false with a
                // first argument of 0; flags 17 give 17, so true with 1; flags 0 give 0, so true
                // with 0.
                if (((Composer) obj2).shouldRender(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Across the RowScope cases only the label literal changes; the other
                    // arguments are the same literals every time, with 6, 0 and 262142 passed
                    // through unchanged to Text.label.
                    Text.label("Calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            // Kinds 4 and 28 produce identical output; only the kind value tells them apart.
            case 4:
                RowScope actionTarget2 = (RowScope) obj;
                int intValue3 = (Integer) obj3;
                actionTarget2.getClass();
                if (((Composer) obj2).shouldRender(intValue3 & 1, (intValue3 & 17) != 16)) {
                    Text.label("Choose save location", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            // Kind 10 follows the RowScope pattern; its label is found in no other case.
            case 10:
                RowScope actionTarget3 = (RowScope) obj;
                int intValue4 = (Integer) obj3;
                actionTarget3.getClass();
                if (((Composer) obj2).shouldRender(intValue4 & 1, (intValue4 & 17) != 16)) {
                    Text.label("Undo last task change", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            // Kind 14 matches kind 16 exactly, both showing Close.
            case 14:
                RowScope actionTarget4 = (RowScope) obj;
                int intValue5 = (Integer) obj3;
                actionTarget4.getClass();
                if (((Composer) obj2).shouldRender(intValue5 & 1, (intValue5 & 17) != 16)) {
                    Text.label("Close", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            // Kind 24 has a label used by no other case.
            case 24:
                RowScope actionTarget5 = (RowScope) obj;
                int intValue6 = (Integer) obj3;
                actionTarget5.getClass();
                if (((Composer) obj2).shouldRender(intValue6 & 1, (intValue6 & 17) != 16)) {
                    Text.label("Android calendar reminders", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            // Kind 12 also has a one-off label, with the same RowScope flow.
            case 12:
                RowScope actionTarget6 = (RowScope) obj;
                int intValue7 = (Integer) obj3;
                actionTarget6.getClass();
                if (((Composer) obj2).shouldRender(intValue7 & 1, (intValue7 & 17) != 16)) {
                    Text.label("Today", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            case 21:
                TodoScope todoScope = (TodoScope) obj;
                int intValue8 = (Integer) obj3;
                todoScope.getClass();
                if (((Composer) obj2).shouldRender(intValue8 & 1, (intValue8 & 17) != 16)) {
                    Text.label("No local tasks yet.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            // Kind 0, the value a zero byte gives, has its own case and label, so it never reaches
            // the default Cancel branch.
            case 0:
                RowScope actionTarget7 = (RowScope) obj;
                int intValue9 = (Integer) obj3;
                actionTarget7.getClass();
                if (((Composer) obj2).shouldRender(intValue9 & 1, (intValue9 & 17) != 16)) {
                    Text.label("Add unscheduled task", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            // Kind 1 is one of five paths that end in Cancel, along with 5, 17, 19 and the default
            // branch.
            case 1:
                RowScope actionTarget8 = (RowScope) obj;
                int intValue10 = (Integer) obj3;
                actionTarget8.getClass();
                if (((Composer) obj2).shouldRender(intValue10 & 1, (intValue10 & 17) != 16)) {
                    Text.label("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            // The leading plus and space belong to the literal, so kinds 3 and 11 render them as
            // visible text.
            case 3:
                RowScope actionTarget9 = (RowScope) obj;
                int intValue11 = (Integer) obj3;
                actionTarget9.getClass();
                if (((Composer) obj2).shouldRender(intValue11 & 1, (intValue11 & 17) != 16)) {
                    Text.label("+ Add Calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            // Another Cancel path, identical in output to kind 1.
            case (byte) 5:
                RowScope actionTarget10 = (RowScope) obj;
                int intValue12 = (Integer) obj3;
                actionTarget10.getClass();
                if (((Composer) obj2).shouldRender(intValue12 & 1, (intValue12 & 17) != 16)) {
                    Text.label("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            case (byte) 6:
                RowScope actionTarget11 = (RowScope) obj;
                int intValue13 = (Integer) obj3;
                actionTarget11.getClass();
                if (((Composer) obj2).shouldRender(intValue13 & 1, (intValue13 & 17) != 16)) {
                    Text.label("Later", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            // Kinds 7 and 8 emit a single angle-quote character rather than a word; as non-ASCII
            // literals they depend on the source file being compiled with the right encoding.
            case (byte) 7:
                RowScope actionTarget12 = (RowScope) obj;
                int intValue14 = (Integer) obj3;
                actionTarget12.getClass();
                if (((Composer) obj2).shouldRender(intValue14 & 1, (intValue14 & 17) != 16)) {
                    Text.label("‹", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            // Mirror of kind 7, showing the opposite angle character.
            case (byte) 8:
                RowScope actionTarget13 = (RowScope) obj;
                int intValue15 = (Integer) obj3;
                actionTarget13.getClass();
                if (((Composer) obj2).shouldRender(intValue15 & 1, (intValue15 & 17) != 16)) {
                    Text.label("›", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            // Kind 9 repeats the label of kind 2.
            case 9:
                RowScope actionTarget14 = (RowScope) obj;
                int intValue16 = (Integer) obj3;
                actionTarget14.getClass();
                if (((Composer) obj2).shouldRender(intValue16 & 1, (intValue16 & 17) != 16)) {
                    Text.label("Calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            // Kind 11 repeats the label of kind 3, plus sign included.
            case (byte) 11:
                RowScope actionTarget15 = (RowScope) obj;
                int intValue17 = (Integer) obj3;
                actionTarget15.getClass();
                if (((Composer) obj2).shouldRender(intValue17 & 1, (intValue17 & 17) != 16)) {
                    Text.label("+ Add Calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            // Kind 13 is the only case that shows this label.
            case (byte) 13:
                RowScope actionTarget16 = (RowScope) obj;
                int intValue18 = (Integer) obj3;
                actionTarget16.getClass();
                if (((Composer) obj2).shouldRender(intValue18 & 1, (intValue18 & 17) != 16)) {
                    Text.label("Retry", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            case (byte) 15:
                TodoScope todoScope2 = (TodoScope) obj;
                int intValue19 = (Integer) obj3;
                todoScope2.getClass();
                if (((Composer) obj2).shouldRender(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // Unlike every other case, this one reads labelStyle from the value the
                    // Composer supplies for TextStylesLocal.KEY and passes it as the style
                    // argument, and its last argument is 131070 rather than 262142, which is
                    // 131072 less. The lookup sits inside the render branch, so consume is not
                    // called when the Composer skips.
                    Text.label("On this device", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) ((Composer) obj2).consume(TextStylesLocal.KEY)).labelStyle, (Composer) obj2, 6, 0, 131070);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            // Kind 16 duplicates kind 14.
            case (byte) 16:
                RowScope actionTarget17 = (RowScope) obj;
                int intValue20 = (Integer) obj3;
                actionTarget17.getClass();
                if (((Composer) obj2).shouldRender(intValue20 & 1, (intValue20 & 17) != 16)) {
                    Text.label("Close", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            // Kinds 17 and 19 are two more Cancel paths with the same RowScope flow.
            case (byte) 17:
                RowScope actionTarget18 = (RowScope) obj;
                int intValue21 = (Integer) obj3;
                actionTarget18.getClass();
                if (((Composer) obj2).shouldRender(intValue21 & 1, (intValue21 & 17) != 16)) {
                    Text.label("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            // Kinds 18, 20, 22, 23, 25, 26 and 27 each show a label that appears in no other case.
            case (byte) 18:
                RowScope actionTarget19 = (RowScope) obj;
                int intValue22 = (Integer) obj3;
                actionTarget19.getClass();
                if (((Composer) obj2).shouldRender(intValue22 & 1, (intValue22 & 17) != 16)) {
                    Text.label("Edit location and description", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            case (byte) 19:
                RowScope actionTarget20 = (RowScope) obj;
                int intValue23 = (Integer) obj3;
                actionTarget20.getClass();
                if (((Composer) obj2).shouldRender(intValue23 & 1, (intValue23 & 17) != 16)) {
                    Text.label("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            case (byte) 20:
                RowScope actionTarget21 = (RowScope) obj;
                int intValue24 = (Integer) obj3;
                actionTarget21.getClass();
                if (((Composer) obj2).shouldRender(intValue24 & 1, (intValue24 & 17) != 16)) {
                    Text.label("Manage this calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            case (byte) 22:
                RowScope actionTarget22 = (RowScope) obj;
                int intValue25 = (Integer) obj3;
                actionTarget22.getClass();
                if (((Composer) obj2).shouldRender(intValue25 & 1, (intValue25 & 17) != 16)) {
                    Text.label("Save", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            case (byte) 23:
                RowScope actionTarget23 = (RowScope) obj;
                int intValue26 = (Integer) obj3;
                actionTarget23.getClass();
                if (((Composer) obj2).shouldRender(intValue26 & 1, (intValue26 & 17) != 16)) {
                    Text.label("Export this event as ICS", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            case (byte) 25:
                RowScope actionTarget24 = (RowScope) obj;
                int intValue27 = (Integer) obj3;
                actionTarget24.getClass();
                if (((Composer) obj2).shouldRender(intValue27 & 1, (intValue27 & 17) != 16)) {
                    Text.label("HAM local reminders", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            case (byte) 26:
                RowScope actionTarget25 = (RowScope) obj;
                int intValue28 = (Integer) obj3;
                actionTarget25.getClass();
                if (((Composer) obj2).shouldRender(intValue28 & 1, (intValue28 & 17) != 16)) {
                    Text.label("Copy to another calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            case (byte) 27:
                RowScope actionTarget26 = (RowScope) obj;
                int intValue29 = (Integer) obj3;
                actionTarget26.getClass();
                if (((Composer) obj2).shouldRender(intValue29 & 1, (intValue29 & 17) != 16)) {
                    Text.label("Move to another Android calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            // Kind 28 duplicates kind 4.
            case (byte) 28:
                RowScope actionTarget27 = (RowScope) obj;
                int intValue30 = (Integer) obj3;
                actionTarget27.getClass();
                if (((Composer) obj2).shouldRender(intValue30 & 1, (intValue30 & 17) != 16)) {
                    Text.label("Choose save location", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
            // Reached by every kind outside 0 to 28, including negative bytes such as (byte) 200,
            // which is -56. It casts the receiver to RowScope and renders Cancel.
            default:
                RowScope actionTarget28 = (RowScope) obj;
                int intValue31 = (Integer) obj3;
                actionTarget28.getClass();
                if (((Composer) obj2).shouldRender(intValue31 & 1, (intValue31 & 17) != 16)) {
                    Text.label("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                } else {
                    ((Composer) obj2).skipToEnd();
                }
                return unit;
        }
    }
}
