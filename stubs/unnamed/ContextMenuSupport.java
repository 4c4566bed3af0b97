/*
 * Stand-in for Compose foundation's context menu state of a text (rememberTextContextMenuState): whether
 * the menu is open, remembered per call site. No menu is drawn here.
 */
package unnamed;

public final class ContextMenuSupport {
    private ContextMenuSupport() {
    }

    /** ContextMenuState: the menu's kind and whether it is open. */
    public static final class MenuState {
        public final TextContextKind kind;
        public boolean open;

        public MenuState(TextContextKind kind) {
            this.kind = kind;
        }
    }

    public static MenuState rememberMenuState(TextContextKind kind, Object provider, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        if (!(value instanceof MenuState)) {
            value = new MenuState(kind);
            composer.updateRememberedValue(value);
        }
        return (MenuState) value;
    }
}
