/*
 * ActionResult: the value TaskAction kind 25 receives and hands to its ResultSink.
 */
package unnamed;

public class ActionResult {
}
