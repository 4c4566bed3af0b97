/*
 * Maps a byte kind to one fixed English label and draws it as text through the composer when
 * invoked. The instance holds only kind. Each call casts the untyped composer and change
 * arguments, asks the composer whether this pass must compose, and then either renders the chosen
 * label or tells the composer to skip. Kinds 0 through 28 have their own labels, several of them
 * shared, and every other value falls back to the last branch. The return value is always the same
 * VoidResult instance.
 */
package unnamed;
import kotlin.Unit;

// Renders the text label of an action button; kind selects which label.
public final class MessageActionHandler implements ComposableContent {
    /**
     * Set once at construction and never changed, so one instance always shows the same label; for
     * example, an instance built with 23 shows "Cancel" on every call. Because it is a byte it can
     * also hold negative values, and those reach the default branch.
     */
    public final byte kind;

    /**
     * Accepts any byte without checking it; a value outside 0 to 28 is not rejected here but later
     * selects the fallback label.
     */
    public MessageActionHandler(byte kind) {
        this.kind = kind;
    }

    /**
     * Runs exactly one branch per call, chosen by kind, and every branch ends in the shared return
     * below, so no path yields anything other than the unit result.
     */
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        // Fetched before the switch so each branch can simply break; nothing inside the branches
        // reads it.
        final Unit result = UnitValue.INSTANCE;
        // A switch on a byte promotes it to int, so the case labels are plain int constants. The
        // cases run from 28 down to 0 with no gaps, and the order in which the labels are written
        // does not affect which one matches.
        switch (this.kind) {
            // Every branch repeats the same shape and only the literal label differs, so a new
            // kind needs a new case with an unused number, placed anywhere in the switch.
            case 28: {
                // The cast throws ClassCastException if the caller passes anything other than a
                // Composer; every branch, including the default, makes the same demand.
                Composer composer = (Composer) composerObject;
                // Unboxing a null change argument throws NullPointerException, and a non-Integer
                // throws ClassCastException, both before anything is drawn.
                int changed = (Integer) changedObject;
                // The first argument keeps only bit 0 of changed; the second is false only when
                // bit 4 is set and bit 0 is clear. For example, changed = 16 gives 0 and false,
                // changed = 17 gives 1 and true, and changed = 0 gives 0 and true. The composer's
                // answer alone decides between drawing and skipping.
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    // Passes the label first and nulls, zeros or false for every other styling
                    // slot, followed by the composer and three constant integers that are
                    // identical in all branches.
                    Text.render("Choose photos", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    // Called only when the composer declined to compose, so no text call is made
                    // on that pass.
                    composer.skipContent();
                }
                // Without this break, control would fall into case 27 and draw a second label in
                // the same pass.
                break;
            }
            case 27: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Manage calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 26: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Leave group", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            // Shares the label "Done" with case 10, so the two kinds render identically and cannot
            // be told apart from the output.
            case 25: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Done", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 24: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Allow Android calendar editing", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            // Shares the label "Cancel" with case 21; changing one literal does not change the
            // other.
            case 23: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            // Shares the label "Remove" with case 20, so both kinds draw the same text.
            case 22: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Remove", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 21: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Remove", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Manage connected calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Show existing event on its calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Create HAM local calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Later", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("ICS subscription (read-only)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Home Assistant", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("CalDAV server", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("iCloud Calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Android & Google calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Done", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            // "Keep pending" is also the label for cases 6 and 4; three kinds produce the same
            // output.
            case 9: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Keep pending", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Remove this item", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Retry", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Keep pending", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Apply my details", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Keep pending", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Apply my title", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Discard this pending change", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Review detail conflict", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // Another trace: changed = 48 gives 0 for bit 0, and 48 & 0x11 is 16, so the
                // second argument is false.
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    // Kind 0 is a listed selection with its own label, not the fallback.
                    Text.render("Synchronize pending changes", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    composer.skipContent();
                }
                break;
            }
            // Catches every kind that is not listed, that is, any negative byte and 29 through
            // 127, and renders "Take photo". Adding a case moves that value out of this fallback.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 0x1, (changed & 0x11) != 16)) {
                    Text.render("Take photo", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x3FFFE);
                } else {
                    // As in the numbered cases, the fallback label is also skipped when the
                    // composer declines.
                    composer.skipContent();
                }
                break;
            }
        }
        // Reached from every branch, including skipped ones, so the caller gets the same unit
        // object whether or not text was drawn.
        return result;
    }
}
