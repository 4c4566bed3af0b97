/*
 * Stand-in for a cancel() callback interface (a cancellable registration or animation); implemented by
 * HomeAssistantUtils (the merged class).
 */
package unnamed;

public interface Cancellable {
    void cancel();
}
