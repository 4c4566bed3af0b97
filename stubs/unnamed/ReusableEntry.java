/*
 * Stand-in for Compose's ComposeNodeLifecycleCallback as a slot value: an entry told when its slot is
 * released (onRelease).
 */
package unnamed;

public class ReusableEntry {
    public boolean released;

    public void onRelease() {
        released = true;
    }
}
