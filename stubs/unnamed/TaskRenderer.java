/*
 * Stand-in for material3's BasicAlertDialogOverride as its default (DefaultBasicAlertDialogOverride):
 * shows the dialog of an AlertDialogScope. The stand-in opens no window: the dialog is a "Dialog" node in
 * the LayoutNode tree, carrying the modifier's click action, with the content composed inside it. It has
 * no back press or outside click, so the dismiss request is reached only through the dialog's buttons.
 */
package unnamed;

public class TaskRenderer {
    public static final TaskRenderer DEFAULT = new TaskRenderer();

    public void render(AlertDialogScope scope, Composer composer, int changed) {
        UiNodes.begin(composer, "Dialog", scope.modifier);
        if (scope.content != null) {
            scope.content.invoke(composer, 0);
        }
        UiNodes.end(composer);
    }
}
