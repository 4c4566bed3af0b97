/*
 * Stand-in for Compose foundation's TextFieldSelectionManager as the handle-position code reads it:
 * the field's value (text and packed selection, see Value), its state (FieldState), the handle being
 * dragged (handleState), the drag position (an Offset, null when no drag runs) and the offset mapping
 * between the typed text and the shown text (identity unless a visual transformation is set).
 */
package unnamed;

public final class TextSelectionManager {
    /** Compose's TextFieldValue: the text and its selection as a packed TextRange. */
    public static final class Value {
        public final AnnotatedText text;
        public final long selection;

        public Value(String text, long selection) {
            this.text = new AnnotatedText(text);
            this.selection = selection;
        }

        /** The text (TextFieldValue.annotatedString). */
        public AnnotatedText getStyledText() {
            return text;
        }
    }

    /** Compose's OffsetMapping: typed-text offset to shown-text offset. */
    public interface OffsetMapper {
        int mapOffset(int offset);
    }

    public Value value = new Value("", TextOffsets.ZERO);
    public FieldState state;
    public final MutableState<SelectionHandle> handleState = new SnapshotMutableState<>(null);
    public TimestampBox dragPosition;
    public OffsetMapper offsetMapper = offset -> offset;

    public Value currentValue() {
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
            value = (Value) newValue;
            return kotlin.Unit.INSTANCE;
        }
    };

    public Value value() {
        return value;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setHandleState(HandleMode mode) {
        handleMode = mode;
    }

    /** createTextFieldValue: a value of text with the packed selection. */
    public static Value createValue(AnnotatedText text, long selection) {
        return new Value(text.content, selection);
    }

    public AnnotatedText getText() {
        return value.text;
    }

    public TimestampBox getDragPosition() {
        return dragPosition;
    }

    // ---- what a selection handle reads (UiHelpers.SelectionItem / isSelectionVisible) ----

    /** The field's value under the name the handle code calls. */
    public Value textValue() {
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
