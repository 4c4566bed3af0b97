/*
 * Stand-in for Compose foundation's text context menu provider locals: localHandle is
 * LocalTextContextMenuDropdownProvider (a RememberedHandle), localConfig LocalTextContextMenuToolbarProvider
 * (a RememberedConfig). Both are null until a provider is put in place (FocusAndComposeUtils.ProvideOptionalLocals).
 */
package unnamed;

public final class OptionalLocals {
    public static final CompositionLocal<Object> localHandle = new CompositionLocal<>(null, "LocalTextContextMenuDropdownProvider");
    public static final CompositionLocal<Object> localConfig = new CompositionLocal<>(null, "LocalTextContextMenuToolbarProvider");

    private OptionalLocals() {
    }
}
