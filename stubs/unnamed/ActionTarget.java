/*
 * ActionTarget: what TaskAction kind 25 clears (f(null)) before it hands the result to its ResultSink.
 */
package unnamed;

public interface ActionTarget {
    void f(Object value);
}
