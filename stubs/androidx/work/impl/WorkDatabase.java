/*
 * Stand-in for androidx.work.impl.WorkDatabase (WorkManager is not served by any reachable registry;
 * no Room database is rebuilt): the in-memory store of one WorkScheduler: its work specs by id,
 * the unique-work names and the results. Its DAO getter w() (workSpecDao) gives the WorkSpecQueries
 * over it; DbUtils.performBlocking runs a block on it under its lock.
 */
package androidx.work.impl;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.WorkSpecQueries;
import unnamed.WorkSpecRecord;

public class WorkDatabase {
    /** Work specs by id, in enqueue order. */
    public final Map<String, WorkSpecRecord> workSpecs = new LinkedHashMap<>();
    /** Unique-work name to the id of the work spec that holds the name. */
    public final Map<String, String> uniqueNames = new LinkedHashMap<>();
    private final WorkSpecQueries queries = new WorkSpecQueries(this);

    /** workSpecDao(). */
    public WorkSpecQueries w() {
        return queries;
    }

    public WorkSpecQueries workSpecDao() {
        return queries;
    }
}
