/*
 * FlowSubscription: a running subscription that TaskAction kind 4 cancels (b).
 */
package unnamed;

public interface FlowSubscription {
    void b();
}
