/*
 * The labels of the import review card's two buttons (ReviewEventContent): kind 1 the save button
 * ("Move event" for an Android move, "Create copy" for a copy, else "Import event"), kind 2 the button
 * that ends the review ("Cancel move", "Cancel copy", "Cancel import").
 */
package unnamed;

public final class TaskActionSave implements ComposeFunction3 {
    public final MutableState moveResult;
    public final MutableState copyRequest;
    public final byte kind;

    public TaskActionSave(MutableState moveResult, MutableState copyRequest, byte kind) {
        this.moveResult = moveResult;
        this.copyRequest = copyRequest;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        boolean moving = moveResult.getValue() != null;
        boolean copying = copyRequest.getValue() != null;
        String label = kind == 1
                ? (moving ? "Move event" : copying ? "Create copy" : "Import event")
                : (moving ? "Cancel move" : copying ? "Cancel copy" : "Cancel import");
        return DialogUi.text((Composer) composer, label);
    }
}
