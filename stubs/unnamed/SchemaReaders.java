/*
 * Stand-in for Room's TableInfo readers (androidx.room.util.TableInfoKt): the column pairs of every
 * foreign key of a foreign_key_list result (sorted by key id, then place) and one index read with
 * PRAGMA index_xinfo (null when its result lacks an expected column).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public final class SchemaReaders {
    private SchemaReaders() {
    }

    public static List<TableInfo.ForeignKeyColumn> readForeignKeyColumns(DatabaseStatement statement) {
        int idIndex = StatementUtils.columnIndexOf(statement, "id");
        int seqIndex = StatementUtils.columnIndexOf(statement, "seq");
        int fromIndex = StatementUtils.columnIndexOf(statement, "from");
        int toIndex = StatementUtils.columnIndexOf(statement, "to");
        List<TableInfo.ForeignKeyColumn> columns = new ArrayList<>();
        while (statement.nextRow()) {
            columns.add(new TableInfo.ForeignKeyColumn((int) statement.getLong(idIndex), (int) statement.getLong(seqIndex),
                    statement.getText(fromIndex), statement.getText(toIndex)));
        }
        Collections.sort(columns);
        return columns;
    }

    public static TableInfo.Index readIndex(DatabaseConnection database, String name, boolean unique) {
        DatabaseStatement statement = database.prepare("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqIndex = StatementUtils.columnIndexOf(statement, "seqno");
            int cidIndex = StatementUtils.columnIndexOf(statement, "cid");
            int nameIndex = StatementUtils.columnIndexOf(statement, "name");
            int descIndex = StatementUtils.columnIndexOf(statement, "desc");
            if (seqIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                return null;
            }
            TreeMap<Integer, String> columns = new TreeMap<>();
            TreeMap<Integer, String> orders = new TreeMap<>();
            while (statement.nextRow()) {
                // A negative cid is the rowid or an expression, not a column of the index
                if (statement.getLong(cidIndex) < 0) {
                    continue;
                }
                int seq = (int) statement.getLong(seqIndex);
                columns.put(seq, statement.getText(nameIndex));
                orders.put(seq, statement.getLong(descIndex) > 0 ? "DESC" : "ASC");
            }
            return new TableInfo.Index(name, unique, new ArrayList<>(columns.values()), new ArrayList<>(orders.values()));
        } finally {
            statement.close();
        }
    }
}
