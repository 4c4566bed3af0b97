/*
 * Holds two independent StateFlowHolder instances, each created once in the constructor and kept
 * for the view model's lifetime.
 */
package unnamed;

public final class DualStateHolder extends ViewModel {
    public final StateFlowHolder firstState;
    public final StateFlowHolder secondState;

    public DualStateHolder() {
        StateFlowHolder stateFlowHolder = new StateFlowHolder();
        this.firstState = stateFlowHolder;
        StateFlowHolder stateFlowHolder2 = new StateFlowHolder();
        this.secondState = stateFlowHolder2;
    }
}
