/*
 * Stand-in for androidx.work.impl.model.WorkSpecDao (WorkManager is not served by any reachable
 * registry; no Room DAO is rebuilt): the queries on one WorkDatabase's work specs, each under the
 * database's lock.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public final class WorkSpecQueries {
    public final WorkDatabase database;

    public WorkSpecQueries(WorkDatabase database) {
        this.database = database;
    }

    public WorkSpecRecord getWorkSpec(String id) {
        synchronized (database) {
            return database.workSpecs.get(id);
        }
    }

    public List<WorkSpecRecord> getWorkSpecs(WorkState state) {
        synchronized (database) {
            List<WorkSpecRecord> found = new ArrayList<>();
            for (WorkSpecRecord spec : database.workSpecs.values()) {
                if (spec.state == state) {
                    found.add(spec);
                }
            }
            return found;
        }
    }
}
