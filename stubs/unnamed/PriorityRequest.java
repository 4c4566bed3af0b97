/* Stand-in for androidx navigation-event's input with a priority (0 = overlay, 1 = default). */
package unnamed;

public class PriorityRequest extends QueueRequest {
}
