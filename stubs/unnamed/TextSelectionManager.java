/*
 * Stand-in for Compose foundation's TextFieldSelectionManager as the handle-position code reads it:
 * the field's value (text and packed selection, a TextEdit), its state (FieldState), the handle being
 * dragged (handleState), the drag position (an Offset, null when no drag runs) and the offset mapping
 * between the typed text and the shown text (identity unless a visual transformation is set).
 */
package unnamed;

public final class TextSelectionManager {
    /** Compose's OffsetMapping: typed-text offset to shown-text offset. */
    public interface OffsetMapper {
        int mapOffset(int offset);

        /** OffsetMapping.Identity: each offset maps to itself (no transformation, or a mask of equal length). */
        OffsetMapper IDENTITY = offset -> offset;
    }

    /** The field's value (Compose's TextFieldValue): TextEdit. */
    public TextEdit value = new TextEdit(new AnnotatedText(""), TextOffsets.ZERO, null);
    public FieldState state;
    public final MutableState<SelectionHandle> handleState = new SnapshotMutableState<>(null);
    public TimestampBox dragPosition;
    public OffsetMapper offsetMapper = OffsetMapper.IDENTITY;

    public TextEdit currentValue() {
        return value;
    }

    // ---- what cut reads and changes ----

    /** Compose's UndoManager as cut uses it: forceSnapshot makes the next change its own entry. */
    public static final class History {
        public boolean forceSnapshot;
    }

    public boolean editable = true;
    public TextTransform transformation = TextTransform.NONE;
    public HandleMode handleMode = HandleMode.None;
    public final History history = new History();
    public ClipboardProvider clipboard;

    /** The field's onValueChange; unless a caller sets one, a new value becomes the manager's value. */
    public OneArgFunction onValueChange = new OneArgFunction() {
        @Override
        public Object invoke(Object newValue) {
            value = (TextEdit) newValue;
            return kotlin.Unit.INSTANCE;
        }
    };

    public TextEdit value() {
        return value;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setHandleState(HandleMode mode) {
        handleMode = mode;
    }

    /** createTextFieldValue: a value of text with the packed selection. */
    public static TextEdit createValue(AnnotatedText text, long selection) {
        return new TextEdit(text, selection, null);
    }

    public AnnotatedText getText() {
        return value.state;
    }

    public TimestampBox getDragPosition() {
        return dragPosition;
    }

    // ---- what a selection handle reads (UiHelpers.SelectionItem / isSelectionVisible) ----

    /** The field's value under the name the handle code calls. */
    public TextEdit textValue() {
        return value;
    }

    /** The field state holding the layout (Compose's manager.state). */
    public FieldState getLayoutHolder() {
        return state;
    }

    /**
     * getHandlePosition: where the start or end handle sits, a packed Offset at the bottom of that
     * offset's character box (0 while the field has no layout).
     */
    public long handlePosition(boolean isStart) {
        LayoutProxy proxy = state == null ? null : state.getLayout();
        if (proxy == null) {
            return 0L;
        }
        int offset = isStart ? TextOffsets.start(value.selection) : TextOffsets.end(value.selection);
        PositionerResult box = proxy.layout.getBoundingBox(offsetMapper.mapOffset(offset));
        float x = isStart ? box.left : box.right;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(box.bottom) & 0xFFFFFFFFL);
    }
}
