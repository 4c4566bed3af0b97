package unnamed;

/**
 * One lambda class for many composable labels; the byte given at construction selects which label
 * this instance draws.
 */
public final class ComposeLabelLambda implements TwoArgFunction {
    public final byte index;

    public ComposeLabelLambda(byte b) {
        this.index = b;
    }

    /**
     * Every branch returns UnitValue.INSTANCE; composerArg must be a UiComposer and changedArg an
     * Integer, or the casts throw.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            // Cases 0, 6, 14 and 15 draw nothing; they only skip the group when composition is
            // refused.
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // The second argument is false only when the low two bits equal 2: flags 2 or 6
                // give false, while 0, 1 and 3 give true. When shouldCompose refuses, the group is
                // skipped so its stored slots stay in place.
                if (!composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Every plain text branch passes null or zero for the optional arguments and
                    // the same trailing 6, 0, 262142; only the string differs.
                    AnalyticsLogger.show("HTTPS ICS URL", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("Username (optional)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("Password (optional)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("Search calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("Search name, source, or entity ID", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (!composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    // Indexes 4, 7 and 11 share this label. The label depends only on the index,
                    // so renumbering changes what every constructed instance shows.
                    AnalyticsLogger.show("Search calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("Group name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("Remove saved group?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("The group will be removed from HAM. Source calendars and events stay intact.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("Search calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("Export displayed day", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("No events", Paddings.padding(DefaultModifier.INSTANCE, 14.0f), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeStyles) composer.readLocal(TodoListKey.LOCAL)).labelStyle, composer, 54, 0, 131068);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (!composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (!composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("HAM Update Available", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("Choose calendar copy", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("Event details", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("Title", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("Move to date (YYYY-MM-DD)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("Start time", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("End time", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("Export event", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("Save a standalone copy of this displayed event using Android's document picker. Its title, time, location and description may be readable by the chosen storage provider. The original calendar is unchanged. Repeated events export only this occurrence; HAM screenshot attachments are excluded.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("Downloading HAM update", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("Edit event details", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("Location", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("Description", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            // Index 29 and any unlisted byte, including negatives, fall here.
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AnalyticsLogger.show("Move all-day event?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
