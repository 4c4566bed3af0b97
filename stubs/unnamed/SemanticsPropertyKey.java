/*
 * Stand-in for Compose UI's SemanticsPropertyKey: a named key of a semantics property, compared by
 * identity. SemanticsKeys.Key is this key. Other names: SemanticsKey.
 */
package unnamed;

public class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
