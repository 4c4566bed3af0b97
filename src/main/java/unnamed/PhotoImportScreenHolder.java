/*
 * The restart block of ComposeHelpers.photoImportScreen (kind 1).
 */
package unnamed;

import android.net.Uri;

/**
 * Compose calls invoke with a composer to redraw photoImportScreen with the arguments captured
 * here.
 */
public final class PhotoImportScreenHolder implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final Uri uri;
    public final NoArgFunction onClose;
    public final OneArgFunction onOpen;
    /**
     * The changed flags of the original call, reused on every restart.
     */
    public final int changed;
    public final byte kind;

    public PhotoImportScreenHolder(CalendarViewModel2 viewModel, Uri uri, NoArgFunction onClose, OneArgFunction onOpen, int changed,
            byte kind) {
        this.viewModel = viewModel;
        this.uri = uri;
        this.onClose = onClose;
        this.onOpen = onOpen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 0 of the changed mask, as Compose restart blocks do, so the redraw runs instead
        // of being skipped.
        ComposeHelpers.photoImportScreen(viewModel, uri, onClose, onOpen, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
