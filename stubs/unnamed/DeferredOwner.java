/*
 * DeferredOwner: the owner of TaskAction kind 4's waiter (b), cleared once signalled.
 */
package unnamed;

public class DeferredOwner {
    public ResumeTarget b;
}
