/*
 * Copies value and isAnimatable into an AnimatedState. It reuses the previous object when that is
 * an AnimatedState and allocates a new one otherwise, including when previous is null.
 */
package unnamed;

public final class AnimatedFloatState extends InteropHost implements StateHolder {

    public float value;
    public boolean isAnimatable;

    @Override
    public final Object state(Object previous) {
        AnimatedState state = previous instanceof AnimatedState ? (AnimatedState) previous : null;
        if (state == null) {
            state = new AnimatedState();
        }
        state.value = this.value;
        state.isAnimatable = this.isAnimatable;

        return state;
    }

}
