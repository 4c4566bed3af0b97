/*
 * Renders one fixed text label, or nothing, for a composable slot, with the branch picked once by
 * the byte passed to the constructor. Every branch follows the same two steps: unpack the composer
 * and the integer change mask, then ask shouldCompose whether to draw; on yes it calls Text.show
 * with a literal string, on no it calls skipGroup. Indexes 0, 6, 14 and 15 have no drawing step,
 * and index 13 alone supplies a padding modifier and a style.
 */
package unnamed;

public final class ComposeLabelLambda implements TwoArgFunction {
    /**
     * Branch selector set at construction: values 0 to 28 have their own case, and every other
     * byte, negative values included, runs the default branch showing the all-day move prompt.
     */
    public final byte index;

    /**
     * No range check is made, so any byte is accepted and the out-of-range ones end in the default
     * branch.
     */
    public ComposeLabelLambda(byte b) {
        this.index = b;
    }

    /**
     * Every branch returns UnitValue.INSTANCE; composerArg must be a Composer and changedArg an
     * Integer, or the casts throw.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Switching on a fixed field means one instance always draws the same label; the case
        // bodies differ only in their string, so changing what an index shows changes it for every
        // instance built with that byte.
        switch (this.index) {
            case 0: {
                // The casts run before any composer call, so a wrong argument type throws
                // ClassCastException without touching the composer's group state.
                Composer composer = (Composer) composerArg;
                // A null change argument fails here with NullPointerException on unboxing.
                int flags = ((Integer) changedArg).intValue();
                // shouldCompose receives the mask's low bit and a flag that is false only when the
                // two low bits equal 2. Worked values: flags 0 gives (0, true), flags 2 gives (0,
                // false), flags 3 gives (1, true), flags 6 gives (0, false) because 6 & 3 is 2.
                // This case has nothing to draw on the yes path.
                if (!composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // skipGroup runs only on the no answer, matching the draw-or-skip pattern of
                    // the other cases.
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Plain labels pass only the text; every other slot is null, 0L, 0 or false,
                    // and the trailing 6, 0 and 262142 are the same in every drawing case except
                    // 13.
                    Text.show("HTTPS ICS URL", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Field label for an optional username; only the string differs from case 1.
                    Text.show("Username (optional)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Password field label; like case 2 it marks the field optional in text only,
                    // and nothing here enforces that.
                    Text.show("Password (optional)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Cases 4, 7 and 11 pass exactly the same text and arguments, so their output
                    // cannot be told apart.
                    Text.show("Search calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Search label naming three fields, name, source and entity ID; the label
                    // itself filters nothing.
                    Text.show("Search name, source, or entity ID", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // Empty like case 0: when composing, this branch only returns and emits nothing.
                if (!composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    Text.show("Search calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Label for a group name input.
                    Text.show("Group name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Title for a removal confirmation; case 10 holds the body text that says what
                    // is kept.
                    Text.show("Remove saved group?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Body text stating that removal affects the saved group only, not source
                    // calendars or events; nothing in this class removes anything.
                    Text.show("The group will be removed from HAM. Source calendars and events stay intact.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    Text.show("Search calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Export label for the day currently displayed.
                    Text.show("Export displayed day", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Only case 13 builds extra arguments: a 14.0f padding around
                    // NoOpModifier.INSTANCE and the labelStyle of the TextStyles read from
                    // LocalSettings.local, so the composer must provide a TextStyles there or the
                    // cast throws. Its trailing values 54, 0 and 131068 differ from the 6, 0 and
                    // 262142 used by the plain labels.
                    Text.show("No events", Widgets.padding(NoOpModifier.INSTANCE, 14.0f), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.readLocal(LocalSettings.local)).labelStyle, composer, 54, 0, 131068);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // Cases 14 and 15 are empty in the same way as 0 and 6.
                if (!composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (!composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Title announcing an available update.
                    Text.show("HAM Update Available", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Prompt to pick one calendar copy.
                    Text.show("Choose calendar copy", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Cases 18 to 22 label event detail fields: heading, title, date move, start
                    // and end.
                    Text.show("Event details", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    Text.show("Title", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // The YYYY-MM-DD pattern is only shown as text; no date is parsed or checked
                    // in this class.
                    Text.show("Move to date (YYYY-MM-DD)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    Text.show("Start time", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    Text.show("End time", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Title of the single-event export.
                    Text.show("Export event", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Long notice describing what a single-event export includes and excludes; it
                    // is drawn by one Text.show call with the same default arguments as the short
                    // labels, so no modifier or style is set here.
                    Text.show("Save a standalone copy of this displayed event using Android's document picker. Its title, time, location and description may be readable by the chosen storage provider. The original calendar is unchanged. Repeated events export only this occurrence; HAM screenshot attachments are excluded.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Title shown while an update downloads.
                    Text.show("Downloading HAM update", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Cases 26 to 28 label the event edit form and follow the same plain pattern
                    // as case 19.
                    Text.show("Edit event details", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    Text.show("Location", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    Text.show("Description", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            // The default catches every byte outside 0 to 28, so an unexpected index silently
            // shows this prompt instead of failing.
            default: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    Text.show("Move all-day event?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
