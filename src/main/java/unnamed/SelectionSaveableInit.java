/*
 * The rememberSaveable initialisers of the selection container (UiHelpers.FlowContent / FlowBody),
 * byte-kind style: kind 19 makes the container's selection state (a ReviewViewModel), kind 17 its
 * selection registrar. Other names: StateFactory(kind) in UiHelpers.kt (the Java StateFactory is the
 * state-factory holder, another thing).
 */
package unnamed;

public final class SelectionSaveableInit implements NoArgFunction {
    public final int kind;

    public SelectionSaveableInit(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                return new StreamController();
            case 19:
                return new ReviewViewModel();
            default:
                throw new IllegalStateException("SelectionSaveableInit kind " + kind + " is not used");
        }
    }
}
