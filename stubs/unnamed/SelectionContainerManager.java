/*
 * Stand-in for Compose foundation's SelectionManager of a SelectionContainer: the selection made across
 * its selectable texts (a DateRange2, null when none), the registrar the texts register with, and what
 * the container hands it (haptics, copy handler, selection listener, context menu state, coroutine
 * scope, focus requester, the container's layout coordinates). Nothing is laid out or touched on the
 * host, so coordinates stay null and focus is only what onFocusChanged reports. Other names:
 * SelectionController (UiHelpers.kt; the SelectionController of SelectableTextModifier is another thing).
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SelectionContainerManager {
    public final StreamController registry;
    public final FocusRequester focusRequester = new FocusRequester();
    public HapticHandle haptics = HapticHandle.NONE;
    /** onCopyHandler: gets the selected text (an AnnotatedText) when a copy is asked for. */
    public OneArgFunction copyHandler;
    /** Told of each selection the user makes (the container's onSelectionChange). */
    public OneArgFunction onSelectionChange;
    public ContextMenuSupport.MenuState contextMenuState;
    public CoroutineScope coroutineScope;
    public LayoutCoordinates coordinates;
    public boolean focused;
    private DateRange2 selection;

    public SelectionContainerManager(StreamController registry) {
        this.registry = registry;
    }

    public DateRange2 getSelection() {
        return selection;
    }

    public void setSelection(DateRange2 selection) {
        this.selection = selection;
    }

    /** The selection shown now (null when nothing is selected). */
    public DateRange2 activeSelection() {
        return selection;
    }

    public LayoutCoordinates layoutCoordinates() {
        return coordinates;
    }

    public boolean isFocused() {
        return focused;
    }

    /** updateHandleOffsets / updateSelectionToolbar: with nothing laid out, only the menu closes without a selection. */
    public void refresh() {
        if (selection == null && contextMenuState != null) {
            contextMenuState.open = false;
        }
    }

    /** Hands the selected text to the copy handler (with nothing measured, the text is not known here). */
    public void copy(Object selectedText) {
        if (copyHandler != null && selection != null && selectedText != null) {
            copyHandler.invoke(selectedText);
        }
    }

    /** onRelease: the selection is cleared and the listener told so. */
    public void onRelease() {
        registry.selectionActive = false;
        if (selection != null) {
            selection = null;
            if (onSelectionChange != null) {
                onSelectionChange.invoke(null);
            }
        }
        refresh();
    }
}
