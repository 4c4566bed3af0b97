/*
 * The add button of the saved groups: opens the group editor for a new group (no edited group, error flag
 * cleared). kind only tells the call site apart.
 */
package unnamed;

public final class SectionHeader implements NoArgFunction {
    public final MutableState editingGroup;
    public final MutableState editorOpen;
    public final MutableState editorFlag;
    public final byte kind;

    public SectionHeader(MutableState editingGroup, MutableState editorOpen, MutableState editorFlag, byte kind) {
        this.editingGroup = editingGroup;
        this.editorOpen = editorOpen;
        this.editorFlag = editorFlag;
        this.kind = kind;
    }

    @Override
    public Object a() {
        editingGroup.setValue(null);
        editorFlag.setValue(Boolean.FALSE);
        editorOpen.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
