/*
 * Restart block of EventDetailsContent: runs the details dialog again with the same event, source, view
 * model, callbacks and the caller's flags.
 */
package unnamed;

/**
 * Restart lambda that Compose calls to redraw only the details dialog, passing the arguments
 * stored from the first call.
 */
public final class ScopeUpdater implements TwoArgFunction {
    public final CalendarEvent event;
    public final CalendarSource2 calendarSource;
    public final CalendarViewModel2 viewModel;
    public final NoArgFunction onDismiss;
    public final OneArgFunction contentSlot;
    public final OneArgFunction actionSlot;
    /**
     * The caller's changed bits, as given at the first call.
     */
    public final int changed;

    public ScopeUpdater(CalendarEvent event, CalendarSource2 calendarSource, CalendarViewModel2 viewModel, NoArgFunction onDismiss,
            OneArgFunction contentSlot, OneArgFunction actionSlot, int changed) {
        this.event = event;
        this.calendarSource = calendarSource;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.contentSlot = contentSlot;
        this.actionSlot = actionSlot;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // Bit 0 is ORed in, which in Compose's changed-bits convention forces the call to run; the
        // result is passed through updateChangedFlags.
        int flags = BitFlags.updateChangedFlags(changed | 1);
        // The second argument of invoke goes unread; only the stored flags are passed on.
        CalendarScreens.EventDetailsContent(event, calendarSource, viewModel, onDismiss, contentSlot, actionSlot, c, flags);
        return kotlin.Unit.INSTANCE;
    }
}
