/*
 * Stand-in for Compose UI's FocusInvalidationManager under its set-B name: a = the focus owner, c = the
 * focus targets and d = the focus event nodes waiting for invalidation (MutableScatterSets, here
 * ObservedSet), e = whether an invalidation pass is scheduled. ActionRouter kind 2 is the pass itself.
 */
package unnamed;

public class fg0 {
    public final kg0 a;
    public final ObservedSet c = new ObservedSet();
    public final ObservedSet d = new ObservedSet();
    public boolean e;

    public fg0(kg0 owner) {
        this.a = owner;
    }
}
