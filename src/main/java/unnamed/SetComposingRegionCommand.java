/*
 * Edit command that replaces the buffer's composing region with the span between two offsets. It
 * clears any existing composition first, clamps both ends into the text, and sets the range in
 * ascending order. Equality and hashing use both offsets.
 */
package unnamed;

public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override // unnamed.EditCommand
    public final void applyTo(EditingBuffer editingBuffer) {
        // The old composition is removed even when the new range turns out empty below.
        boolean hasComposition = editingBuffer.compositionStart != -1;
        TextLayout rope = editingBuffer.gapBuffer;
        if (hasComposition) {
            editingBuffer.compositionStart = -1;
            editingBuffer.compositionEnd = -1;
        }
        // Out-of-range offsets are clamped rather than rejected; e.g. start=-3, end=50 on 10
        // characters gives 0..10.
        int clampedStart = RangeUtils.clamp(this.start, 0, rope.getLength());
        int clampedEnd = RangeUtils.clamp(this.end, 0, rope.getLength());
        // A range that collapses after clamping leaves the buffer with no composition.
        if (clampedStart == clampedEnd) {
            return;
        }
        // Reversed offsets are swapped, so (7, 2) sets the composition to 2..7.
        if (clampedStart < clampedEnd) {
            editingBuffer.setComposition(clampedStart, clampedEnd);
        } else {
            editingBuffer.setComposition(clampedEnd, clampedStart);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand other = (SetComposingRegionCommand) obj;
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public final int hashCode() {
        // e.g. (2, 7) gives 2*31+7 = 69.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return "SetComposingRegionCommand(start=" + this.start + ", end=" + this.end + ')';
    }
}
