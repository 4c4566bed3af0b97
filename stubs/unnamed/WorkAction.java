/*
 * WorkAction: a WorkManager operation of TaskAction kind 20; kind 11 cancels the unique work of its name.
 */
package unnamed;

public final class WorkAction implements Runnable {
    public final String name;
    public final WorkRegistry registry;
    public final byte kind;

    public WorkAction(String name, WorkRegistry registry, byte kind) {
        this.name = name;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 11) {
            registry.scheduler.cancelUniqueWork(name);
        }
    }
}
