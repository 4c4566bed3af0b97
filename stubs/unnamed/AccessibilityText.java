/*
 * AccessibilityText: Compose's semantics contentDescription setter as TaskAction kind 23 calls it (d).
 */
package unnamed;

public final class AccessibilityText {
    private AccessibilityText() {
    }

    public static void d(ActivityHost2 target, String description) {
        target.descriptions.clear();
        target.descriptions.add(description);
    }
}
