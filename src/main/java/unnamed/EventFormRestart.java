/*
 * The restart block of the event form (FocusAndComposeUtils.EventFormScreen): re-runs it with the same
 * view model, screenshot, callbacks and changed flags (bit 0 set, updateChangedFlags(changed | 1)).
 * Kind 12 is the only kind made.
 */
package unnamed;

import android.net.Uri;

public final class EventFormRestart implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final Uri screenshotUri;
    public final NoArgFunction onBack;
    public final NoArgFunction onDone;
    public final int changed;
    public final byte kind;

    public EventFormRestart(CalendarViewModel2 viewModel, Uri screenshotUri, NoArgFunction onBack, NoArgFunction onDone, int changed,
            byte kind) {
        this.viewModel = viewModel;
        this.screenshotUri = screenshotUri;
        this.onBack = onBack;
        this.onDone = onDone;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        FocusAndComposeUtils.EventFormScreen(viewModel, screenshotUri, onBack, onDone, (Composer) composer,
                BitFlags.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
