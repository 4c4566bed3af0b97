/*
 * What a DispatchTask is posted for: target is the Dispatcher that handles the task's message.
 */
package unnamed;

public class TaskHost {
    public Object target;

    public TaskHost(Object target) {
        this.target = target;
    }
}
