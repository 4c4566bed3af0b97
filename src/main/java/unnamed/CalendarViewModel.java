package unnamed;

public final class CalendarViewModel extends DelegatingNode implements StateSource, ValueObserver {
    public TwoArgFunction pendingState;
    public final SnapshotMutableState stateHolder;

    public CalendarViewModel(TwoArgFunction function2) {
        this.pendingState = function2;
        EqualityPolicy equalityPolicy = EqualityPolicy.NeverEqualPolicy;
        // With the never-equal policy, every value passed to onValue notifies observers, even one
        // equal to the current value.
        this.stateHolder = new SnapshotMutableState(null, equalityPolicy);
        ValueCallback valueCallback = new ValueCallback(this, (byte) 5);
        TouchEventClassifier touchEventClassifier = DefaultsHolder.INSTANCE;
        delegate(new ObserverNode(null, null, null, valueCallback));
    }

    @Override
    public final void onValue(StateValue stateValue) {
        this.stateHolder.setValue(stateValue);
    }
}
