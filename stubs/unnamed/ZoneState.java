/*
 * ZoneState: the value TaskAction kind 4 receives when its subscription ends.
 */
package unnamed;

public class ZoneState {
}
