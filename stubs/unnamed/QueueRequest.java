/* Stand-in for androidx navigation-event's dispatcher input: a source of events added to a DispatchQueue (priority -1). */
package unnamed;

public class QueueRequest {
}
