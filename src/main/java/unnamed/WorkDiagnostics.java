/*
 * Turns a list of WorkSpecRecord rows into a tab-separated text table for diagnostics. For each
 * record it runs three database queries: one for the system id through workTrackerHolder, and two
 * keyed by the record id through workDatabaseContext and diagnosticsRequest, whose list results
 * are joined with commas. Every row starts with a newline, so the header and each record come out
 * on their own lines.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class WorkDiagnostics {
    public static final String TAG = LogTagFactory.createTag("DiagnosticsWrkr");

    public static final String dumpWorkInfos(WorkDatabaseContext workDatabaseContext, DiagnosticsRequest diagnosticsRequest, WorkTrackerHolder workTrackerHolder, List list) {
        StringBuilder sb = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            WorkSpecRecord workSpecRecord = (WorkSpecRecord) it.next();
            WorkSpecId specId = FileIntentFactory.toSpecId(workSpecRecord);
            String str = workSpecRecord.id;
            workTrackerHolder.getClass();
            String str2 = specId.workSpecId;
            int i = specId.generation;
            str2.getClass();
            // The system id is looked up by work spec id together with generation; with no
            // SystemIdInfo row, the Job Id column prints as null.
            SystemIdInfo systemIdInfo = (SystemIdInfo) Closeables.runQuery(workTrackerHolder.workDatabase, true, false, new SystemIdInfoQuery(str2, i, (byte) 0));
            Integer valueOf = systemIdInfo != null ? Integer.valueOf(systemIdInfo.systemId) : null;
            workDatabaseContext.getClass();
            str.getClass();
            // The column after State holds the TagQuery result, and the next column holds the
            // WorkNameQuery result.
            String uniqueNames = CollectionOps.joinToString((List) Closeables.runQuery(workDatabaseContext.workDatabase, true, false, new TagQuery(str, (byte) 18)), ",", null, null, null, 62);
            diagnosticsRequest.getClass();
            String tags = CollectionOps.joinToString((List) Closeables.runQuery(diagnosticsRequest.workDatabase, true, false, new WorkNameQuery(str, (byte) 1)), ",", null, null, null, 62);
            String str3 = workSpecRecord.workerClassName;
            String name = workSpecRecord.state.name();
            StringBuilder p = BoolUtil.startBuilder("\n", str, "\t ", str3, "\t ");
            p.append(valueOf);
            p.append("\t ");
            p.append(name);
            p.append("\t ");
            p.append(uniqueNames);
            p.append("\t ");
            p.append(tags);
            p.append("\t");
            sb.append(p.toString());
        }
        return sb.toString();
    }
}
