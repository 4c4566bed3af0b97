/*
 * ResumeTarget: the waiter that TaskAction kind 4 signals (X) once, with Unit.
 */
package unnamed;

public interface ResumeTarget {
    void X(Object value);
}
