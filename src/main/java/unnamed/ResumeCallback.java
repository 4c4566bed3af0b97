/*
 * storeResultAndResume saves the result and sets the top bit of state while keeping its lower
 * bits. It then asks the owning view to resume with this callback and returns COROUTINE_SUSPENDED
 * to its caller.
 */
package unnamed;

public final class ResumeCallback
extends Composer {
    public final AnimatedView owner;
    public Object result;
    public int state;

    public ResumeCallback(AnimatedView animatedView, Composer composer) {
        super(composer);
        this.owner = animatedView;
    }

    @Override
    public final Object storeResultAndResume(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        this.owner.scheduleResume(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
