/*
 * Stand-in for Compose UI's PopupLayout (the window of the Popup composable): it keeps the dismiss
 * request, properties, test tag and layout direction that the composable last gave it
 * (updateParameters, CalendarActions kind 0). The stand-in shows no window: the popup's content is
 * composed into the LayoutNode tree. Other names: pr1 (the decompiled code named updateParameters o).
 */
package unnamed;

public final class PopupLayout {
    public NoArgFunction onDismissRequest;
    public PopupProperties properties;
    public String testTag;
    public LayoutDirection layoutDirection;

    public PopupLayout(NoArgFunction onDismissRequest, PopupProperties properties, String testTag, LayoutDirection layoutDirection) {
        updateParameters(onDismissRequest, properties, testTag, layoutDirection);
    }

    public void updateParameters(NoArgFunction onDismissRequest, PopupProperties properties, String testTag, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }
}
