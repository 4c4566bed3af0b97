/*
 * Stand-in for the host of an animated content change (Compose animation's seekable transition
 * state, origin unsure): the content now shown, as observable state, and the start and end states
 * of the change between two contents (ActionTask kind 10 installs them).
 */
package unnamed;

public final class ContentSlots {
    public final MutableState content = StateFactory.mutableStateOf(null);
    public SlotState startState;
    public SlotState endState;
}
