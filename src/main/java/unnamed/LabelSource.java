/*
 * A label read by a composable lambda (a field label, a menu item): label, the text shown.
 */
package unnamed;

public final class LabelSource {
    public final String label;

    public LabelSource(String label) {
        this.label = label;
    }
}
