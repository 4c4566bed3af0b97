/*
 * Stand-in for Compose foundation's SelectionAdjustment presets, one object per kind: 0 None, 1
 * Character, 2 Word, 3 Paragraph (how far a selection made by a press or drag is widened).
 */
package unnamed;

public final class EasingSpec {
    private static final String[] NAMES = {"None", "Character", "Word", "Paragraph"};

    public final byte kind;

    public EasingSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind >= 0 && kind < NAMES.length ? "SelectionAdjustment." + NAMES[kind] : super.toString();
    }
}
