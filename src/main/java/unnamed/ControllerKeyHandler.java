/*
 * onKeyEvent of the selection container (UiHelpers.FlowBody), kind 4: Ctrl+C copies the selection and
 * is consumed (true); every other key is left to others (false).
 */
package unnamed;

import android.view.KeyEvent;

public final class ControllerKeyHandler implements OneArgFunction {
    public final SelectionContainerManager controller;
    public final int kind;

    public ControllerKeyHandler(SelectionContainerManager controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (kind != 4) {
            throw new IllegalStateException("ControllerKeyHandler kind " + kind + " is not used");
        }
        if (event instanceof KeyEvent) {
            KeyEvent key = (KeyEvent) event;
            if (key.getAction() == KeyEvent.ACTION_DOWN && key.isCtrlPressed() && key.getKeyCode() == KeyEvent.KEYCODE_C) {
                controller.copy(null);
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
