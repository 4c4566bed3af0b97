/*
 * WorkRegistry: WorkManagerImpl as TaskAction kind 20 reaches it (b(context) = getInstance): its
 * configuration's executor (b.g, a SerialTaskExecutor) and its task executor (d.a, a TaskRunner). The
 * work itself is WorkScheduler's (also named WorkRegistry by the map).
 */
package unnamed;

import android.content.Context;

public final class WorkRegistry {
    public final WorkScheduler scheduler;
    public final Config b;
    public final Executors d;

    private WorkRegistry(WorkScheduler scheduler) {
        this.scheduler = scheduler;
        this.b = new Config();
        this.d = new Executors();
    }

    public static WorkRegistry b(Context context) {
        return new WorkRegistry(WorkScheduler.getInstance(context));
    }

    public static final class Config {
        public final Object g = new SerialTaskExecutor();
    }

    public static final class Executors {
        public final Object a = new TaskRunner();
    }
}
