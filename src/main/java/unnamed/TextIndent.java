/*
 * Holds two packed text-unit measures, one for the first line and one for the remaining lines.
 * NONE packs zero into both. Equality compares the raw packed bits of each measure, hashing
 * combines them as first * 31 + rest, and toString describes each unit.
 */
package unnamed;

public final class TextIndent {
    public static final TextIndent NONE = new TextIndent(FocusAndComposeUtils.packInt(0), FocusAndComposeUtils.packInt(0));

    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof TextIndent)) {
            return false;
        }
        // The raw comparison treats two values as equal only when both their unit kind and their
        // amount bits match.
        if (!PackedTextUnit.equalsRaw(this.firstLine, ((TextIndent) obj).firstLine)) {
            return false;
        }
        if (!PackedTextUnit.equalsRaw(this.restLine, ((TextIndent) obj).restLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TextUnitKind[] kinds = PackedTextUnit.unitTypes;
        return (Long.hashCode(this.firstLine) * 31) + Long.hashCode(this.restLine);
    }

    @Override
    public final String toString() {
        return StringConcat.join("TextIndent(firstLine=", PackedTextUnit.describe(this.firstLine), ", restLine=",
                PackedTextUnit.describe(this.restLine), ")");
    }
}
