/*
 * Something told the current time (TimeNode notifies its owner when the time changes).
 */
package unnamed;

public interface TimeSource {
    void setTime(long time);
}
