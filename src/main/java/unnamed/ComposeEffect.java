/*
 * Effect element that can be applied to a target scope and state, and disposed.
 */
package unnamed;

public interface ComposeEffect extends EffectElement {
    void dispose();

    void apply(TargetScope scope, TargetState state);
}
