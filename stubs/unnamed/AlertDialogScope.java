/*
 * Stand-in for material3's BasicAlertDialogOverrideScope: what a dialog renderer (TaskRenderer) gets to
 * show one alert dialog: the dismiss request (anchor), the modifier, the dialog properties (config) and
 * the dialog's content. Other name: RenderParams (in TaskComponents only; other files use RenderParams
 * for other things).
 */
package unnamed;

public final class AlertDialogScope {
    public NoArgFunction anchor;
    public Modifier modifier;
    public InheritConfig config;
    public Group content;
}
