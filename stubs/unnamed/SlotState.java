/*
 * Stand-in for the start or end state of a change between two contents of a ContentSlots host:
 * the value the change starts from or goes to.
 */
package unnamed;

public final class SlotState {
    public final Object value;

    public SlotState(Object value) {
        this.value = value;
    }
}
