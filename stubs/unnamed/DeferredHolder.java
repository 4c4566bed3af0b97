/*
 * DeferredHolder: the holder of TaskAction kind 4's subscription (s), cleared once cancelled.
 */
package unnamed;

public class DeferredHolder {
    public FlowSubscription s;
}
