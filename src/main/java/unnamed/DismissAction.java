/*
 * Closes the CalDAV account dialog: forgets the typed password, then calls onClose. kind only tells the
 * call site apart.
 */
package unnamed;

public final class DismissAction implements NoArgFunction {
    public final NoArgFunction onClose;
    public final MutableState password;
    public final byte kind;

    public DismissAction(NoArgFunction onClose, MutableState password, byte kind) {
        this.onClose = onClose;
        this.password = password;
        this.kind = kind;
    }

    @Override
    public Object a() {
        password.setValue("");
        onClose.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
