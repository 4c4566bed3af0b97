/*
 * Produces one fixed piece of label text per instance. The byte stored at construction picks one
 * of thirty literal strings. Each call of invoke casts its three untyped arguments and tests two
 * bits of the third through the composer's R. It then either passes the chosen string and the
 * composer to Text.b or calls the composer's U instead. Every branch returns the same shared kx2.a
 * value, so the result carries no information about which path ran.
 */
package unnamed;
import kotlin.Unit;

/* Label text for action buttons, chosen by index. */
public final class ActionDispatcher implements ComposableContent {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and every other
     * value, negative bytes included, reaches the default branch. Being final, one instance always
     * yields the same text.
     */
    public final byte actionIndex;
    /**
     * No range check is made, so an out-of-range index is not rejected here and later falls
     * through to the default label.
     */
    public ActionDispatcher(byte actionIndex) {
        this.actionIndex = actionIndex;
    }
    /**
     * scopeArg must be an RowScope, composerArg a Composer and changedArg a boxed Integer. A wrong type
     * throws ClassCastException at the casts, and a null changedArg throws NullPointerException
     * when unboxed.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The field and kx2.a are each read once before the switch, so every branch returns that
        // same object.
        final byte actionIndex = this.actionIndex;        final Unit unit = UnitValue.a;
        // All branches have the same shape and differ only in the literal, so changing one label
        // means editing just the string in its case.
        switch (actionIndex) {
            case 0: {
                // The casts run before any bit test, so an argument of the wrong type fails even
                // on the path where no text is emitted.
                final RowScope $this$CalendarListsCard = (RowScope)scopeArg;
                final Composer composer = (Composer)composerArg;
                // getClass is called only for its null check: a null scopeArg throws
                // NullPointerException here, before the composer is touched.
                final int $dirty = (int)changedArg;                $this$CalendarListsCard.getClass();
                // The second argument is false only when bit 0x10 is set and bit 0x01 is clear.
                // For example, $dirty 0x10 gives false, while 0x11, 0x01 and 0x00 give true. Bit
                // 0x01 alone is passed as the first argument.
                if (composer.R($dirty & 0x1, ($dirty & 0x11) != 0x10)) {
                    // Only the literal and the composer vary between branches. The trailing 0x6,
                    // 0x0 and 0x3FFFE are identical in all thirty cases, so any change to them
                    // must be repeated in each one.
                    Text.b("Choose destination calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    // Taken when R returns false. No text reaches Text.b on this path, yet the
                    // method still returns the shared unit.
                    composer.U();
                }
                return unit;
            }
            // Index 1 gives the label for importing the selected appointments, with the guard rule
            // described for index 0.
            case 1: {
                final RowScope $this$CalendarListsCard2 = (RowScope)scopeArg;
                final Composer composer2 = (Composer)composerArg;
                final int $dirty2 = (int)changedArg;                $this$CalendarListsCard2.getClass();
                if (composer2.R($dirty2 & 0x1, ($dirty2 & 0x11) != 0x10)) {
                    Text.b("Import selected appointments", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer2.U();
                }
                return unit;
            }
            // Index 2 emits the label about opening the calendar at the imported date, under the
            // same $dirty test as the other branches.
            case 2: {
                final RowScope $this$CalendarListsCard3 = (RowScope)scopeArg;
                final Composer composer3 = (Composer)composerArg;
                final int $dirty3 = (int)changedArg;                $this$CalendarListsCard3.getClass();
                if (composer3.R($dirty3 & 0x1, ($dirty3 & 0x11) != 0x10)) {
                    Text.b("Open calendar on imported date", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer3.U();
                }
                return unit;
            }
            // Index 3 gives the close-without-further-import label, which differs from the plain
            // label used by indices 4 and 5.
            case 3: {
                final RowScope $this$CalendarListsCard4 = (RowScope)scopeArg;
                final Composer composer4 = (Composer)composerArg;
                final int $dirty4 = (int)changedArg;                $this$CalendarListsCard4.getClass();
                if (composer4.R($dirty4 & 0x1, ($dirty4 & 0x11) != 0x10)) {
                    Text.b("Close without importing more", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer4.U();
                }
                return unit;
            }
            // Indices 4 and 5 pass identical text, so choosing one over the other changes nothing
            // visible; each still runs its own copy of the guard.
            case 4: {
                final RowScope $this$CalendarListsCard5 = (RowScope)scopeArg;
                final Composer composer5 = (Composer)composerArg;
                final int $dirty5 = (int)changedArg;                $this$CalendarListsCard5.getClass();
                if (composer5.R($dirty5 & 0x1, ($dirty5 & 0x11) != 0x10)) {
                    Text.b("Close", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer5.U();
                }
                return unit;
            }
            case 5: {
                final RowScope $this$CalendarListsCard6 = (RowScope)scopeArg;
                final Composer composer6 = (Composer)composerArg;
                final int $dirty6 = (int)changedArg;                $this$CalendarListsCard6.getClass();
                if (composer6.R($dirty6 & 0x1, ($dirty6 & 0x11) != 0x10)) {
                    // Same literal as index 4; editing one of these two labels does not update the
                    // other.
                    Text.b("Close", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer6.U();
                }
                return unit;
            }
            // Index 6 is the forward-step label. Its backward counterpart sits at index 14, not
            // next to it.
            case 6: {
                final RowScope $this$CalendarListsCard7 = (RowScope)scopeArg;
                final Composer composer7 = (Composer)composerArg;
                final int $dirty7 = (int)changedArg;                $this$CalendarListsCard7.getClass();
                if (composer7.R($dirty7 & 0x1, ($dirty7 & 0x11) != 0x10)) {
                    Text.b("Next", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer7.U();
                }
                return unit;
            }
            // Indices 7 and 8 hold the left and right rotation labels, in that order.
            case 7: {
                final RowScope $this$CalendarListsCard8 = (RowScope)scopeArg;
                final Composer composer8 = (Composer)composerArg;
                final int $dirty8 = (int)changedArg;                $this$CalendarListsCard8.getClass();
                if (composer8.R($dirty8 & 0x1, ($dirty8 & 0x11) != 0x10)) {
                    Text.b("Rotate left", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer8.U();
                }
                return unit;
            }
            case 8: {
                final RowScope $this$CalendarListsCard9 = (RowScope)scopeArg;
                final Composer composer9 = (Composer)composerArg;
                final int $dirty9 = (int)changedArg;                $this$CalendarListsCard9.getClass();
                if (composer9.R($dirty9 & 0x1, ($dirty9 & 0x11) != 0x10)) {
                    Text.b("Rotate right", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer9.U();
                }
                return unit;
            }
            // The literal for index 9 contains a Unicode minus sign and a degree sign rather than
            // ASCII characters, so a search for a hyphen-minus will not find it.
            case 9: {
                final RowScope $this$CalendarListsCard10 = (RowScope)scopeArg;
                final Composer composer10 = (Composer)composerArg;
                final int $dirty10 = (int)changedArg;                $this$CalendarListsCard10.getClass();
                if (composer10.R($dirty10 & 0x1, ($dirty10 & 0x11) != 0x10)) {
                    Text.b("Straighten −2°", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer10.U();
                }
                return unit;
            }
            // Index 10 shows only the signed amount with a degree sign and no verb, unlike index
            // 9, which it mirrors.
            case 10: {
                final RowScope $this$CalendarListsCard11 = (RowScope)scopeArg;
                final Composer composer11 = (Composer)composerArg;
                final int $dirty11 = (int)changedArg;                $this$CalendarListsCard11.getClass();
                if (composer11.R($dirty11 & 0x1, ($dirty11 & 0x11) != 0x10)) {
                    Text.b("+2°", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer11.U();
                }
                return unit;
            }
            // Index 11 is the crop label, the last of the adjustment texts before the reset label
            // at index 12.
            case 11: {
                final RowScope $this$CalendarListsCard12 = (RowScope)scopeArg;
                final Composer composer12 = (Composer)composerArg;
                final int $dirty12 = (int)changedArg;                $this$CalendarListsCard12.getClass();
                if (composer12.R($dirty12 & 0x1, ($dirty12 & 0x11) != 0x10)) {
                    Text.b("Crop edges +5%", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer12.U();
                }
                return unit;
            }
            // Index 12 holds the reset label that follows the rotate, straighten and crop labels
            // at indices 7 to 11.
            case 12: {
                final RowScope $this$CalendarListsCard13 = (RowScope)scopeArg;
                final Composer composer13 = (Composer)composerArg;
                final int $dirty13 = (int)changedArg;                $this$CalendarListsCard13.getClass();
                if (composer13.R($dirty13 & 0x1, ($dirty13 & 0x11) != 0x10)) {
                    Text.b("Reset image", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer13.U();
                }
                return unit;
            }
            // Index 13 emits the photo-reading label; the text at index 15 refers to rows that
            // reader missed.
            case 13: {
                final RowScope $this$CalendarListsCard14 = (RowScope)scopeArg;
                final Composer composer14 = (Composer)composerArg;
                final int $dirty14 = (int)changedArg;                $this$CalendarListsCard14.getClass();
                if (composer14.R($dirty14 & 0x1, ($dirty14 & 0x11) != 0x10)) {
                    Text.b("Read this photo", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer14.U();
                }
                return unit;
            }
            // Index 14 is the backward-step label paired with index 6.
            case 14: {
                final RowScope $this$CalendarListsCard15 = (RowScope)scopeArg;
                final Composer composer15 = (Composer)composerArg;
                final int $dirty15 = (int)changedArg;                $this$CalendarListsCard15.getClass();
                if (composer15.R($dirty15 & 0x1, ($dirty15 & 0x11) != 0x10)) {
                    Text.b("Previous", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer15.U();
                }
                return unit;
            }
            // Index 15 carries the longest literal of the set, but its guard and argument list
            // match every other branch.
            case 15: {
                final RowScope $this$CalendarListsCard16 = (RowScope)scopeArg;
                final Composer composer16 = (Composer)composerArg;
                final int $dirty16 = (int)changedArg;                $this$CalendarListsCard16.getClass();
                if (composer16.R($dirty16 & 0x1, ($dirty16 & 0x11) != 0x10)) {
                    Text.b("Add a row the photo reader missed", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer16.U();
                }
                return unit;
            }
            // Index 16 gives the label for checking every connected calendar at once.
            case 16: {
                final RowScope $this$CalendarListsCard17 = (RowScope)scopeArg;
                final Composer composer17 = (Composer)composerArg;
                final int $dirty17 = (int)changedArg;                $this$CalendarListsCard17.getClass();
                if (composer17.R($dirty17 & 0x1, ($dirty17 & 0x11) != 0x10)) {
                    Text.b("Check all connected calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer17.U();
                }
                return unit;
            }
            // The text at index 17 differs from index 0 by naming all appointments as the
            // destination's scope.
            case 17: {
                final RowScope $this$CalendarListsCard18 = (RowScope)scopeArg;
                final Composer composer18 = (Composer)composerArg;
                final int $dirty18 = (int)changedArg;                $this$CalendarListsCard18.getClass();
                if (composer18.R($dirty18 & 0x1, ($dirty18 & 0x11) != 0x10)) {
                    Text.b("Choose destination for all appointments", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer18.U();
                }
                return unit;
            }
            // Index 18 is the select-all label for missing appointments.
            case 18: {
                final RowScope $this$CalendarListsCard19 = (RowScope)scopeArg;
                final Composer composer19 = (Composer)composerArg;
                final int $dirty19 = (int)changedArg;                $this$CalendarListsCard19.getClass();
                if (composer19.R($dirty19 & 0x1, ($dirty19 & 0x11) != 0x10)) {
                    Text.b("Select all missing appointments", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer19.U();
                }
                return unit;
            }
            // The literal at index 19 starts with a single left-pointing angle quotation mark, not
            // a less-than sign, before the word Settings.
            case 19: {
                final RowScope $this$CalendarListsCard20 = (RowScope)scopeArg;
                final Composer composer20 = (Composer)composerArg;
                final int $dirty20 = (int)changedArg;                $this$CalendarListsCard20.getClass();
                if (composer20.R($dirty20 & 0x1, ($dirty20 & 0x11) != 0x10)) {
                    Text.b("‹ Settings", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer20.U();
                }
                return unit;
            }
            // Indices 20 and 21 hold the request and complete steps of pairing, in that order.
            case 20: {
                final RowScope $this$CalendarListsCard21 = (RowScope)scopeArg;
                final Composer composer21 = (Composer)composerArg;
                final int $dirty21 = (int)changedArg;                $this$CalendarListsCard21.getClass();
                if (composer21.R($dirty21 & 0x1, ($dirty21 & 0x11) != 0x10)) {
                    Text.b("Request pairing", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer21.U();
                }
                return unit;
            }
            case 21: {
                final RowScope $this$CalendarListsCard22 = (RowScope)scopeArg;
                final Composer composer22 = (Composer)composerArg;
                final int $dirty22 = (int)changedArg;                $this$CalendarListsCard22.getClass();
                if (composer22.R($dirty22 & 0x1, ($dirty22 & 0x11) != 0x10)) {
                    Text.b("Complete pairing", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer22.U();
                }
                return unit;
            }
            // Index 22 emits the label for verifying and switching to a new address.
            case 22: {
                final RowScope $this$CalendarListsCard23 = (RowScope)scopeArg;
                final Composer composer23 = (Composer)composerArg;
                final int $dirty23 = (int)changedArg;                $this$CalendarListsCard23.getClass();
                if (composer23.R($dirty23 & 0x1, ($dirty23 & 0x11) != 0x10)) {
                    Text.b("Verify and use new address", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer23.U();
                }
                return unit;
            }
            // Index 23 is the immediate display-settings sync label.
            case 23: {
                final RowScope $this$CalendarListsCard24 = (RowScope)scopeArg;
                final Composer composer24 = (Composer)composerArg;
                final int $dirty24 = (int)changedArg;                $this$CalendarListsCard24.getClass();
                if (composer24.R($dirty24 & 0x1, ($dirty24 & 0x11) != 0x10)) {
                    Text.b("Sync display settings now", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer24.U();
                }
                return unit;
            }
            // Indices 24 and 25 are the two alternatives: the other device, then this device.
            case 24: {
                final RowScope $this$CalendarListsCard25 = (RowScope)scopeArg;
                final Composer composer25 = (Composer)composerArg;
                final int $dirty25 = (int)changedArg;                $this$CalendarListsCard25.getClass();
                if (composer25.R($dirty25 & 0x1, ($dirty25 & 0x11) != 0x10)) {
                    Text.b("Use other device", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer25.U();
                }
                return unit;
            }
            case 25: {
                final RowScope $this$CalendarListsCard26 = (RowScope)scopeArg;
                final Composer composer26 = (Composer)composerArg;
                final int $dirty26 = (int)changedArg;                $this$CalendarListsCard26.getClass();
                if (composer26.R($dirty26 & 0x1, ($dirty26 & 0x11) != 0x10)) {
                    Text.b("Keep this device", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer26.U();
                }
                return unit;
            }
            // Index 26 gives the refresh label for the paired-device list.
            case 26: {
                final RowScope $this$CalendarListsCard27 = (RowScope)scopeArg;
                final Composer composer27 = (Composer)composerArg;
                final int $dirty27 = (int)changedArg;                $this$CalendarListsCard27.getClass();
                if (composer27.R($dirty27 & 0x1, ($dirty27 & 0x11) != 0x10)) {
                    Text.b("Refresh paired devices", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer27.U();
                }
                return unit;
            }
            // Index 27 passes the one-word revoke label.
            case 27: {
                final RowScope $this$CalendarListsCard28 = (RowScope)scopeArg;
                final Composer composer28 = (Composer)composerArg;
                final int $dirty28 = (int)changedArg;                $this$CalendarListsCard28.getClass();
                if (composer28.R($dirty28 & 0x1, ($dirty28 & 0x11) != 0x10)) {
                    Text.b("Revoke", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer28.U();
                }
                return unit;
            }
            // Index 28 is the last explicit case, so any higher or negative index goes past it to
            // the default.
            case 28: {
                final RowScope $this$CalendarListsCard29 = (RowScope)scopeArg;
                final Composer composer29 = (Composer)composerArg;
                final int $dirty29 = (int)changedArg;                $this$CalendarListsCard29.getClass();
                if (composer29.R($dirty29 & 0x1, ($dirty29 & 0x11) != 0x10)) {
                    Text.b("Pair another device", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer29.U();
                }
                return unit;
            }
            // Reached for every index outside 0 to 28, so a bad index renders the device-approval
            // text instead of failing.
            default: {
                final RowScope $this$CalendarListsCard30 = (RowScope)scopeArg;
                final Composer composer30 = (Composer)composerArg;
                final int $dirty30 = (int)changedArg;                $this$CalendarListsCard30.getClass();
                if (composer30.R($dirty30 & 0x1, ($dirty30 & 0x11) != 0x10)) {
                    Text.b("Approve this device", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 0x6, 0x0, 0x3FFFE);
                }
                else {
                    composer30.U();
                }
                // As in every branch, the shared unit is returned whether or not text was emitted.
                return unit;
            }
        }
    }
}
