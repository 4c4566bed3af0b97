/*
 * ResultSink: the receiver of an ActionResult in TaskAction kind 25 (e).
 */
package unnamed;

public interface ResultSink {
    void e(Object result);
}
