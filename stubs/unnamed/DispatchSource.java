/*
 * Stand-in for Compose animation's DecayAnimationSpec as DispatcherHolder (DefaultFlingBehavior) keeps
 * it: the decay a fling follows. No animation runs in this stand-in, so it carries nothing.
 */
package unnamed;

public interface DispatchSource {
}
