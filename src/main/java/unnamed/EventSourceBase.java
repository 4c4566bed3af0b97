/*
 * The super-interface of EventSource (the event query source). No caller uses a member of its own,
 * so it declares none.
 */
package unnamed;

public interface EventSourceBase {
}
