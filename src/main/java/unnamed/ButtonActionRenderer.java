/*
 * Emits one fixed text label into the Composer passed as the second argument, with the label
 * picked by the byte kind given at construction. invoke casts the receiver, the Composer and an
 * Integer flags value. It then either calls Text.text with the label or calls skipToEnd on the
 * composer. Kinds 0 to 28 each have their own label, any other byte value falls to the last label,
 * and kinds 0, 5, 7 and 8 share "Cancel". Each call returns the same object, and kind, the class's
 * only field, never changes after construction.
 */
package unnamed;
import kotlin.Unit;

public final class ButtonActionRenderer implements ComposeFunction3 {
    /**
     * Chooses the branch in invoke, so one instance always renders the same text. Values 0 to 28
     * have their own case; any other value, including the negatives a byte can hold, uses the
     * default label.
     */
    public final byte kind;

    /**
     * Takes the kind as a raw byte with no range check; an out-of-range value is accepted here and
     * lands in the default case when invoked.
     */
    public ButtonActionRenderer(byte b) {
        this.kind = b;
    }

    /**
     * The parameters are typed Object to fit ComposeFunction3, so every argument is checked by
     * cast at run time: p1 must be a Composer and p2 an Integer. A wrong type throws
     * ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object receiver, Object p1, Object p2) {
        byte b = this.kind;
        // The object stored here is returned from every branch, so the result carries nothing
        // beyond normal completion.
        Unit unit = UnitValue.a;
        // Unboxing throws NullPointerException when p2 is null. Only bits 0 and 4 of this value
        // are used below.
        int intValue = (Integer) p2;
        // Every case repeats the same cast, null check and compose-or-skip steps; only the
        // receiver type and the label text change. For example, kind 9 draws "+ Add Calendar",
        // while kind 40 falls to the default label.
        switch (b) {
            case 0: {
                // The cast throws ClassCastException unless the receiver is an RowScope; only
                // kind 2 expects a different type.
                RowScope target = (RowScope) receiver;
                // The same Composer is both the target of Text.text and the object whose skipToEnd
                // is called, depending on the check below.
                Composer composer = (Composer) p1;
                // Called only for its effect and its result is discarded. A cast lets null
                // through, but getClass throws NullPointerException on null, so a missing receiver
                // fails here before anything is drawn.
                target.getClass();
                // Derives two inputs from the flags. The first is intValue & 1, which keeps bit 0.
                // The second, (intValue & 17) != 16, is false only when bit 4 is set and bit 0 is
                // clear. For example, 16 & 17 = 16 gives false, 17 gives true, 0 gives true and 18
                // & 17 = 16 gives false. The label is drawn only when shouldCompose returns true.
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // The label is the only argument that differs between branches; the nulls,
                    // zeros and trailing numbers are identical in every case, so a change to them
                    // must be made in all thirty.
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Taken when shouldCompose returns false: skipToEnd is called instead of
                    // Text.text, so no label is emitted on this call.
                    composer.skipToEnd();
                }
                // Each case returns directly, so no case falls through into the next.
                return unit;
            }
            case 1: {
                // From here on each case mirrors case 0; a change to the cast, the check or the
                // skip path has to be repeated in every case, including default.
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                // Same flag test as case 0: with p2 = 1 the first argument is 1 and the second is
                // true.
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Review and save event", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 2: {
                TodoScope scope = (TodoScope) receiver;
                Composer composer = (Composer) p1;
                scope.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("No open Home Assistant tasks are available.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 3: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Save form as template", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 4: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Save", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 5: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // Same "Cancel" text as kinds 0, 7 and 8; any of these four kinds gives
                    // identical output.
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 6: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Remove", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 7: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // One of four separate "Cancel" branches; editing this text leaves kinds 0, 5
                    // and 8 unchanged.
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 8: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // Last of the four "Cancel" branches; output alone cannot tell kinds 0, 5, 7
                    // and 8 apart.
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 9: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("+ Add Calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 10: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Encrypted local content backup", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 11: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Refresh", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 12: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Privacy & Connection", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 13: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Reconnect Home Assistant", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 14: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Copy settings from previous HAM", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 15: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Connect HAM to Home Assistant", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 16: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Disconnect Android calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 17: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Allow Android calendar editing", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 18: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Create or find HAM local calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 19: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Remove empty HAM local calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 20: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Connect Android calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 21: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Manage calendars and diagnostics", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 22: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Connect iCloud Calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 23: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Connect CalDAV server", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 24: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Remove this connection", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 25: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Add ICS subscription", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 26: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Remove this subscription", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 27: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Check pending Home Assistant changes", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 28: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Discard this pending change", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            // Reached for any kind outside 0 to 28, so an unexpected kind value shows this label
            // instead of failing. Like the numbered cases other than 2, it casts the receiver to
            // RowScope.
            default: {
                RowScope target = (RowScope) receiver;
                Composer composer = (Composer) p1;
                target.getClass();
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    Text.text("Check this change on Home Assistant", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
        }
    }
}
