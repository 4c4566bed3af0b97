/*
 * Stand-in for Compose UI's DialogWrapper (the dialog window of the Dialog composable): it keeps
 * the dismiss request, properties and layout direction that the composable last gave it; a back
 * press or an outside click asks for dismissal when the properties allow it. The stand-in shows
 * no window: the dialog's content is composed into the LayoutNode tree.
 */
package unnamed;

public final class DialogWrapper {
    public NoArgFunction onDismissRequest;
    public DialogProperties properties;
    public LayoutDirection layoutDirection;

    public DialogWrapper(NoArgFunction onDismissRequest, DialogProperties properties, LayoutDirection layoutDirection) {
        updateParameters(onDismissRequest, properties, layoutDirection);
    }

    public void updateParameters(NoArgFunction onDismissRequest, DialogProperties properties, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
    }

    public void onBackPressed() {
        if (properties.dismissOnBackPress && onDismissRequest != null) {
            onDismissRequest.invoke();
        }
    }

    public void onClickOutside() {
        if (properties.dismissOnClickOutside && onDismissRequest != null) {
            onDismissRequest.invoke();
        }
    }
}
