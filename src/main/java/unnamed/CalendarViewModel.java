/*
 * Keeps the latest StateValue passed to onValue in a BooleanStateFlow built with NeverEqualPolicy,
 * and delegates to an ObserverNode holding a ValueCallback on this node; pendingState keeps the
 * function given at construction.
 */
package unnamed;

public final class CalendarViewModel extends DelegatingNode implements StateSource, ValueObserver {
    public Function2 pendingState;
    public final BooleanStateFlow stateHolder;

    public CalendarViewModel(Function2 function2) {
        this.pendingState = function2;
        EqualityPolicy equalityPolicy = EqualityPolicy.NeverEqualPolicy;
        this.stateHolder = new BooleanStateFlow(null, equalityPolicy);
        ValueCallback valueCallback = new ValueCallback(this, (byte) 5);
        TouchEventClassifier touchEventClassifier = DefaultsHolder.INSTANCE;
        delegate(new ObserverNode(null, null, null, valueCallback));
    }

    @Override
    public final void onValue(StateValue stateValue) {
        this.stateHolder.setValue(stateValue);
    }
}
