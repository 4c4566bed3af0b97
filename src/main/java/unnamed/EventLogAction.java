/*
 * Renders one of thirty small pieces of composable UI, picked by the byte kind fixed at
 * construction. Kind 0 draws a bordered, clipped button over a row scope's content. Kind 1 draws a
 * surface sized to the window and tinted from the theme's primary color. Every other kind draws a
 * single text label inside a menu scope. invoke always receives the scope, the Composer and boxed
 * change flags in that order. Each branch uses the flags and composer.shouldExecute to choose
 * between emitting its content and calling skipToGroupEnd, and every path returns Unit.INSTANCE.
 */
package unnamed;

// Composable lambdas sharing one class; the kind selects which piece of UI is rendered.
public final class EventLogAction implements ComposeTriFunction {
    /**
     * Set only by the constructor and read on every invoke. It is signed, so any byte outside 0 to
     * 28, negatives included, falls to the default branch.
     */
    public final byte kind;

    @Override // unnamed.ComposeTriFunction
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Every branch returns this one instance, so callers get no result from invoke and rely
        // only on what was emitted into the composer.
        Unit unit = Unit.INSTANCE;
        // Branches share no state: each casts its own arguments, so a wrong scope type for the
        // kind fails with ClassCastException before anything is emitted.
        switch (this.kind) {
            case 0: {
                // Only kind 0 expects a RowScope; kinds 2 and above expect MenuScope and kind 1
                // expects CalendarScope, so the caller must pair the kind with the matching scope.
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // A null flags argument throws NullPointerException here when it is unboxed.
                int flags = ((Integer) flagsArg).intValue();
                // When bits 2 and 4 are both clear, the caller has not said whether the scope
                // changed, so the composer is asked directly.
                if ((flags & 6) == 0) {
                    // Bit 4 records a changed scope and bit 2 an unchanged one. For example, flags
                    // 0 with an unchanged scope becomes 2, and with a changed scope becomes 4.
                    flags |= composer.changed(rowScope) ? 4 : 2;
                }
                // The second argument is false only when bits 16 and 2 are set and bit 1 is clear.
                // Flags 18 gives 18 & 19 = 18, so false; flags 4 gives 4, and flags 19 gives 19,
                // both true.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The modifier chain starts from NoOpModifier, adds a zero-width border in
                    // ButtonColors.BORDER, appends Modifiers.DEFAULT and then clips with
                    // ButtonColors.CONTENT. The button's content comes from the row scope together
                    // with ComposeHelpers.requireNonEmpty.
                    ProgressComposable.show(ButtonComposable.button(Modifiers.clip(CalendarEventUtils.border(NoOpModifier.INSTANCE, 0.0f, ButtonColors.BORDER, 1).then(Modifiers.DEFAULT), ButtonColors.CONTENT), rowScope.content, ComposeHelpers.requireNonEmpty), composer, 0);
                } else {
                    // Taken when shouldExecute declines, so this branch emits nothing new for the
                    // group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The calendar overlay: unlike kind 0, it never asks the composer about its scope,
            // because the scope is not used beyond a null check.
            case 1: {
                CalendarScope calendarScope = (CalendarScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // getClass serves only as a null check: a null scope throws NullPointerException
                // even though the scope is not otherwise used.
                calendarScope.getClass();
                // Mask 17 checks bit 16 and bit 1 only. Flags 16 gives false, while 17 or 0 give
                // true, so with no flags at all the content is always offered for execution.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Reads the current AppTheme from the composer and keeps its primary color at
                    // 0.4 alpha, so the overlay tints rather than hides what lies beneath.
                    long color = ColorValue.withAlpha(0.4f, ((AppTheme) composer.consume(ThemeLocal.LOCAL)).primary);
                    // The size comes from the WindowSizes provided through WindowLocal, so the
                    // surface follows the window each time it recomposes. The trailing integers
                    // are passed as given.
                    SurfaceWidget.render(Modifiers.DEFAULT, ((WindowSizes) composer.consume(WindowLocal.LOCAL)).size, color, 0L, 0.0f, 0.0f, ComposeDefaults.DEFAULT_PROPS, composer, 12582918, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 2 to 28 differ only in the label text; each checks its MenuScope for null and
            // applies the mask-17 test from kind 1.
            case 2: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // Null check only; the menu scope plays no other part in the label.
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Only the text and the composer vary between label branches; every other
                    // argument is passed positionally with identical values.
                    Text.text("Clock", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Label "Change"; the same flag handling as kind 2.
            case 3: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Change", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 4 shows the flyer-reading label.
            case 4: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Read flyer", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 5 shows the rotate label.
            case 5: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Rotate", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 6 is the only label that speaks of reviewed dates.
            case 6: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Select all reviewed dates", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 7 labels the completion item "Done".
            case 7: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Done", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 8 offers adding a missing row.
            case 8: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Add a missing row", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 9 leads back to image import, pairing with kind 25, which starts it.
            case 9: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Back to image import", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // "Cancel" also appears in kinds 15, 18, 20, 22 and 27 and in the default branch;
            // changing one of them leaves the others unchanged.
            case 10: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Label text begins with a single left angle quotation mark before "Settings".
            case 11: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("‹ Settings", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 12 and 13 form the save and open pair for encrypted backups; kind 14 carries
            // the restore label.
            case 12: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Save encrypted backup", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Open encrypted backup", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Restore label; it has no tie to kinds 12 and 13 other than appearing next to them.
            case 14: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Restore", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Another "Cancel" label, identical to kind 10.
            case 15: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The add-calendar label keeps its leading plus sign as part of the string.
            case 16: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("+ Add Calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // "Discard" appears again in kind 19.
            case 17: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Discard", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // "Cancel" again, independent of kinds 10 and 15.
            case 18: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Second "Discard", identical to kind 17.
            case 19: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Discard", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Further "Cancel" label.
            case 20: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 21 offers a retry after review.
            case 21: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Retry after review", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // "Cancel" once more.
            case 22: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 23 labels the item that opens an app's permissions.
            case 23: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Open HAM app permissions", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 24 leads back to pinned reminders.
            case 24: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Back to pinned reminders", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 25 starts the import from an image.
            case 25: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Import from image", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 26 carries "Continue", the only such label.
            case 26: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Continue", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Last numbered "Cancel".
            case 27: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 28 offers removing an empty calendar.
            case 28: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Remove empty calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Handles kind 29 and every other unlisted byte, negatives included, by rendering
            // "Cancel". A kind outside the intended range therefore still shows a label instead of
            // failing.
            default: {
                MenuScope menuScope = (MenuScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                menuScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Text.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores the kind unchecked; the range is handled by invoke's default branch.
     */
    public EventLogAction(byte kind) {
        this.kind = kind;
    }
}
