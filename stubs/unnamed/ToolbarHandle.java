/*
 * Stand-in for Compose UI's TextToolbar (LocalTextToolbar): the floating copy / select-all menu of a
 * selection. Nothing is drawn here: HIDDEN only records whether it was asked to show.
 */
package unnamed;

public interface ToolbarHandle {
    ToolbarHandle HIDDEN = new ToolbarHandle() {
        @Override
        public void showMenu(Object rect, Object onCopy, Object onSelectAll) {
        }

        @Override
        public void hide() {
        }
    };

    void showMenu(Object rect, Object onCopy, Object onSelectAll);

    void hide();
}
