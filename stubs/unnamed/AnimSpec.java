/*
 * Stand-in for Compose animation's FiniteAnimationSpec as material3's motion scheme gives it: the
 * motion key it was made for. Nothing animates here: an animation with a spec snaps to its target.
 */
package unnamed;

public final class AnimSpec {
    public final MotionKey key;

    public AnimSpec(MotionKey key) {
        this.key = key;
    }
}
